package net.priledor.luminamod.time.client;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_2561;
import net.minecraft.class_310;
import net.minecraft.class_332;
import net.minecraft.class_3532;
import net.minecraft.class_638;
import net.minecraft.class_746;
import net.minecraft.class_9779;
import net.priledor.luminamod.config.LuminaRules;
import net.priledor.luminamod.time.TimeFlowRules;

/**
 * A quiet little clock shown while the player lies abed: the world time in hours and minutes, and a
 * bar beneath it that fills toward dawn.
 */
@Environment(EnvType.CLIENT)
public final class SleepClock {

    // A pale warm cream that reads against the dark without shouting.
    private static final int CLOCK_COLOR = 0xFFE8D5A8;
    private static final int LABEL_COLOR = 0xFF8A7A5E;
    private static final int BAR_FILLED  = 0xFFC8A860;
    private static final int BAR_EMPTY   = 0x66000000;
    private static final int BAR_WIDTH = 120;
    private static final int BAR_HEIGHT = 2;
    private static final int RISE = 30;
    /**
     * Both checks must pass: the player is sleeping and the value compared here has reached
     * APPEARS_AFTER; before that the clock stays hidden.
     */
    private static final int APPEARS_AFTER = 5; // sleep ticks before the clock shows

    private SleepClock() {}

    public static void render(class_332 context, class_9779 counter) {
        class_310 client = class_310.method_1551();
        class_746 player = client.field_1724;
        class_638 world = client.field_1687;
        if (player == null || world == null) return;
        if (!player.method_6113() || player.method_7297() < APPEARS_AFTER) return;
        if (LuminaRules.BED_REST.inactive(world)) return;

        // Reduced to one 24000-tick day, so later days read the same as the first; tick 0 is
        // sunrise.
        long timeOfDay = world.method_8532() % TimeFlowRules.DAY_LENGTH;
        int centreX = context.method_51421() / 2;
        int y = context.method_51443() / 2 - RISE;

        context.method_27534(client.field_1772, class_2561.method_43470(readClock(timeOfDay)), centreX, y, CLOCK_COLOR);
        drawBar(context, centreX, y + 14, nightGoneBy(timeOfDay));
        context.method_27534(client.field_1772, class_2561.method_43471("luminamod.sleep.until_dawn"), centreX, y + 21, LABEL_COLOR);
    }

    /** {@code hh:mm}, reading the clock as 06:00 at sunrise. */
    private static String readClock(long timeOfDay) {
        // Each 1000 ticks is one hour, shifted six so tick 0 reads 06:00; 18000 gives (18 + 6) %
        // 24 = 00:00.
        long hours = (timeOfDay / 1000L + 6L) % 24L;
        // The leftover ticks scaled to 60 minutes; 500 gives 30, so 6500 reads 12:30.
        long minutes = (timeOfDay % 1000L) * 60L / 1000L;
        return String.format("%02d:%02d", hours, minutes);
    }

    /** How much of the night has passed: 0 at dusk, 1 at dawn; 1 throughout the day. */
    private static float nightGoneBy(long timeOfDay) {
        // Ticks below 12000 are daytime, where the bar is always full.
        if (timeOfDay < TimeFlowRules.NIGHT_STARTS) return 1f;
        // Dusk at 12000 gives 0 and 18000 gives 0.5; the clamp only guards the upper end.
        float through = (timeOfDay - TimeFlowRules.NIGHT_STARTS) / (float) 12000L;
        return class_3532.method_15363(through, 0f, 1f);
    }

    private static void drawBar(class_332 context, int centreX, int y, float filled) {
        int left = centreX - BAR_WIDTH / 2;
        context.method_25294(left, y, left + BAR_WIDTH, y + BAR_HEIGHT, BAR_EMPTY);
        // Drawn over the empty track, so this must come after it; 0.5 fills Math.round(60f) = 60
        // of the 120 pixels.
        context.method_25294(left, y, left + Math.round(BAR_WIDTH * filled), y + BAR_HEIGHT, BAR_FILLED);
    }
}
