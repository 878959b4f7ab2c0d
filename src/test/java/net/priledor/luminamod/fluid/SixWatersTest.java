/*
 * Tests the six mod waters in the order of WATERS. It checks their registrations, placing and
 * taking a source with a bucket, drinking a bottle, moving water into and out of a cauldron with
 * buckets and bottles, and the effect given to an entity standing in each water. Each loop pass
 * spaces its water 3 blocks apart along x and wraps it in its own Fx.Saved.
 */
package net.priledor.luminamod.fluid;

import static org.junit.jupiter.api.Assertions.*;

import java.util.List;
import net.minecraft.*;
import net.priledor.luminamod.Play;
import net.priledor.luminamod.effect.Fx;
import net.priledor.luminamod.effect.ModEffects;
import org.junit.jupiter.api.Test;

class SixWatersTest {
    static final class_2680 STONE = class_2246.field_10340.method_9564();
    /**
     * The effect arrays in two tests line up with this list index by index, so reordering it
     * breaks them.
     */
    static final List<String> WATERS = List.of("gaia", "aurium", "glacium", "noctis", "solstral", "zephyrium");

    static class_1792 item(String path) {
        return class_7923.field_41178.method_10223(class_2960.method_60655("luminamod", path));
    }

    @Test
    void eachWaterRegistersItsPartsAndABucketPlacesAndTakesItsSource() {
        for (int i = 0; i < 6; i++) {
            String w = WATERS.get(i) + "_water";
            class_3611 still = class_7923.field_41173.method_10223(class_2960.method_60655("luminamod", w + "_still"));
            assertInstanceOf(class_3609.class, class_7923.field_41173.method_10223(class_2960.method_60655("luminamod", w + "_flow")), w);
            assertInstanceOf(class_2404.class, class_7923.field_41175.method_10223(class_2960.method_60655("luminamod", w)), w);
            assertInstanceOf(class_5556.class, class_7923.field_41175.method_10223(class_2960.method_60655("luminamod", w + "_cauldron")), w);
            assertNotEquals(class_1802.field_8162, item(w + "_bottle"), w);
            // Waters 3 blocks apart, from x 4200 to 4215 for i = 0 to 5.
            int x = 4200 + 3 * i;
            try (Fx.Saved s = new Fx.Saved()) {
                Fx.put(x, 99, 4200, STONE);
                // The player stands at y 101 looking down on the stone at y 99, so the source
                // lands in the empty block at y 100.
                class_3222 p = Fx.holding(new class_1799(item(w + "_bucket")), x + 0.5, 101, 4200.5);
                assertTrue(Fx.use(p).method_23665(), w);
                assertSame(still, Play.world().method_8316(new class_2338(x, 100, 4200)).method_15772(), w);
                assertTrue(p.method_6047().method_31574(class_1802.field_8550), w);
                // A second use with the emptied bucket takes the source back and must leave the
                // block at y 100 empty.
                assertTrue(Fx.use(p).method_23665(), w);
                assertTrue(p.method_6047().method_31574(item(w + "_bucket")), w);
                assertTrue(Fx.at(x, 100, 4200).method_26215(), w);
            }
        }
    }

    @Test
    void drinkingABottleToTheEndGivesItsEffectAndAGlassBottle() {
        class_6880<?>[] effects = {ModEffects.LIFE_BLOOM, ModEffects.GOLDEN_RAIN, ModEffects.ICE_PRISON, ModEffects.VOIDMARK,
                ModEffects.BLAZEBLOOD, ModEffects.STORM_PULSE};
        for (int i = 0; i < 6; i++) {
            String w = WATERS.get(i) + "_water";
            int x = 4220 + 3 * i;
            try (Fx.Saved s = new Fx.Saved()) {
                Fx.put(x, 119, 4222, STONE);
                class_1430 cow = Fx.spawn(class_1299.field_6085, x + 0.5, 120, 4222.5);
                class_3222 p = Fx.holding(new class_1799(item(w + "_bottle"), 2), x + 0.5, 120, 4220.5);
                // Pitch −90 overrides the downward look from holding, so the ray misses the stone
                // and Fx.use falls through to using the item.
                p.method_5808(x + 0.5, 120, 4220.5, 0, -90);
                assertTrue(Fx.use(p).method_23665(), w);
                // At 31 ticks both bottles are still held; the drink finishes on tick 32.
                Fx.tick(31);
                assertEquals(2, p.method_6047().method_7947(), w);
                Fx.tick(1);
                @SuppressWarnings("unchecked") class_6880<class_1291> effect = (class_6880<class_1291>) effects[i];
                // For index 2, the effect is checked on the cow 2 blocks away; for the rest, on
                // the player.
                assertTrue(i == 2 ? cow.method_6059(effect) : p.method_6059(effect), w);
                assertTrue(p.method_6047().method_31574(item(w + "_bottle")) && p.method_6047().method_7947() == 1, w + ": of two, one is left");
                assertEquals(1, p.method_31548().method_18861(class_1802.field_8469), w);
                cow.method_31472();
            }
        }
    }

