/*
 * Checks the tint that wet ground gets on the client. Blocks are placed with Frame, time passes
 * with Frame.ticks, and colour reads the block tint at index 0 with the alpha masked off. A water
 * source, a splash event and rain each darken nearby dirt, and the dirt goes back to DRY over
 * time. The @AfterEach hook clears the blocks and runs 400 ticks so the wetness is gone before the
 * next test.
 */
package net.priledor.luminamod.client;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import net.minecraft.class_2246;
import net.minecraft.class_2338;
import net.priledor.luminamod.Play;
import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;

class WetGroundTest {
    /**
     * Used both as the RGB mask and as the untinted colour that counts as dry.
     */
    private static final int DRY = 0xFFFFFF;
    private final class_2338 water = new class_2338(3580, 100, 3580);

    @AfterEach
    void back() {
        Frame.clear();
        // 400 ticks is longer than the drying seen in these tests, so no wet tint carries over.
        Frame.ticks(400);
    }

    private static int colour(class_2338 pos) {
        return Frame.CLIENT.method_1505().method_1697(Frame.CLIENT.field_1687.method_8320(pos), Frame.CLIENT.field_1687, pos, 0) & DRY;
    }

    @Test
    void groundDarkensNearAPlacedWaterSourceTheNearerTheDarker() {
        Play.player();
        // The three dirt blocks sit one block below the water, 2, 3 and 9 blocks away from it.
        class_2338 near = water.method_10069(0, -1, 2), far = water.method_10069(3, -1, 3), out = water.method_10069(9, -1, 0);
        for (class_2338 pos : new class_2338[]{near, far, out}) Frame.set(pos, class_2246.field_10566.method_9564());
        assertEquals(DRY, colour(near));
        // One tick passes before the water is placed, so the dirt's dry state is in place first.
        Frame.ticks(1);
        Frame.set(water, class_2246.field_10382.method_9564());
        Frame.ticks(30); // the wave starts after about a second per block of distance
        // After 30 ticks the wave has not yet reached the dirt two blocks away.
        assertEquals(DRY, colour(near));
        Frame.ticks(300);
        int nearGrey = colour(near) & 0xFF, farGrey = colour(far) & 0xFF;
        // Only the low byte (blue) is compared. Nearer dirt must be darker than farther dirt, and
        // the farther dirt must still be darker than 0xFF.
        assertTrue(nearGrey < farGrey && farGrey < 0xFF, Integer.toHexString(nearGrey) + " " + Integer.toHexString(farGrey));
        // Dirt nine blocks away stays out of reach.
        assertEquals(DRY, colour(out));
        // The dirt at x 3580 and y 99 lies in section 3580 / 16 = 223.75 → 223 and 99 / 16 = 6.19
        // → 6.
        assertTrue(Frame.CLIENT.field_1769.lines.contains("rebuild sections 223,6,223 to 223,6,223"));
    }

    @Test
    void aSplashOfWaterWetsTheGroundForAWhile() {
        Play.player();
        class_2338 ground = new class_2338(3590, 100, 3590);
        Frame.set(ground, class_2246.field_10566.method_9564());
        Frame.CLIENT.field_1769.method_8567(2002, ground.method_10084(), -13083194); // a splash water bottle breaks
        Frame.ticks(20);
        // Twenty ticks after the splash, the dirt below it is darker.
        assertTrue(colour(ground) < DRY, Integer.toHexString(colour(ground)));
        Frame.ticks(220);
        // Another 220 ticks dry it back to DRY.
        assertEquals(DRY, colour(ground));
    }

    @Test
    void rainDarkensOpenGroundInWavesAndItDriesAfter() {
        Play.player();
        class_2338 open = new class_2338(3595, 100, 3595), covered = open.method_10069(2, 0, 0);
        Frame.set(open, class_2246.field_10566.method_9564());
        Frame.set(covered, class_2246.field_10566.method_9564());
        // Stone above the covered dirt shields it from rain.
        Frame.set(covered.method_10084(), class_2246.field_10340.method_9564());
        Frame.CLIENT.field_1687.method_8519(1.0F); // the client hears that it rains
        try {
            // 8 * 25 + 5 = 205 ticks, which is enough for the rain waves to reach open ground.
            Frame.ticks(8 * 25 + 5);
            assertTrue(colour(open) < DRY, Integer.toHexString(colour(open)));
            assertEquals(DRY, colour(covered));
        } finally {
            // Rain is turned off in finally, so a failed assertion still leaves later tests dry.
            Frame.CLIENT.field_1687.method_8519(0.0F);
        }
        // The same 205 ticks without rain must dry the open dirt again.
        Frame.ticks(8 * 25 + 5);
        assertEquals(DRY, colour(open));
    }
}
