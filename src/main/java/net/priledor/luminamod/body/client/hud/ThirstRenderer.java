package net.priledor.luminamod.body.client.hud;

import com.mojang.blaze3d.systems.RenderSystem;

import net.minecraft.class_2960;
import net.minecraft.class_332;
import net.minecraft.class_3532;
import net.priledor.luminamod.body.BodyConfig;
import net.priledor.luminamod.body.BodyStats;

/**
 * Ten drops, hanging under the hunger shanks.
 *
 * Each drop is an empty sprite with a full or half sprite drawn over it,
 * stepped along with the stat. Below 6 thirst the row jitters, more often
 * the lower it gets.
 */
public final class ThirstRenderer {

    private static final class_2960 FULL        = sprite("thirst_full");
    private static final class_2960 HALF        = sprite("thirst_half");
    private static final class_2960 EMPTY       = sprite("thirst_empty");

    /** One drop per 2 thirst. */
    private static final int DROPS              = 10;

    private ThirstRenderer() {}

    public static void render(class_332 context, BodyStats stats, int ticks) {
        int right = BodyHudLayout.rightX(context);
        int y = BodyHudLayout.secondaryRowY(context);

        float thirst = stats.thirst();
        boolean low = thirst < BodyConfig.THIRST_LOW;

        RenderSystem.enableBlend();
        for (int i = 0; i < DROPS; i++) {
            // Drops are 9 px wide on an 8 px pitch, so neighbours overlap by one pixel. Drop 0
            // sits at the right edge and the row fills leftwards.
            int x = right - i * BodyHudLayout.ICON_STEP - BodyHudLayout.ICON_SIZE;
            // Every drop gets the same jitter for a given tick, so the row moves as one. At thirst
            // 0 it moves every tick; at 5.x it moves every 16th tick.
            int jitter = low && ticks % (class_3532.method_15375(thirst) * 3 + 1) == 0 ? 1 : 0;

            // The empty sprite goes first so that the full or half sprite is drawn over it.
            context.method_52706(EMPTY, x, y + jitter, BodyHudLayout.ICON_SIZE, BodyHudLayout.ICON_SIZE);
            // Drop i covers thirst 2i to 2i+2. For example, thirst 7 gives drop 3 a remainder of
            // 1, which draws a half drop.
            float inThisDrop = thirst - i * 2f;
            if (inThisDrop >= 2f) {
                context.method_52706(FULL, x, y + jitter, BodyHudLayout.ICON_SIZE, BodyHudLayout.ICON_SIZE);
            } else if (inThisDrop > 0f) {
                context.method_52706(HALF, x, y + jitter, BodyHudLayout.ICON_SIZE, BodyHudLayout.ICON_SIZE);
            }
        }
        RenderSystem.disableBlend();
    }

    private static class_2960 sprite(String name) {
        return class_2960.method_60655("luminamod", "hud/" + name);
    }
}
