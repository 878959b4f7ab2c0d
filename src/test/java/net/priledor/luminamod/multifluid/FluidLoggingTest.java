/*
 * Stores fluids other than water in oak stairs and checks the whole path: placing and taking back
 * with buckets, stairs placed into a lava source, breaking the stairs, flowing out of the open
 * side, top-half stairs over a source, leaving waterlogged stairs alone, and sending the stored
 * fluid to the client on change and on join, saving it and rebuilding the right render section.
 * Each test body runs inside a try-with-resources of Fx.Saved, and the shared player is placed
 * above the stairs at y 102 by Fx.holding before each use.
 */
package net.priledor.luminamod.multifluid;

import static org.junit.jupiter.api.Assertions.*;

import net.minecraft.*;
import net.priledor.luminamod.Play;
import net.priledor.luminamod.effect.Fx;
import org.junit.jupiter.api.Test;

class FluidLoggingTest {
    /**
     * One default stairs state is shared by all tests; tests that need waterlogged or top-half
     * stairs derive it from this one with method_11657.
     */
    static final class_2680 STAIRS = class_2246.field_10563.method_9564();

    static class_2338 stairsAt(int x) {
        Fx.put(x, 99, 4300, class_2246.field_10340.method_9564());
        Fx.put(x, 100, 4300, STAIRS);
        return new class_2338(x, 100, 4300);
    }

    static class_3611 fluidAt(class_2338 pos) {
        return Play.world().method_8316(pos).method_15772();
    }

    /**
     * Resolves an item from its namespaced id in the registry, so a mod item such as
     * luminamod:gaia_water_bucket can be named by string.
     */
    static class_1792 item(String id) {
        return class_7923.field_41178.method_10223(class_2960.method_60654(id));
    }

    @Test
    void aLavaOrCustomBucketOnStairsStoresItAndAnEmptyBucketTakesItBack() {
        try (Fx.Saved s = new Fx.Saved()) {
            // Both buckets go through the same steps: the vanilla one at x 4300 with lava, the mod
            // one at x 4303 with the fluid registered as luminamod:gaia_water_still.
            for (String bucket : new String[] {"minecraft:lava_bucket", "luminamod:gaia_water_bucket"}) {
                class_2338 pos = stairsAt(bucket.startsWith("minecraft") ? 4300 : 4303);
                class_3611 fluid = bucket.startsWith("minecraft") ? class_3612.field_15908 : class_7923.field_41173.method_10223(class_2960.method_60655("luminamod", "gaia_water_still"));
                class_3222 p = Fx.holding(new class_1799(item(bucket)), pos.method_10263() + 0.5, 102, 4300.5);
                // After the first use the block must still be stairs, the stored fluid must match
                // the bucket, and the hand must hold field_8550, the item later tests use to take
                // the fluid back.
                assertTrue(Fx.use(p).method_23665(), bucket);
                assertSame(class_2246.field_10563, Fx.at(pos.method_10263(), 100, 4300).method_26204());
                assertSame(fluid, fluidAt(pos), bucket);
                assertTrue(p.method_6047().method_31574(class_1802.field_8550));
                // Using field_8550 on the same stairs must give back the bucket the fluid came
                // from and leave fluidAt reporting field_15906.
                assertTrue(Fx.use(p).method_23665());
                assertTrue(p.method_6047().method_31574(item(bucket)), bucket);
                assertSame(class_3612.field_15906, fluidAt(pos));
            }
        }
    }

    @Test
    void breakingLavaLoggedStairsLeavesTheLava() {
        try (Fx.Saved s = new Fx.Saved()) {
            class_2338 pos = stairsAt(4306);
            assertTrue(Fx.use(Fx.holding(new class_1799(class_1802.field_8187), 4306.5, 102, 4300.5)).method_23665());
            // After the stairs are broken, the stored fluid becomes the block itself: the lava
            // block stands where the stairs were, with a fluid state that passes method_15771.
            assertTrue(Play.player().field_13974.method_14266(pos));
            assertSame(class_2246.field_10164, Fx.at(4306, 100, 4300).method_26204());
            assertTrue(Fx.at(4306, 100, 4300).method_26227().method_15771());
            // Set back to air so the lava does not stay in the area after the test.
            Fx.put(4306, 100, 4300, class_2246.field_10124.method_9564());
        }
    }

    @Test
    void stairsPlacedIntoALavaSourceTakeItIn() {
        try (Fx.Saved s = new Fx.Saved()) {
            Fx.put(4309, 99, 4300, class_2246.field_10340.method_9564());
            // The lava is placed first at y 100, so using the stairs from above must put them into
            // the source's own position and take the lava in.
            Fx.put(4309, 100, 4300, class_2246.field_10164.method_9564());
            class_3222 p = Fx.holding(new class_1799(item("minecraft:oak_stairs")), 4309.5, 102, 4300.5);
            assertTrue(Fx.use(p).method_23665());
            class_2338 pos = new class_2338(4309, 100, 4300);
            assertSame(class_2246.field_10563, Fx.at(4309, 100, 4300).method_26204());
            assertSame(class_3612.field_15908, fluidAt(pos));
            // Taking the lava back with field_8550 empties the stairs before the test ends.
            assertTrue(Fx.use(Fx.holding(new class_1799(class_1802.field_8550), 4309.5, 102, 4300.5)).method_23665());
        }
    }

