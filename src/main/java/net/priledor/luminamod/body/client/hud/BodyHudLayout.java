package net.priledor.luminamod.body.client.hud;

import net.minecraft.class_332;

/**
 * Where along the hotbar each row of HUD sits, so the individual renderers share one notion of it.
 */
public final class BodyHudLayout {

    /** The vertical step between successive status rows. */
    public static final int ROW_HEIGHT = 10;

    /** How far apart successive icons in a row sit. */
    public static final int ICON_STEP = 8;

    /** The pixel size of one icon. */
    public static final int ICON_SIZE = 9;

    /** The hotbar's half-width, in pixels. */
    public static final int HALF_WIDTH = 91;

    private BodyHudLayout() {
    }

    /**
     * The x coordinate of the hotbar's right edge, which right-hand rows grow leftwards from.
     *
     * @param context The GUI graphics.
     * @return The x coordinate, in pixels.
     */
    public static int rightX(class_332 context) {
        // Integer halving. On a screen 480 wide this is 331, and on one 481 wide it is still 331.
        return context.method_51421() / 2 + HALF_WIDTH;
    }

    /**
     * The x coordinate the left-hand rows grow rightwards from — the hotbar's left edge.
     *
     * @param context The GUI graphics.
     * @return The x coordinate, in pixels.
     */
    public static int leftX(class_332 context) {
        // On a screen 480 wide this is 149, so the two edges are fullWidth() apart.
        return context.method_51421() / 2 - HALF_WIDTH;
    }

    /**
     * The full width of a single-row HUD element centred on the hotbar, as wide as the hotbar
     * itself.
     *
     * @return The width, in pixels.
     */
    public static int fullWidth() {
        // 182 pixels.
        return 2 * HALF_WIDTH;
    }

    /**
     * The y coordinate of the first, innermost custom row.
     *
     * @param context The GUI graphics.
     * @return The y coordinate, in pixels.
     */
    public static int primaryRowY(class_332 context) {
        // On a screen 270 high, the rows fall at 222, 212 and 202 for primary, secondary and
        // tertiary.
        return context.method_51443() - 38 - ROW_HEIGHT;
    }

    /**
     * The y coordinate of the second custom row, one step above the first.
     *
     * @param context The GUI graphics.
     * @return The y coordinate, in pixels.
     */
    public static int secondaryRowY(class_332 context) {
        return primaryRowY(context) - ROW_HEIGHT;
    }

    /**
     * The y coordinate of the third custom row, one step above the second.
     *
     * @param context The GUI graphics.
     * @return The y coordinate, in pixels.
     */
    public static int tertiaryRowY(class_332 context) {
        return secondaryRowY(context) - ROW_HEIGHT;
    }

    /**
     * The y coordinate of the temperature bar, just above the hotbar.
     *
     * @param context The GUI graphics.
     * @return The y coordinate, in pixels.
     */
    public static int temperatureY(class_332 context) {
        // The same as primaryRowY + ROW_HEIGHT. With the bar's 5-pixel height, it ends at height -
        // 33.
        return context.method_51443() - 33 - 5;
    }
}
