/*
 * Exercises the fire rules: lightning turns the struck top sand block into glass, burning logs
 * leave charcoal and ash, and fire eats a plank block more often in the desert than in the snowy
 * plains. Random outcomes are handled by repeating: burning runs up to 40 rounds until both
 * remnants have turned up, and the biome comparison counts successes out of 20 tries in each
 * biome.
 */
package net.priledor.luminamod.realism;

import static net.priledor.luminamod.realism.Realm.*;
import static org.junit.jupiter.api.Assertions.*;

import java.util.ArrayList;
import java.util.List;
import net.minecraft.class_1299;
import net.minecraft.class_1538;
import net.minecraft.class_1799;
import net.minecraft.class_1802;
import net.minecraft.class_1959;
import net.minecraft.class_1972;
import net.minecraft.class_2246;
import net.minecraft.class_2338;
import net.minecraft.class_238;
import net.minecraft.class_5321;
import net.minecraft.class_6880;
import net.priledor.luminamod.item.ModItems;
import org.junit.jupiter.api.Test;

class FireTest {
    @Test
    void lightningFusesStruckSandIntoGlass() {
        class_2338 p = spot(7102, 100, 2);
        set(p, class_2246.field_10102);
        set(p.method_10084(), class_2246.field_10102);
        class_1538 bolt = new class_1538(class_1299.field_6112, w());
        // The bolt is spawned one block above the top sand block, and three ticks give it time to
        // strike.
        bolt.method_5814(p.method_10263() + 0.5, p.method_10264() + 2, p.method_10260() + 0.5);
        w().method_8649(bolt);
        ticks(3);
        assertSame(class_2246.field_10033, at(p.method_10084()).method_26204());
        // Removes the bolts within 4 blocks, then clears a 5x5x5 area to air so the spot starts
        // empty again.
        w().method_8390(class_1538.class, new class_238(p).method_1014(4), e -> true).forEach(class_1538::method_31472);
        for (class_2338 q : class_2338.method_10097(p.method_10069(-2, 0, -2), p.method_10069(2, 4, 2))) set(q.method_10062(), class_2246.field_10124);
    }

    @Test
    void burntLogsLeaveCharcoalAndAsh() {
        class_2338 p = spot(7110, 100, 2);
        List<class_1799> got = new ArrayList<>();
        // Each round rebuilds a 3x3 layer of logs with fire above the middle one; rounds stop as
        // soon as both charcoal and ash have been collected, or after 40.
        for (int round = 0; round < 40 && (count(got, class_1802.field_8665) == 0 || count(got, ModItems.ASH) == 0); round++) {
            for (class_2338 q : class_2338.method_10097(p.method_10069(-1, 0, -1), p.method_10069(1, 0, 1))) set(q.method_10062(), class_2246.field_10431);
            set(p.method_10084(), class_2246.field_10036);
            // Waits in 10-tick steps, up to 400 of them, while the middle log is still there.
            for (int t = 0; t < 400 && at(p).method_27852(class_2246.field_10431); t++) ticks(10);
            got.addAll(drops(p, 3));
        }
        for (class_2338 q : class_2338.method_10097(p.method_10069(-2, 0, -2), p.method_10069(2, 4, 2))) set(q.method_10062(), class_2246.field_10124);
        assertTrue(count(got, class_1802.field_8665) > 0 && count(got, ModItems.ASH) > 0, "remnants " + got);
    }

    /** In how many of twenty tries a fire set on a planks block ate it within 300 ticks in the biome. */
    static int eaten(int x, class_5321<class_1959> biome) {
        class_2338 p = spot(x, 100, 2);
        w().setBiome(p, biome);
        int eaten = 0;
        try {
            // Twenty tries, each resetting the plank and its fire and clearing a 3x3x2 area
            // afterwards.
            for (int i = 0; i < 20; i++) {
                set(p, class_2246.field_10161);
                set(p.method_10084(), class_2246.field_10036);
                ticks(300);
                if (!at(p).method_27852(class_2246.field_10161)) eaten++;
                for (class_2338 q : class_2338.method_10097(p.method_10069(-1, 0, -1), p.method_10069(1, 1, 1))) set(q.method_10062(), class_2246.field_10124);
            }
            return eaten;
        } finally {
            // Removes drops within 4 blocks and resets the biome override even if a try throws.
            drops(p, 4);
            w().setBiome(p, (class_6880<class_1959>) null);
        }
    }

    @Test
    void fireEatsFasterInTheDesertThanInTheSnow() {
        int desert = eaten(7650, class_1972.field_9424), snow = eaten(7682, class_1972.field_35117);
        // The desert must beat the snowy plains by more than 6 of the 20 tries: 15 against 8
        // passes, 14 against 8 does not.
        assertTrue(desert > snow + 6, "desert " + desert + ", snowy plains " + snow);
    }
}