    @Test
    void storedFluidIsSentToClientsOnChangeAndJoinAndSavedWithTheWorld() {
        try (Fx.Saved s = new Fx.Saved()) {
            class_2338 pos = stairsAt(4312);
            assertTrue(Fx.use(Fx.holding(new class_1799(class_1802.field_8187), 4312.5, 102, 4300.5)).method_23665());
            class_310 client = class_310.method_1551();
            // method_1574 lets the client process what the server sent; its world must then report
            // lava at pos.
            client.method_1574();
            assertSame(class_3612.field_15908, client.field_1687.method_8316(pos).method_15772());
            // Reloading the luminamod_multifluid saved state from the world's storage must keep
            // the lava stored at pos.
            Play.world().method_17983().reload("luminamod_multifluid");
            assertSame(class_3612.field_15908, fluidAt(pos));
            MultiFluidClientCache.clear(); // a client that has seen nothing yet joins
            // The cache is cleared and the local connection is dropped and joined again, so only
            // what the server sends on join can put the lava back on the client.
            net.fabricmc.fabric.impl.networking.LocalConnection.disconnect();
            net.fabricmc.fabric.impl.networking.LocalConnection.join(Play.server(), Play.player());
            client.method_1574();
            assertSame(class_3612.field_15908, client.field_1687.method_8316(pos).method_15772());
            assertTrue(Fx.use(Fx.holding(new class_1799(class_1802.field_8550), 4312.5, 102, 4300.5)).method_23665());
        }
    }

    @Test
    void theClientRebuildsTheSectionHoldingTheChangedFluid() {
        try (Fx.Saved s = new Fx.Saved()) {
            stairsAt(4321);
            class_310 client = class_310.method_1551();
            // The renderer's recorded lines are emptied first so the check sees only the rebuild
            // caused by this lava.
            client.field_1769.lines.clear();
            assertTrue(Fx.use(Fx.holding(new class_1799(class_1802.field_8187), 4321.5, 102, 4300.5)).method_23665());
            client.method_1574();
            // Stairs at (4321, 100, 4300) lie in section (270, 6, 268): 4321/16, 100/16 and
            // 4300/16 round down to those values, and the rebuild must cover exactly that one
            // section.
            assertTrue(client.field_1769.lines.contains("rebuild sections 270,6,268 to 270,6,268"), client.field_1769.lines.toString());
            assertTrue(Fx.use(Fx.holding(new class_1799(class_1802.field_8550), 4321.5, 102, 4300.5)).method_23665());
        }
    }

    @Test
    void aLavaBucketLeavesTheWaterOfWaterLoggedStairsAlone() {
        try (Fx.Saved s = new Fx.Saved()) {
            class_2338 pos = stairsAt(4315);
            // The stairs are made waterlogged through field_12508 before the lava bucket is used.
            Fx.put(4315, 100, 4300, STAIRS.method_11657(class_2741.field_12508, true));
            class_3222 p = Fx.holding(new class_1799(class_1802.field_8187), 4315.5, 102, 4300.5);
            // The use result is not checked; only the water left in the stairs counts.
            Fx.use(p);
            assertSame(class_3612.field_15910, fluidAt(pos));
        }
    }

    @Test
    void lavaStoredInStairsFlowsOutOfTheirOpenSide() {
        try (Fx.Saved s = new Fx.Saved()) {
            class_2338 pos = stairsAt(4318), south = pos.method_10072();
            // Stone under air at the south neighbour gives the lava somewhere to flow; the test
            // expects the default stairs to be open on that side.
            Fx.put(4318, 99, 4301, class_2246.field_10340.method_9564());
            Fx.put(4318, 100, 4301, class_2246.field_10124.method_9564());
            assertTrue(Fx.use(Fx.holding(new class_1799(class_1802.field_8187), 4318.5, 102, 4300.5)).method_23665());
            Fx.tick(40);
            // After 40 ticks the south block must hold fluid of the lava type (method_15780
            // matches the type, not only a source), while the stairs keep their own lava.
            assertTrue(fluidAt(south).method_15780(class_3612.field_15908), "" + fluidAt(south));
            assertSame(class_3612.field_15908, fluidAt(pos));
            assertTrue(Fx.use(Fx.holding(new class_1799(class_1802.field_8550), 4318.5, 102, 4300.5)).method_23665()); // dries up
        }
    }

    @Test
    void lavaStoredInTopStairsLeavesTheLavaSourceUnderThemASource() {
        try (Fx.Saved s = new Fx.Saved()) {
            // A 3x3x3 block of stone around (4330, 99, 4300) is carved next, with lava at its
            // centre and stairs on top, so the source is enclosed on its sides and below.
            for (class_2338 q : class_2338.method_10097(new class_2338(4329, 98, 4299), new class_2338(4331, 100, 4301)))
                Fx.put(q.method_10263(), q.method_10264(), q.method_10260(), class_2246.field_10340.method_9564());
            Fx.put(4330, 99, 4300, class_2246.field_10164.method_9564());
            // field_11572 set to field_12619 gives the stairs the top state of the test name,
            // right over the lava source.
            Fx.put(4330, 100, 4300, STAIRS.method_11657(class_2510.field_11572, class_2760.field_12619));
            assertTrue(Fx.use(Fx.holding(new class_1799(class_1802.field_8187), 4330.5, 102, 4300.5)).method_23665());
            assertSame(class_3612.field_15908, fluidAt(new class_2338(4330, 100, 4300)));
            Fx.tick(40);
            // After 40 ticks the block under the stairs must still be a source.
            assertTrue(Fx.at(4330, 99, 4300).method_26227().method_15771(), "the source under the stairs is " + Fx.at(4330, 99, 4300));
            assertTrue(Fx.use(Fx.holding(new class_1799(class_1802.field_8550), 4330.5, 102, 4300.5)).method_23665());
        }
    }
}
