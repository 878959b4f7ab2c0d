package net.priledor.luminamod.body.client.hud;

import net.priledor.luminamod.body.BodyConfig;

/**
 * The temperature scale as colour alone, read as one gradient. The hot end
 * is red, running through orange, yellow, green and teal to blue and pale
 * blue at the cold end; the comfort band is a pale translucent wash laid
 * over the gradient.
 */
public final class TemperatureColors {

    // red, orange, yellow, green, teal, blue, pale blue
    private static final int[] STOPS = {
        0xFFE03A12, 0xFFE8801C, 0xFFD9C42A, 0xFF3FA35F,
        0xFF2E9C86, 0xFF2E86C7, 0xFFA8DAF5,
    };

    /**
     * The marker on the scale: opaque white, edged near-black so it
     * stays visible over every part of the gradient it crosses.
     */
    public static final int MARKER          = 0xFFFFFFFF;
    public static final int MARKER_EDGE     = 0xFF10161B;

    /** Translucent white, a wash rather than a separate scale. */
    public static final int COMFORT_TINT = 0x33FFFFFF;

    private TemperatureColors() {}

    /** 0 = hottest end of the scale, 1 = coldest. */
    public static int at(float position) {
        // Clamping keeps out-of-range input on the end colours rather than reading past the table.
        float clamped = Math.max(0f, Math.min(1f, position));
        // Seven stops make six segments. For example, 0.5 scales to 3.0, which is exactly the
        // green stop.
        float scaled = clamped * (STOPS.length - 1);
        // Capped one short of the last stop, so 1.0 still has a pair to blend: index 5, amount 1,
        // which gives pale blue.
        int index = Math.min((int) scaled, STOPS.length - 2);
        return blend(STOPS[index], STOPS[index + 1], scaled - index);
    }

    /** Maps -40 °C to 1 and 70 °C to 0, clamped in between. */
    public static float positionOf(float celsius) {
        // 110 is the distance from -40 °C to 70 °C.
        float span = 110f;
        // For example, 30 °C is 70 / 110 ≈ 0.636 of the way up from the cold end.
        float fromCold = (celsius - BodyConfig.MIN_TEMPERATURE) / span;
        // Flipped so that hot reads as 0. 30 °C lands at about 0.364.
        return Math.max(0f, Math.min(1f, 1f - fromCold));
    }

    /** Where the comfort wash starts, on the colour scale. */
    public static float comfortStart() {
        // The warm edge of the band is 30 °C, so the start (≈ 0.364) lies before the end (≈ 0.545)
        // on the scale.
        return positionOf(BodyConfig.TEMP_COMFORT_MAX);
    }

    public static float comfortEnd() {
        return positionOf(BodyConfig.TEMP_FRESH);
    }

    /**
     * The amount always comes from at() in 0..1, so each channel stays within its byte. Alpha is
     * forced opaque.
     */
    private static int blend(int from, int to, float amount) {
        int r = channel(from, 16) + Math.round((channel(to, 16) - channel(from, 16)) * amount);
        int g = channel(from, 8)  + Math.round((channel(to, 8)  - channel(from, 8)) * amount);
        int b = channel(from, 0)  + Math.round((channel(to, 0)  - channel(from, 0)) * amount);
        return 0xFF000000 | (r << 16) | (g << 8) | b;
    }

    private static int channel(int color, int shift) {
        return (color >> shift) & 0xFF;
    }
}
