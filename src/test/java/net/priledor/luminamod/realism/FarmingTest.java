/*
 * Checks that plant growth depends on the ground and the biome: wheat grows only on wet farmland
 * outside the snow, an oak sapling will not grow in the snowy plains, and a snowy night sets ripe
 * wheat back. Growth is forced by running the plant's random tick 300 times in a row, and every
 * biome override is reset afterwards.
 */
package net.priledor.luminamod.realism;

import static net.priledor.luminamod.realism.Realm.*;
import static org.junit.jupiter.api.Assertions.*;

import net.minecraft.class_1959;
import net.minecraft.class_1972;
import net.minecraft.class_2246;
import net.minecraft.class_2248;
import net.minecraft.class_2302;
import net.minecraft.class_2338;
import net.minecraft.class_2344;
import net.minecraft.class_2473;
import net.minecraft.class_2680;
import net.minecraft.class_5321;
import net.minecraft.class_6880;
import org.junit.jupiter.api.Test;

class FarmingTest {
    /** The block at pos after 300 random ticks, standing on {@code ground} in the biome. */
    static class_2680 grown(int x, class_2680 ground, class_2248 plant, class_5321<class_1959> biome) {
        return grown(x, ground, plant.method_9564(), biome);
    }

    /**
     * Overrides the biome at the spot, puts the ground below and the plant on it, and ticks it;
     * the finally resets the override with null even when a tick throws.
     */
    static class_2680 grown(int x, class_2680 ground, class_2680 plant, class_5321<class_1959> biome) {
        class_2338 p = spot(x, 100, 2);
        w().setBiome(p, biome);
        try {
            set(p.method_10074(), ground);
            set(p, plant);
            for (int i = 0; i < 300; i++) at(p).method_26199(w(), p, w().method_8409());
            return at(p);
        } finally {
            w().setBiome(p, (class_6880<class_1959>) null);
        }
    }

    /** The wheat's age; 0 when frost took it. */
    static int age(class_2680 s) {
        // Any block other than wheat counts as age 0, so wheat that frost turned into something
        // else reads the same as wheat that never grew.
        return s.method_27852(class_2246.field_10293) ? s.method_11654(class_2302.field_10835) : 0;
    }

    @Test
    void wheatGrowsOnWetFarmlandButNotOnDryOrInTheSnow() {
        // The wet and dry farmland differ only in the property set to 7 or 0; the third case keeps
        // wet ground and changes only the biome.
        class_2680 wet = class_2246.field_10362.method_9564().method_11657(class_2344.field_11009, 7);
        class_2680 dry = class_2246.field_10362.method_9564().method_11657(class_2344.field_11009, 0);
        assertTrue(age(grown(7502, wet, class_2246.field_10293, class_1972.field_9451)) > 0, "grows when watered");
        assertEquals(0, age(grown(7530, dry, class_2246.field_10293, class_1972.field_9451)), "dry farmland");
        assertEquals(0, age(grown(7562, wet, class_2246.field_10293, class_1972.field_35117)), "snowy plains");
    }

    @Test
    void anOakSaplingWillNotGrowInTheSnow() {
        class_2680 dirt = class_2246.field_10566.method_9564();
        // The sapling's stage property starts at 0, so 1 in the plains shows it advanced and 0 in
        // the snowy plains shows the step was blocked.
        assertEquals(1, grown(7594, dirt, class_2246.field_10394, class_1972.field_9451).method_11654(class_2473.field_11476), "plains");
        assertEquals(0, grown(7626, dirt, class_2246.field_10394, class_1972.field_35117).method_11654(class_2473.field_11476), "snowy plains");
    }

    @Test
    void frostSetsRipeWheatBackOnASnowyNight() {
        class_2680 wet = class_2246.field_10362.method_9564().method_11657(class_2344.field_11009, 7);
        long was = w().method_8532();
        // Time of day 18000 serves as the night; the old time is restored in the finally.
        w().setTimeOfDay(18000);
        try {
            // The wheat starts at age 7, so any age below 7, including the 0 that age returns for
            // a block that is no longer wheat, counts as frost damage.
            assertTrue(age(grown(7666, wet, class_2246.field_10293.method_9564().method_11657(class_2302.field_10835, 7), class_1972.field_35117)) < 7, "frost");
        } finally {
            w().setTimeOfDay(was);
            // Removes whatever items the frost left within 3 blocks so they cannot turn up in
            // later tests.
            drops(pos(7666, 100, 2), 3);
        }
    }
}
