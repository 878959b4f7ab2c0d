package net.priledor.luminamod.body.client.screen;

import net.minecraft.class_332;

/**
 * Vanilla-style panel pieces, drawn as flat fills in the inventory's
 * colours.
 */
public final class VanillaPanel {

    public static final int FACE           = 0xFFC6C6C6;
    public static final int HIGHLIGHT      = 0xFFFFFFFF;
    public static final int SHADOW         = 0xFF555555;
    public static final int BORDER         = 0xFF000000;
    public static final int SLOT_WELL      = 0xFF8B8B8B;
    /** The dark one-pixel recess around slots, wells and bars. */
    public static final int SLOT_SHADOW    = 0xFF373737;

    public static final int LABEL          = 0xFF404040;
    public static final int LABEL_DIM      = 0xFF6E6E6E;

    private VanillaPanel() {}

    /**
     * A raised window: black border, grey face, light top-left edge and
     * dark bottom-right edge.
     */
    public static void window(class_332 context, int x, int y, int width, int height) {
        // The border lies outside the given box, so the window covers width + 2 by height + 2.
        context.method_25294(x - 1, y - 1, x + width + 1, y + height + 1, BORDER);
        context.method_25294(x, y, x + width, y + height, FACE);
        // Highlight on the top and left, shadow below and right.
        context.method_25294(x, y, x + width - 1, y + 1, HIGHLIGHT);
        context.method_25294(x, y, x + 1, y + height - 1, HIGHLIGHT);
        context.method_25294(x + width - 1, y + 1, x + width, y + height, SHADOW);
        context.method_25294(x + 1, y + height - 1, x + width, y + height, SHADOW);
    }

    /**
     * An inset 16x16 slot: dark edge on the top and left, white edge on
     * the bottom and right.
     */
    public static void slot(class_332 context, int slotX, int slotY) {
        // The shadow covers the whole 18 px square first. The later white edges overwrite it,
        // which turns the top-right and bottom-left corners white.
        context.method_25294(slotX - 1, slotY - 1, slotX + 17, slotY + 17, SLOT_SHADOW);
        context.method_25294(slotX, slotY, slotX + 16, slotY + 16, SLOT_WELL);
        context.method_25294(slotX + 16, slotY - 1, slotX + 17, slotY + 17, HIGHLIGHT);
        context.method_25294(slotX - 1, slotY + 16, slotX + 17, slotY + 17, HIGHLIGHT);
    }

    /**
     * Slot, minus the highlight edges: a dark one-pixel frame around a grey
     * fill, for backdrops the content sits on.
     */
    public static void well(class_332 context, int x, int y, int width, int height) {
        // The frame lies one pixel outside the given box, as in slot().
        context.method_25294(x - 1, y - 1, x + width + 1, y + height + 1, SLOT_SHADOW);
        context.method_25294(x, y, x + width, y + height, SLOT_WELL);
    }
}
