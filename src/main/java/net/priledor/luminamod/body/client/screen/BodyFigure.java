/*
 * Draws the body figure as flat rectangles on a grid: render frames and fills a well 11 by 17
 * cells in size, then paints each zone in the colour ZoneColors gives for its state. Grid cells
 * become pixels by multiplying by SCALE and adding the origin.
 */
package net.priledor.luminamod.body.client.screen;

import net.minecraft.class_332;
import net.priledor.luminamod.body.BodyStats;
import net.priledor.luminamod.body.BodyZone;
import net.priledor.luminamod.body.client.hud.ZoneColors;

/**
 * The figure as a static picture: an 11x17 grid of SCALE-pixel cells,
 * each zone a rectangle coloured by its state, on a grey well.
 */
public final class BodyFigure {

    private static final int SCALE          = 4;
    private static final int BACKDROP       = 0xFF8B8B8B;

    private BodyFigure() {}

    public static void render(class_332 context, BodyStats stats, int x, int y) {
        VanillaPanel.well(context, x, y, width(), SCALE * 17);
        context.method_25294(x, y, x + width(), y + SCALE * 17, BACKDROP);

        // Each rectangle's far edge is exclusive, so neighbours such as the arms and the torso
        // meet at cell 3 and cell 8 without overlapping.
        zone(context, stats, BodyZone.HEAD,       x, y,  4,  0,  7,  4);
        zone(context, stats, BodyZone.ARM_RIGHT,  x, y,  1,  5,  3, 12);  // friend's-right
        zone(context, stats, BodyZone.ARM_LEFT,   x, y,  8,  5, 10, 12);
        zone(context, stats, BodyZone.TORSO,      x, y,  3,  5,  8, 12);
        zone(context, stats, BodyZone.LEG_RIGHT,  x, y,  3, 12,  5, 15);
        zone(context, stats, BodyZone.LEG_LEFT,   x, y,  6, 12,  8, 15);
        zone(context, stats, BodyZone.FOOT_RIGHT, x, y,  3, 15,  5, 17);
        zone(context, stats, BodyZone.FOOT_LEFT,  x, y,  6, 15,  8, 17);
    }

    /**
     * 11 cells at SCALE 4 gives 44 pixels, the same width the well uses.
     */
    public static int width() {
        return SCALE * 11;
    }

    private static void zone(class_332 context, BodyStats stats, BodyZone zoneType,
                             int originX, int originY, int x1, int y1, int x2, int y2) {
        // HEAD (4,0)-(7,4) at SCALE 4 fills from x+16 to x+28 and from y to y+16.
        context.method_25294(originX + x1 * SCALE, originY + y1 * SCALE,
                     originX + x2 * SCALE, originY + y2 * SCALE, ZoneColors.of(stats.state(zoneType)));
    }
}
