package net.priledor.luminamod.body.client.hud;

import net.minecraft.class_332;
import net.priledor.luminamod.body.BodyStats;

/**
 * The temperature gauge: a thin rule as wide as the hotbar, with the player's felt temperature
 * marked on it.
 */
public final class TemperatureBarRenderer {

    private static final int HEIGHT = 5;

    /** The marker's width: three pixels of marker on five of rule. */
    private static final int NEEDLE_WIDTH = 3;

    /** The width of each colour step along the rule. */
    private static final int BAND_WIDTH = 7;

    private TemperatureBarRenderer() {
    }

    /**
     * Draws the rule, the comfort band and the marker.
     *
     * @param context The GUI graphics.
     * @param stats The player's body.
     */
    public static void render(class_332 context, BodyStats stats) {
        int x = BodyHudLayout.leftX(context);
        int y = BodyHudLayout.temperatureY(context);
        int width = BodyHudLayout.fullWidth();

        // The scale, gradient-filled: the reading is the position on it.
        for (int start = 0; start < width; start += BAND_WIDTH) {
            int end = Math.min(start + BAND_WIDTH, width);

            // Each band is coloured by its own centre. The first samples 3.5 / 181, about 0.019,
            // and the last 178.5 / 181, about 0.986.
            float middle = (start + end) / 2F / (width - 1);

            context.method_25294(x + start, y, x + end, y + HEIGHT, TemperatureColors.at(middle));
        }

        // The comfort band, as a light wash over the scale.
        int comfortLeft = x + Math.round(width * TemperatureColors.comfortStart());
        int comfortRight = x + Math.round(width * TemperatureColors.comfortEnd());

        context.method_25294(comfortLeft, y, comfortRight, y + HEIGHT, TemperatureColors.COMFORT_TINT);

        // The marker, ringed in dark and filled bright, so it reads over every colour of the scale.
        int needleX = x + Math.round((width - NEEDLE_WIDTH) * TemperatureColors.positionOf(stats.feltTemperature()));

        // The dark ring reaches one pixel past the rule on every side, above and below as well.
        context.method_25294(needleX - 1, y - 1, needleX + NEEDLE_WIDTH + 1, y + HEIGHT + 1, TemperatureColors.MARKER_EDGE);
        context.method_25294(needleX, y, needleX + NEEDLE_WIDTH, y + HEIGHT, TemperatureColors.MARKER);
    }
}
