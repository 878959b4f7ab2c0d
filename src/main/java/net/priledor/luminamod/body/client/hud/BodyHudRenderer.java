package net.priledor.luminamod.body.client.hud;

import com.mojang.blaze3d.systems.RenderSystem;

import net.minecraft.class_1297;
import net.minecraft.class_1657;
import net.minecraft.class_2960;
import net.minecraft.class_310;
import net.minecraft.class_329;
import net.minecraft.class_332;
import net.minecraft.class_3486;
import net.minecraft.class_3532;
import net.priledor.luminamod.body.BodyStats;
import net.priledor.luminamod.body.client.BodyStatsClient;
import net.priledor.luminamod.mixin.InGameHudAccessor;

/**
 * Draws the body-stats HUD rows around the hotbar: armour, the body figure, food, thirst, stink,
 * vigour, air and temperature.
 */
public final class BodyHudRenderer {

    private static final class_2960 AIR_TEXTURE = class_2960.method_60656("hud/air");

    private static final class_2960 AIR_BURSTING_TEXTURE =
        class_2960.method_60656("hud/air_bursting");

    /** The bubbles a full air row is made of. */
    private static final int AIR_BUBBLES = 10;

    private BodyHudRenderer() {
    }

    /**
     * Draws every status row for the camera player, if the camera is a player.
     *
     * @param hud The in-game HUD, to reach its food row.
     * @param context The GUI graphics.
     */
    public static void renderStatusBars(class_329 hud, class_332 context) {
        // Nothing is drawn when the camera is on a non-player entity.
        class_1657 player = cameraPlayer();

        if (player == null) {
            return;
        }

        // This cast holds only while the accessor mixin is applied to the HUD class. Otherwise it
        // throws ClassCastException.
        InGameHudAccessor accessor = (InGameHudAccessor) hud;

        // Rows are drawn in this order, so where two overlap, the later one lands on top.
        renderArmor(context, player);
        renderHealth(context);
        renderFood(context, player, accessor);
        renderThirst(context);
        renderStink(context);
        renderVigour(context);
        renderAir(context, player);
        renderTemperature(context);
    }

    /**
     * The body figure, whenever there are stats to show.
     *
     * @param context The GUI graphics.
     */
    private static void renderSilhouette(class_332 context) {
        // With no stats received yet, the figure is skipped while the other rows still draw.
        BodyStats stats = BodyStatsClient.get();

        if (stats != null) {
            BodyGauge.render(context, stats);
        }
    }

    /**
     * Vanilla's armour row, drawn from the hotbar's left edge.
     */
    private static void renderArmor(class_332 context, class_1657 player) {
        InGameHudAccessor.luminamod$renderArmor(
            context,
            player,
            BodyHudLayout.secondaryRowY(context) + BodyHudLayout.ROW_HEIGHT,
            1,
            BodyHudLayout.ROW_HEIGHT,
            BodyHudLayout.leftX(context)
        );
    }

    private static void renderHealth(class_332 context) {
        renderSilhouette(context);
    }

    private static void renderFood(class_332 context, class_1657 player, InGameHudAccessor accessor) {
        accessor.luminamod$renderFood(context, player, BodyHudLayout.primaryRowY(context), BodyHudLayout.rightX(context));
    }

    private static void renderStink(class_332 context) {
        BodyStats stats = BodyStatsClient.get();

        if (stats != null) {
            StinkRenderer.render(context, stats, BodyStatsClient.ticks());
        }
    }

    private static void renderVigour(class_332 context) {
        BodyStats stats = BodyStatsClient.get();

        if (stats != null) {
            VigourBarRenderer.render(context, stats, BodyStatsClient.ticks());
        }
    }

    /**
     * The temperature gauge, drawn whenever there is a stat to show.
     */
    private static void renderTemperature(class_332 context) {
        BodyStats stats = BodyStatsClient.get();

        if (stats != null) {
            TemperatureBarRenderer.render(context, stats);
        }
    }

    /**
     * The thirst row, drawn by {@link ThirstRenderer}.
     */
    private static void renderThirst(class_332 context) {
        BodyStats stats = BodyStatsClient.get();

        if (stats != null) {
            ThirstRenderer.render(context, stats, BodyStatsClient.ticks());
        }
    }

    /**
     * The air bubbles on the third row, growing leftwards from the hotbar's right edge: shown
     * while the player's eyes are under water or the air is not full.
     *
     * @param context The GUI graphics.
     * @param player The observed player.
     */
    private static void renderAir(class_332 context, class_1657 player) {
        // Air above the maximum is clamped, so an over-full value cannot add bubbles.
        int maxAir = player.method_5748();
        int air = Math.min(player.method_5669(), maxAir);

        boolean submerged = player.method_5777(class_3486.field_15517);

        // The row is hidden only when the player is both out of water and at full air.
        if (!submerged && air >= maxAir) {
            return;
        }

        // The two counts differ only because full is taken from air - 2. Bursting counts the
        // bubbles whose share falls in that two-unit gap.
        int full = class_3532.method_15384((air - 2) * (double) AIR_BUBBLES / maxAir);
        int bursting = class_3532.method_15384(air * (double) AIR_BUBBLES / maxAir) - full;

        int y = BodyHudLayout.tertiaryRowY(context);
        int right = BodyHudLayout.rightX(context);

        // Blending is on only for the bubble sprites and off again afterwards.
        RenderSystem.enableBlend();

        // Bubble 0 is the rightmost, ending at the hotbar's right edge. Each later bubble sits 8
        // pixels further left and overlaps by one.
        for (int i = 0; i < full + bursting; i++) {
            context.method_52706(
                i < full ? AIR_TEXTURE : AIR_BURSTING_TEXTURE,
                right - i * BodyHudLayout.ICON_STEP - BodyHudLayout.ICON_SIZE,
                y,
                BodyHudLayout.ICON_SIZE,
                BodyHudLayout.ICON_SIZE
            );
        }

        RenderSystem.disableBlend();
    }

    /**
     * The camera entity, if it is a player.
     *
     * @return The camera player, or {@code null}.
     */
    private static class_1657 cameraPlayer() {
        // The camera may be a non-player entity, which yields null here.
        class_1297 camera = class_310.method_1551().method_1560();

        return camera instanceof class_1657 player ? player : null;
    }
}
