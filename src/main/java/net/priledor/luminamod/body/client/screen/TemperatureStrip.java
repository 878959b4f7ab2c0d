package net.priledor.luminamod.body.client.screen;

import net.minecraft.class_332;
import net.priledor.luminamod.body.client.hud.TemperatureColors;

/**
 * The scale itself followed by the position marker: the whole range is
 * visible, not just where you happen to be standing in it.
 */
public final class TemperatureStrip {

    private static final int HEIGHT     = 5;
    private static final int BAND_WIDTH = 6;

    private TemperatureStrip() {}

    public static void render(class_332 context, int x, int y, int width, float celsius) {
        int bandTop = y + 2;    // same inset as the survival bars

        // Bands are 6 px wide. The last one may be narrower where the width is not a multiple of
        // 6.
        for (int start = 0; start < width; start += BAND_WIDTH) {
            int end = Math.min(start + BAND_WIDTH, width);
            // Each band takes the colour at its own midpoint. For example, at a width of 150 the
            // first band samples 3 / 149 ≈ 0.02.
            float middle = (start + end) / 2f / (width - 1);
            context.method_25294(x + start, bandTop, x + end, bandTop + HEIGHT, TemperatureColors.at(middle));
        }

        // The marker at the felt temperature: white, with a dark edge.
        int markerX = x + Math.round((width - 1) * TemperatureColors.positionOf(celsius));

        // The edge is a 5 px box reaching 2 px above and below the band. The 3 px white marker
        // drawn after it leaves a one-pixel dark rim.
        context.method_25294(markerX - 2, bandTop - 2, markerX + BAND_WIDTH - 3, bandTop + HEIGHT + 2, TemperatureColors.MARKER_EDGE);
        context.method_25294(markerX - 1, bandTop - 1, markerX + BAND_WIDTH - 4, bandTop + HEIGHT + 1, TemperatureColors.MARKER);
    }
}
