package net.priledor.luminamod.body.client.hud;

import com.mojang.blaze3d.systems.RenderSystem;

import net.minecraft.class_2960;
import net.minecraft.class_332;
import net.priledor.luminamod.body.BodyStats;

/**
 * The stink bar: ten clouds along the hotbar's left half that fill as the body sours, and bob
 * while it reeks.
 */
public final class StinkRenderer {

    private static final class_2960 FULL = sprite("stink_full");
    private static final class_2960 HALF = sprite("stink_half");
    private static final class_2960 EMPTY = sprite("stink_empty");

    private static final int CLOUDS = 10;

    private StinkRenderer() {
    }

    /**
     * Draws ten clouds, two points of stink to a full cloud, bobbing once the stink reaches 12.
     *
     * @param context The GUI graphics.
     * @param stats The player's body.
     * @param tick The drift clock.
     */
    public static void render(class_332 context, BodyStats stats, int tick) {
        int left = BodyHudLayout.leftX(context);
        int y = BodyHudLayout.primaryRowY(context);

        float stink = stats.stink();
        // 12 points of stink is six full clouds.
        boolean rank = stink >= 12.0F;

        RenderSystem.enableBlend();

        for (int i = 0; i < CLOUDS; i++) {
            int x = left + i * BodyHudLayout.ICON_STEP;

            // Only a rank body makes the clouds bob, one cloud at a time.
            int drift = rank && ((tick / 4) + i) % 6 == 0 ? -1 : 0;

            // The empty cloud is drawn under every slot, and any fill is drawn over it.
            context.method_52706(EMPTY, x, y + drift, BodyHudLayout.ICON_SIZE, BodyHudLayout.ICON_SIZE);

            // Each cloud holds two points. At stink 7, clouds 0 to 2 are full, cloud 3 is half and
            // the rest are empty, and 20 or more fills all ten.
            float inThisCloud = stink - i * 2.0F;

            if (inThisCloud >= 2.0F) {
                context.method_52706(FULL, x, y + drift, BodyHudLayout.ICON_SIZE, BodyHudLayout.ICON_SIZE);
            } else if (inThisCloud > 0.0F) {
                context.method_52706(HALF, x, y + drift, BodyHudLayout.ICON_SIZE, BodyHudLayout.ICON_SIZE);
            }
        }

        RenderSystem.disableBlend();
    }

    private static class_2960 sprite(String name) {
        return class_2960.method_60655("luminamod", "hud/" + name);
    }
}
