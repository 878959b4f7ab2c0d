/*
 * Checks the campfire rules against a running world: a log used on a lit campfire adds fuel, the
 * fire goes out once its fuel runs low, rain puts an open fire out, and heat melts snow beside it
 * and ice over a hot block. Each test builds in its own box from spot, 8 blocks apart along x, so
 * the cleared 5x5x5 areas never overlap.
 */
package net.priledor.luminamod.realism;

import static net.priledor.luminamod.realism.Realm.*;
import static org.junit.jupiter.api.Assertions.*;

import net.minecraft.class_1799;
import net.minecraft.class_1802;
import net.minecraft.class_2246;
import net.minecraft.class_2338;
import net.minecraft.class_2350;
import net.minecraft.class_2488;
import net.minecraft.class_3922;
import net.minecraft.class_3924;
import net.priledor.luminamod.realism.fire.CampfireFuel;
import org.junit.jupiter.api.Test;

class CampfiresTest {
    /**
     * Puts a lit campfire in the middle of a freshly cleared box at (x, 100, 2) and returns where
     * it stands.
     */
    static class_2338 litCampfire(int x) {
        class_2338 p = spot(x, 100, 2);
        set(p, class_2246.field_17350.method_9564().method_11657(class_3922.field_17352, true));
        return p;
    }

    static boolean lit(class_2338 p) {
        return at(p).method_11654(class_3922.field_17352);
    }

    @Test
    void logsFeedTheFireAndItGoesOutWhenTheFuelIsBurnt() {
        class_2338 p = litCampfire(7202);
        class_3924 campfire = (class_3924) w().method_8321(p);
        // A stack of two logs used on the top face must lose exactly one, and that one log must
        // raise the fuel from DEFAULT to DEFAULT + 6000.
        class_1799 held = use(new class_1799(class_1802.field_8583, 2), p, class_2350.field_11036);
        assertEquals(1, held.method_7947(), "one log taken");
        assertEquals(CampfireFuel.DEFAULT + 6000, CampfireFuel.fuelOf(campfire));
        // Cutting the fuel to 40 means the 60 ticks that follow outlast it, so the test need not
        // wait for a whole log to burn.
        CampfireFuel.setFuel(campfire, 40);
        ticks(60);
        assertFalse(lit(p), "out of fuel");
    }

    @Test
    void rainPutsOutAnOpenCampfire() {
        class_2338 p = litCampfire(7210);
        // Full fuel, so that only the rain and not running dry can put the fire out.
        CampfireFuel.setFuel((class_3924) w().method_8321(p), CampfireFuel.MAX);
        boolean wasRaining = w().method_8419();
        w().method_27910(0, 40000, true, false);
        w().method_8519(1.0F);
        try {
            // Waits in 20-tick steps, at most 30000 ticks, and stops as soon as the fire is out.
            for (int t = 0; t < 30000 && lit(p); t += 20) ticks(20);
            assertFalse(lit(p), "doused by rain");
        } finally {
            // Puts back the weather the world had before, even when the assertion fails, because
            // every test shares this world.
            w().method_27910(wasRaining ? 0 : 40000, wasRaining ? 40000 : 0, wasRaining, false);
            w().method_8519(wasRaining ? 1.0F : 0.0F);
        }
    }

    @Test
    void heatMeltsSnowBesideACampfireAndIceOverMagma() {
        class_2338 p = litCampfire(7218);
        set(p.method_10078(), class_2246.field_10491);
        // Waits in 20-tick steps, at most 4000 ticks, while the block east of the fire is still
        // the one just placed.
        for (int t = 0; t < 4000 && at(p.method_10078()).method_27852(class_2246.field_10491); t += 20) ticks(20);
        assertSame(class_2246.field_10477, at(p.method_10078()).method_26204(), "snow block thawed to layers");

        class_2338 m = spot(7226, 100, 2);
        set(m, class_2246.field_10092);
        set(m.method_10084(), class_2246.field_10295);
        // Runs the block's random tick directly once instead of waiting for the world to choose
        // it.
        at(m.method_10084()).method_26199(w(), m.method_10084(), w().method_8409());
        assertSame(class_2246.field_10382, at(m.method_10084()).method_26204(), "ice over magma melted");
        set(m.method_10084(), class_2246.field_10124);
    }
}
