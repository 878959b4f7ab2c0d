package net.priledor.luminamod.body.client.screen;

import java.util.Locale;

import net.minecraft.class_2561;
import net.minecraft.class_310;
import net.minecraft.class_327;
import net.minecraft.class_332;
import net.minecraft.class_3532;
import net.priledor.luminamod.body.BodyStats;
import net.priledor.luminamod.body.BodyZone;
import net.priledor.luminamod.body.client.BodyStatsClient;
import net.priledor.luminamod.body.client.hud.HeartSprites;

/**
 * One row in the zone panel: the zone's name on a plate, with its hearts.
 */
public final class ZonePanel {

    /** A heart, in the HUD's own scale. */
    public static final int HEART_SIZE = 9;

    /** Hearts overlap by a pixel, as in the HUD row. */
    public static final int HEART_STEP = 8;

    /**
     * With HEARTS_SHOWN at 10, a drawn row of hearts spans at most two lines of five.
     */
    public static final int HEARTS_PER_ROW = 5;

    /** Past this many hearts, the row collapses to a count. */
    public static final int HEARTS_SHOWN = 10;

    /** Where a bonus heart is marked, so it reads as earned, not as base. */
    private static final int EARNED_MARK = 0xFFD9A6FF;

    /** A translucent tint over a hovered plate. */
    private static final int HOVER_TINT = 0x30FFFFFF;
    private static final int COUNT_COLOUR = 0xFFE8E8E8;

    /** The plate is the whole of the click target. */
    public static final int PLATE_WIDTH = 62;
    public static final int PLATE_HEIGHT = 16;

    /** A row's worth of hearts — the space reserved for them whether or not it fills. */
    public static final int HEARTS_WIDTH = HEARTS_PER_ROW * HEART_STEP + 1;

    private ZonePanel() {
    }

    /** One row — name plate and hearts, or the count that stands in for them. */
    public static void render(class_332 graphics, class_327 font, BodyStats stats, BodyZone zone,
            int plateX, int heartsX, int top, boolean hovered) {
        drawPlate(graphics, font, zone, plateX, top, hovered);
        // One heart covers two health, rounded up: a max of 21 gives 11 hearts, past the limit, so
        // a count is shown. drawHearts uses the same rounding, and the two must agree.
        if (class_3532.method_15386(stats.maxHealth(zone) / 2.0F) > HEARTS_SHOWN) {
            drawCount(graphics, font, stats, zone, heartsX, top);
        } else {
            drawHearts(graphics, stats, zone, heartsX, top);
        }
    }

    /** Hearts as a count, such as "3.5/5". */
    private static void drawCount(class_332 graphics, class_327 font, BodyStats stats, BodyZone zone,
            int heartsX, int plateTop) {
        class_2561 text = class_2561.method_43470(hearts(stats.health(zone)) + "/"
                + hearts(stats.maxHealth(zone)));
        // The text is centred within the full heart width (5 × 8 + 1 = 41) even when fewer hearts
        // would fit.
        int textX = heartsX + (HEARTS_WIDTH - font.method_27525(text)) / 2;
        // The text is centred vertically on the plate, then moved down one pixel.
        int textY = plateTop + (PLATE_HEIGHT - font.field_2000) / 2 + 1;
        graphics.method_51439(font, text, textX, textY, COUNT_COLOUR, true);

        // Earned hearts are marked by a line under the digits, in the earned colour.
        if (stats.bonusHearts(zone) > 0) {
            int underlineY = textY + font.field_2000;
            graphics.method_25294(textX, underlineY, textX + font.method_27525(text), underlineY + 1, EARNED_MARK);
        }
    }

    /** A health value in hearts, rounded to the nearest half heart. */
    private static String hearts(float health) {
        // Health is rounded to whole points before halving: 7 gives "3.5", and 8.4 gives "4".
        float count = Math.round(health) / 2.0F;
        return count == Math.floor(count) ? String.valueOf((int) count)
                : String.format(Locale.ROOT, "%.1f", count);
    }

    /** True when the pointer is over the plate. */
    public static boolean overPlate(int plateX, int top, double mouseX, double mouseY) {
        // The right and bottom edges fall outside the plate.
        return mouseX >= plateX && mouseX < plateX + PLATE_WIDTH
                && mouseY >= top && mouseY < top + PLATE_HEIGHT;
    }

    private static void drawPlate(class_332 graphics, class_327 font, BodyZone zone, int x, int y,
            boolean hovered) {
        VanillaPanel.well(graphics, x, y, PLATE_WIDTH, PLATE_HEIGHT);
        if (hovered) {
            graphics.method_25294(x, y, x + PLATE_WIDTH, y + PLATE_HEIGHT, HOVER_TINT);
        }

        class_2561 name = class_2561.method_43471(zone.translationKey());
        int textX = x + (PLATE_WIDTH - font.method_27525(name)) / 2;
        int nameColour = hovered ? 0xFFFFFFA0 : 0xFFE8E8E8;
        graphics.method_51439(font, name, textX, y + 4, nameColour, true);
    }

    /**
     * The zone's own row, from the same sprites the HUD draws.
     *
     * <p>Hearts past the zone's base count are underlined in the earned colour.
     */
    private static void drawHearts(class_332 graphics, BodyStats stats, BodyZone zone, int x, int top) {
        HeartSprites sprites = HeartSprites.forPlayer(class_310.method_1551().field_1724, false);
        // One container per two health, rounded up, so an odd maximum still gets a final
        // container.
        int hearts = class_3532.method_15386(stats.maxHealth(zone) / 2.0F);
        int standard = stats.baseHearts(zone);
        float health = stats.health(zone);
        boolean flashing = BodyStatsClient.isFlashing(zone);

        // Rows of five, centred on the plate as if there were at most two.
        int rows = (hearts + HEARTS_PER_ROW - 1) / HEARTS_PER_ROW;
        // Only the count path is taken above ten hearts, so rows here never exceed two.
        int firstRow = top + (PLATE_HEIGHT - Math.min(rows, 2) * HEART_SIZE) / 2;

        for (int i = 0; i < hearts; i++) {
            int col = i % HEARTS_PER_ROW;
            int line = i / HEARTS_PER_ROW;
            int ix = x + col * HEART_STEP;
            int iy = firstRow + line * HEART_SIZE;

            // The empty container is always drawn, and any fill is laid over it.
            graphics.method_52706(sprites.container(flashing),
                    ix, iy, HEART_SIZE, HEART_SIZE);
            // With health 5: hearts 0 and 1 are full, heart 2 is half, and heart 3 is empty.
            float inThisHeart = health - i * 2.0F;
            if (inThisHeart >= 2.0F) {
                graphics.method_52706(sprites.full(flashing),
                        ix, iy, HEART_SIZE, HEART_SIZE);
            } else if (inThisHeart > 0.0F) {
                graphics.method_52706(sprites.half(flashing),
                        ix, iy, HEART_SIZE, HEART_SIZE);
            }

            // Hearts at an index past the base count get a one-pixel line along their bottom edge,
            // eight pixels wide.
            if (i >= standard) {
                graphics.method_25294(ix, iy + HEART_SIZE - 1, ix + HEART_SIZE - 1, iy + HEART_SIZE,
                        EARNED_MARK);
            }
        }
    }
}