    @Test
    void bucketsAndBottlesFillAndEmptyACauldron() {
        try (Fx.Saved s = new Fx.Saved()) {
            Fx.put(4240, 99, 4240, class_2246.field_10593.method_9564());
            class_2248 cauldron = class_7923.field_41175.method_10223(class_2960.method_60655("luminamod", "gaia_water_cauldron"));
            class_3222 p = Fx.holding(new class_1799(item("gaia_water_bucket")), 4240.5, 101, 4240.5);
            assertTrue(Fx.use(p).method_23665());
            // The trace runs: a full bucket gives level 3, a glass bottle takes it to 2, a water
            // bottle refills it to 3, and an empty bucket takes a full cauldron back to the
            // starting block.
            assertEquals(3, level(cauldron));
            assertTrue(p.method_6047().method_31574(class_1802.field_8550));
            p.method_6122(class_1268.field_5808, new class_1799(class_1802.field_8469));
            Fx.use(p);
            assertEquals(2, level(cauldron));
            assertTrue(p.method_6047().method_31574(item("gaia_water_bottle")));
            Fx.use(p);
            assertEquals(3, level(cauldron));
            assertTrue(p.method_6047().method_31574(class_1802.field_8469));
            p.method_6122(class_1268.field_5808, new class_1799(class_1802.field_8550));
            Fx.use(p);
            assertSame(class_2246.field_10593, Fx.at(4240, 99, 4240).method_26204());
            assertTrue(p.method_6047().method_31574(item("gaia_water_bucket")));
            p.method_6122(class_1268.field_5808, new class_1799(item("gaia_water_bottle")));
            Fx.use(p);
            // A water bottle on the starting block gives level 1. An empty bucket then changes
            // nothing, and a glass bottle empties it back to the starting block.
            assertEquals(1, level(cauldron));
            p.method_6122(class_1268.field_5808, new class_1799(class_1802.field_8550));
            Fx.use(p);
            assertEquals(1, level(cauldron), "an empty bucket takes only a full one");
            p.method_6122(class_1268.field_5808, new class_1799(class_1802.field_8469));
            Fx.use(p);
            assertSame(class_2246.field_10593, Fx.at(4240, 99, 4240).method_26204());
            assertTrue(p.method_6047().method_31574(item("gaia_water_bottle")));
        }
    }

    static int level(class_2248 cauldron) {
        class_2680 state = Fx.at(4240, 99, 4240);
        // The block is asserted to be the mod's cauldron first, so the level is never read from
        // another block.
        assertSame(cauldron, state.method_26204());
        return state.method_11654(class_5556.field_27206);
    }

    @Test
    void anEntityInAWaterGetsItsImmersionEffectEachTick() {
        class_6880<?>[] effects = {ModEffects.GROWTH_AURA, ModEffects.PROSPECTORS_TOUCH, ModEffects.FROST_AURA, ModEffects.CORRUPT_TOUCH,
                ModEffects.EMBER_AURA, ModEffects.WINDSTEP};
        for (int i = 0; i < 6; i++) {
            String w = WATERS.get(i) + "_water";
            int x = 4250 + 3 * i;
            try (Fx.Saved s = new Fx.Saved()) {
                Fx.put(x, 99, 4250, STONE);
                Fx.put(x, 100, 4250, class_7923.field_41175.method_10223(class_2960.method_60655("luminamod", w)).method_9564());
                class_3222 p = Fx.holding(class_1799.field_8037, x + 0.5, 100, 4250.5);
                @SuppressWarnings("unchecked") class_6880<class_1291> effect = (class_6880<class_1291>) effects[i];
                Fx.tick(1);
                // The effect appears after one tick in the water. After being removed, it is back
                // one tick later, so it is given each tick.
                assertTrue(p.method_6059(effect), w);
                p.method_6016(effect);
                Fx.tick(1);
                assertTrue(p.method_6059(effect), w + " again");
                // The water is replaced before Saved closes.
                Fx.put(x, 100, 4250, class_2246.field_10124.method_9564());
            }
        }
    }
}
