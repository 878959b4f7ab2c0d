/*
 * Checks the torch rules: an unlit torch can be placed and lit with flint and steel, a stick held
 * to a lit campfire becomes a torch, a placed torch burns out on a scheduled tick, and splashed
 * water, flowing water, an emptied bucket and rain each put a torch out. Each test works in its
 * own cleared box from spot, so one test's blocks and drops cannot reach another's.
 */
package net.priledor.luminamod.realism;

import static net.priledor.luminamod.realism.Realm.*;
import static org.junit.jupiter.api.Assertions.*;

import net.minecraft.class_1299;
import net.minecraft.class_1686;
import net.minecraft.class_1799;
import net.minecraft.class_1802;
import net.minecraft.class_1844;
import net.minecraft.class_1847;
import net.minecraft.class_2246;
import net.minecraft.class_2338;
import net.minecraft.class_2350;
import net.minecraft.class_3922;
import org.junit.jupiter.api.Test;

class TorchesTest {
    @Test
    void unlitTorchPlacedAndRelitWithFlintAndSteel() {
        class_2338 p = spot(7002, 100, 2);
        // Used on the top face of the floor block below p, so the torch ends up at p.
        use(new class_1799(RealismItems.UNLIT_TORCH), p.method_10074(), class_2350.field_11036);
        assertSame(RealismBlocks.UNLIT_TORCH, at(p).method_26204());
        class_1799 flint = new class_1799(class_1802.field_8884);
        use(flint, p, class_2350.field_11036);
        assertSame(class_2246.field_10336, at(p).method_26204());
        // Lighting costs the flint and steel one point of wear.
        assertEquals(1, flint.method_7919());
    }

    @Test
    void stickCatchesAtALitCampfire() {
        class_2338 p = spot(7010, 100, 2);
        set(p, class_2246.field_17350.method_9564().method_11657(class_3922.field_17352, true));
        // Three sticks used on the fire's top face; exactly one must be spent, and a lit torch
        // must then turn up somewhere in the inventory.
        class_1799 held = use(new class_1799(class_1802.field_8600, 3), p, class_2350.field_11036);
        assertTrue(held.method_31574(class_1802.field_8600) && held.method_7947() == 2, "one stick used: " + held);
        var inv = net.priledor.luminamod.Play.player().method_31548();
        boolean torch = false;
        for (int i = 0; i < inv.method_5439(); i++) torch |= inv.method_5438(i).method_31574(class_1802.field_8810);
        // The inventory is emptied before the assertion, so a failure does not leave the torch
        // behind for other tests.
        inv.method_5448();
        assertTrue(torch, "a lit torch in the inventory");
    }

    @Test
    void placedTorchBurnsOutOnItsScheduledTick() {
        class_2338 p = spot(7018, 100, 2);
        use(new class_1799(class_1802.field_8810), p.method_10074(), class_2350.field_11036);
        // Placing the torch must schedule a tick for it straight away.
        assertTrue(w().method_14196().method_8674(p, class_2246.field_10336), "burn-out scheduled");
        // Moves world time forward by 90001 for a single tick so the scheduled burn-out can run,
        // then moves it back even if the tick throws, so later tests keep the old time.
        w().advanceTime(90_001);
        try {
            ticks(1);
        } finally {
            w().advanceTime(-90_001);
        }
        assertSame(RealismBlocks.UNLIT_TORCH, at(p).method_26204());
    }

    @Test
    void splashedWaterDousesATorch() {
        class_2338 p = spot(7026, 100, 2);
        set(p, class_2246.field_10336);
        class_1686 potion = new class_1686(class_1299.field_6045, w());
        potion.method_16940(class_1844.method_57400(class_1802.field_8436, class_1847.field_8991));
        potion.method_5814(p.method_10263() + 0.5, p.method_10264() + 4, p.method_10260() + 0.5);
        // Thrown from 4 blocks above, moving straight down at 0.6; 20 ticks give it time to land
        // and splash.
        potion.method_18800(0, -0.6, 0);
        w().method_8649(potion);
        ticks(20);
        assertSame(RealismBlocks.UNLIT_TORCH, at(p).method_26204());
    }

    @Test
    void flowingWaterWashesOutAnUnlitTorchItem() {
        class_2338 p = spot(7034, 100, 2);
        set(p, class_2246.field_10336);
        class_2338 water = p.method_10067();
        // Stone on the three other sides keeps the water source from spreading away; the source is
        // removed again after 20 ticks.
        for (class_2338 wall : new class_2338[] {water.method_10067(), water.method_10095(), water.method_10072()}) set(wall, class_2246.field_10340);
        set(water, class_2246.field_10382);
        ticks(20);
        set(water, class_2246.field_10124);
        var drops = drops(p, 3);
        // Exactly one unlit torch and no lit torch must drop, so the water both put the torch out
        // and broke it.
        assertTrue(count(drops, RealismItems.UNLIT_TORCH) == 1 && count(drops, class_1802.field_8810) == 0, "drops " + drops);
    }

    @Test
    void aWaterBucketEmptiedOnATorchWashesItOut() {
        class_2338 p = spot(7706, 100, 2);
        set(p, class_2246.field_10336);
        // The player stands 0.9 into the block on x and looks straight down at pitch 90, and the
        // bucket is emptied at once with 0 ticks of use.
        standing(p.method_10263() + 0.9, p.method_10264(), p.method_10260() + 0.5, 0, 90, () -> useInAir(new class_1799(class_1802.field_8705), 0));
        var drops = drops(p, 3);
        set(p, class_2246.field_10124);
        assertTrue(count(drops, RealismItems.UNLIT_TORCH) == 1 && count(drops, class_1802.field_8810) == 0, "drops " + drops);
    }

    @Test
    void rainDousesATorch() {
        class_2338 p = spot(7714, 100, 2);
        set(p, class_2246.field_10336);
        // Saves the current rain strength and forces full rain; the finally puts the saved value
        // back.
        float rain = w().method_8430(1.0F);
        w().method_8519(1.0F);
        try {
            // Runs up to 20 random ticks directly, stopping as soon as the block is no longer a
            // lit torch.
            for (int i = 0; i < 20 && at(p).method_27852(class_2246.field_10336); i++) at(p).method_26199(w(), p, w().method_8409());
        } finally {
            w().method_8519(rain);
        }
        assertSame(RealismBlocks.UNLIT_TORCH, at(p).method_26204());
    }
}
