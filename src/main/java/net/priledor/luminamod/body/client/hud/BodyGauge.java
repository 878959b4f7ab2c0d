package net.priledor.luminamod.body.client.hud;

import net.minecraft.class_332;
import net.priledor.luminamod.body.BodyStats;
import net.priledor.luminamod.body.BodyZone;
import net.priledor.luminamod.body.client.BodyStatsClient;

/**
 * The left-hand body status: a small figure whose parts fill and drain with their vitality,
 * recolouring with the state of each zone.
 *
 * <p>The figure sits on its own plate to the left of the hotbar, drawn with plain fills.
 *
 * <p>The figure is a <em>diagram</em>, not a body: the parts line up and the fill carries the
 * information; the figure exists to say which part is which.
 */
public final class BodyGauge {

    /**
     * These sizes match the parts: the rightmost edge is 33 and its outline ends at 34, and the
     * feet end at 52. The head's outline reaches one pixel above the figure, into the padding.
     */
    private static final int WIDTH = 34;
    private static final int FIGURE_HEIGHT = 52;
    private static final int GAP_TO_HOTBAR = 6;

    /** The plate's margin around the figure. */
    private static final int PADDING = 3;

    /** The plate's backdrop, a translucent near-black, so the figure reads over any scene. */
    private static final int BACKDROP = 0xB4101014;

    /** The single top edge of the plate, a faint white. */
    private static final int BACKDROP_EDGE = 0x50FFFFFF;

    /** A part's outline and its empty interior. */
    private static final int OUTLINE = 0xFF0E1014;
    private static final int EMPTY = 0xFF23252B;

    /**
     * The one-pixel line at the top of a part's fill while the part is not full, lighter than the
     * colour it fills with.
     */
    private static final int SURFACE = 0x99FFFFFF;

    /** The wash over a part while it flashes from a hit. */
    private static final int STRUCK = 0xC0FFFFFF;

    /**
     * A part's rectangle on the figure, in GUI coordinates from the figure's top left.
     *
     * @param zone The part.
     * @param x1 The left edge, inclusive.
     * @param y1 The top edge, inclusive.
     * @param x2 The right edge, exclusive.
     * @param y2 The bottom edge, exclusive.
     */
    private record Part(BodyZone zone, int x1, int y1, int x2, int y2) {
    }

    /** The figure's parts: head, arms and torso, then the legs and a foot each. */
    private static final Part[] PARTS = {
        new Part(BodyZone.HEAD,      12,  0, 23, 12),
        new Part(BodyZone.ARM_RIGHT,  2, 15,  8, 34),
        new Part(BodyZone.TORSO,     10, 14, 25, 34),
        new Part(BodyZone.ARM_LEFT,  27, 15, 33, 34),
        new Part(BodyZone.LEG_RIGHT, 11, 36, 17, 46),
        new Part(BodyZone.LEG_LEFT,  18, 36, 24, 46),
        new Part(BodyZone.FOOT_RIGHT,10, 47, 17, 52),
        new Part(BodyZone.FOOT_LEFT, 18, 47, 25, 52)
    };

    private BodyGauge() {
    }

    /**
     * Draws the figure, filled to each part's vitality in its state's colour.
     *
     * <p>A part at zero shows only its empty interior.
     *
     * @param context The GUI graphics.
     * @param stats The player's body.
     */
    public static void render(class_332 context, BodyStats stats) {
        // On a screen 480 wide, leftX is 149 and x is 109, so the plate spans 106 to 146. That
        // leaves 3 clear pixels before the hotbar.
        int x = BodyHudLayout.leftX(context) - WIDTH - GAP_TO_HOTBAR;
        int y = context.method_51443() - FIGURE_HEIGHT - GAP_TO_HOTBAR;

        drawPlate(context, x - PADDING, y - PADDING, x + WIDTH + PADDING, y + FIGURE_HEIGHT + PADDING);

        // Parts are drawn in array order. Where outlines of neighbouring parts touch, such as the
        // two legs at column 17, the later part draws over the earlier one.
        for (Part part : PARTS) {
            drawPart(context, stats, part, x, y);
        }
    }

    /**
     * The plate behind the figure: the backdrop fill, edged on the top only.
     *
     * @param context The GUI graphics.
     * @param x1 The left edge, inclusive.
     * @param y1 The top edge, inclusive.
     * @param x2 The right edge, exclusive.
     * @param y2 The bottom edge, exclusive.
     */
    private static void drawPlate(class_332 context, int x1, int y1, int x2, int y2) {
        // The corner pixels are left out, so the plate reads as rounded.
        context.method_25294(x1 + 1, y1, x2 - 1, y2, BACKDROP);
        // These side strips fill only the rows between the missing corner pixels.
        context.method_25294(x1, y1 + 1, x1 + 1, y2 - 1, BACKDROP);
        context.method_25294(x2 - 1, y1 + 1, x2, y2 - 1, BACKDROP);

        // Drawn after the backdrop, over its top row.
        context.method_25294(x1 + 1, y1, x2 - 1, y1 + 1, BACKDROP_EDGE);
    }

    private static void drawPart(class_332 context, BodyStats stats, Part part, int x, int y) {
        int left = x + part.x1();
        int right = x + part.x2();
        int top = y + part.y1();
        int bottom = y + part.y2();

        // The outline, then the empty interior the fill rises over.
        context.method_25294(left - 1, top - 1, right + 1, bottom + 1, OUTLINE);
        context.method_25294(left, top, right, bottom, EMPTY);

        // The fraction is clamped to 0..1. A NaN fraction stays NaN through the clamp and fails
        // the check below, so the part shows empty.
        float fraction = Math.max(0.0F, Math.min(1.0F, stats.fraction(part.zone())));

        if (fraction > 0.0F) {
            // Any positive fraction fills at least one row. On the torso, 20 rows high, 0.5 fills
            // 10 rows and 0.01 still fills 1.
            int filledTop = bottom - Math.max(1, Math.round((bottom - top) * fraction));

            context.method_25294(left, filledTop, right, bottom, ZoneColors.of(stats.state(part.zone())));

            // The bar's rising edge, so a part that is not full still says so.
            if (fraction < 1.0F) {
                // This line overwrites the top row of the fill. A one-row fill therefore shows
                // only the line.
                context.method_25294(left, filledTop, right, filledTop + 1, SURFACE);
            }
        }

        if (BodyStatsClient.isFlashing(part.zone())) {
            // Drawn last, so the flash washes over both the fill and the surface line.
            context.method_25294(left, top, right, bottom, STRUCK);
        }
    }

    /**
     * The figure's width together with its gap to the hotbar and the plate's padding on both
     * sides.
     *
     * @return The width, in pixels.
     */
    public static int totalWidth() {
        // 34 + 6 + 2 * 3 = 46.
        return WIDTH + GAP_TO_HOTBAR + 2 * PADDING;
    }
}
