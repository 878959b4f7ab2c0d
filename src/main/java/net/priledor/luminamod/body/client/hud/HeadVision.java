package net.priledor.luminamod.body.client.hud;

import net.minecraft.class_1921;
import net.minecraft.class_310;
import net.minecraft.class_332;
import net.minecraft.class_3532;
import net.minecraft.class_4588;
import net.minecraft.class_9779;
import net.priledor.luminamod.body.BodyConfig;
import net.priledor.luminamod.body.BodyStats;
import net.priledor.luminamod.body.BodyZone;
import net.priledor.luminamod.body.client.BodyStatsClient;
import net.priledor.luminamod.body.client.downed.ScreenQuad;

import org.joml.Matrix4f;

/**
 * Head damage in the vision: a dark red rim at the screen's edges that deepens as the head loses
 * vitality.
 */
public final class HeadVision {

    /** The rim's colour, a dark red. */
    private static final int TINT = 0xFF6E0F10;

    /** Where the rings break, as fractions of the rim's depth, outermost first. */
    private static final float[] RINGS = {0.00F, 0.30F, 0.60F, 1.00F};

    /** The rim's depth at full strength, as a fraction of the shorter screen side. */
    private static final float MAX_DEPTH = 0.34F;

    /** The outermost ring's alpha at full strength. */
    private static final float MAX_ALPHA = 215.0F;

    /** Throbs so the danger reads as live rather than as damage to the screen. */
    private static final float PULSE_DEPTH = 0.12F;

    /** The throb's speed, in radians per tick. */
    private static final float PULSE_SPEED = 0.055F;

    private HeadVision() {
    }

    /**
     * Darkens the screen's edges while the head is hurt, for a player who is neither downed,
     * creative nor spectating.
     *
     * @param context The GUI graphics.
     * @param partialTick The frame's tick counter.
     */
    public static void render(class_332 context, class_9779 partialTick) {
        BodyStats stats = BodyStatsClient.get();

        // Draws nothing without stats or while the player is downed.
        if (stats == null || stats.isDowned()) {
            return;
        }

        class_310 client = class_310.method_1551();

        // There is no rim without a local player, or in creative or spectator. This check also
        // makes the player read in pulse non-null.
        if (client.field_1724 == null || client.field_1724.method_7337() || client.field_1724.method_7325()) {
            return;
        }

        float strength = strengthFor(stats);

        if (strength <= 0.0F) {
            return;
        }

        draw(context, strength * pulse(partialTick));
    }

    /**
     * The vignette's strength: none at or above 95% vitality, then in proportion to how far below
     * that the head is.
     *
     * @param stats The player's body.
     * @return The strength, in {@code 0.0F..1.0F}.
     */
    private static float strengthFor(BodyStats stats) {
        float fraction = stats.fraction(BodyZone.HEAD);

        if (fraction >= BodyConfig.VISION_CLEAR_ABOVE) {
            return 0.0F;
        }

        // Vitality falls off linearly from the 0.95 threshold. At 0.5 the strength is 0.45 / 0.95,
        // about 0.47, and at zero it is 1.
        return (BodyConfig.VISION_CLEAR_ABOVE - fraction) / BodyConfig.VISION_CLEAR_ABOVE;
    }

    /**
     * A slow throb just below unity.
     *
     * @param partialTick The frame's tick counter.
     * @return The multiplier, between {@code 1.0F - 2 * PULSE_DEPTH} and {@code 1.0F}.
     */
    private static float pulse(class_9779 partialTick) {
        // The frame's fraction is added to the whole tick count, so the throb moves between ticks
        // rather than in steps.
        float time = class_310.method_1551().field_1724.field_6012 + partialTick.method_60637(false);

        // The multiplier swings between 0.76 and 1.0. One full throb takes 2π / 0.055, about 114
        // ticks.
        return 1.0F - PULSE_DEPTH + PULSE_DEPTH * class_3532.method_15374(time * PULSE_SPEED);
    }

    /**
     * The four-sided rim, drawn as gradient rings from the screen edge inwards.
     *
     * @param context The GUI graphics.
     * @param strength The effect's strength, in {@code 0.0F..1.0F}.
     */
    private static void draw(class_332 context, float strength) {
        int width = context.method_51421();
        int height = context.method_51443();

        // Depth scales with strength, so the rim narrows as it fades as well as lightening. With a
        // short side of 270, a strength of 0.5 gives a depth of 45.9.
        float depth = Math.min(width, height) * MAX_DEPTH * strength;

        Matrix4f matrix = context.method_51448().method_23760().method_23761();
        class_4588 buffer = context.method_51450().getBuffer(class_1921.method_51784());

        // Three bands come from four boundaries. Each band blends between its two boundary alphas,
        // so the rim has no visible steps.
        for (int ring = 0; ring < RINGS.length - 1; ring++) {
            frame(
                buffer,
                matrix,
                width,
                height,
                depth * RINGS[ring],
                depth * RINGS[ring + 1],
                alphaAt(RINGS[ring], strength),
                alphaAt(RINGS[ring + 1], strength)
            );
        }

        context.method_51452();
    }

    /**
     * One ring's colour: the tint, with an alpha falling off along a 1.6 power curve towards the
     * clear centre.
     *
     * @param progress The ring's inset from the screen edge, in {@code 0.0F..1.0F}.
     * @param strength The effect's strength, in {@code 0.0F..1.0F}.
     * @return The colour, in ARGB.
     */
    private static int alphaAt(float progress, float strength) {
        float value = Math.max(0.0F, 1.0F - progress);

        // At full strength the boundaries come out as 215, 121, 49 and 0, so the inner edge is
        // fully clear.
        int alpha = (int) (Math.pow(value, 1.6) * MAX_ALPHA * strength);

        // The alpha is capped before the shift, so a strength above 1 cannot push it past one
        // byte.
        return Math.min(alpha, 255) << 24 | (TINT & 0x00FFFFFF);
    }

    /**
     * One gradient frame between an outer and an inner inset.
     *
     * @param buffer The vertex buffer.
     * @param matrix The pose matrix.
     * @param width The surface width, in GUI coordinates.
     * @param height The surface height, in GUI coordinates.
     * @param outer The outer edge's distance from the screen edge, in GUI units.
     * @param inner The inner edge's distance from the screen edge, in GUI units.
     * @param outerColour The outer edge's colour, in ARGB.
     * @param innerColour The inner edge's colour, in ARGB.
     */
    private static void frame(
        class_4588 buffer,
        Matrix4f matrix,
        int width,
        int height,
        float outer,
        float inner,
        int outerColour,
        int innerColour
    ) {

        // The corners follow the same layout as the glare frame in DownedOverlay. Outer and inner
        // double as the top-left corner's x and y.
        float ox2 = width - outer;
        float oy2 = height - outer;
        float ix2 = width - inner;
        float iy2 = height - inner;

        quad(buffer, matrix, outer, outer, ox2, outer, ix2, inner, inner, inner, outerColour, innerColour);
        quad(buffer, matrix, ox2, outer, ox2, oy2, ix2, iy2, ix2, inner, outerColour, innerColour);
        quad(buffer, matrix, ox2, oy2, outer, oy2, inner, iy2, ix2, iy2, outerColour, innerColour);
        quad(buffer, matrix, outer, oy2, outer, outer, inner, inner, inner, iy2, outerColour, innerColour);
    }

    /**
     * One rim segment, wound by {@link ScreenQuad} so a corner order the cull would delete
     * cannot leave it missing.
     *
     * @param buffer The vertex buffer.
     * @param matrix The pose matrix.
     * @param x0 The corner's x, in GUI coordinates.
     * @param y0 The corner's y, in GUI coordinates.
     * @param x1 The corner's x, in GUI coordinates.
     * @param y1 The corner's y, in GUI coordinates.
     * @param x2 The corner's x, in GUI coordinates.
     * @param y2 The corner's y, in GUI coordinates.
     * @param x3 The corner's x, in GUI coordinates.
     * @param y3 The corner's y, in GUI coordinates.
     * @param outerColour The outer edge's colour, in ARGB.
     * @param innerColour The inner edge's colour, in ARGB.
     */
    private static void quad(
        class_4588 buffer,
        Matrix4f matrix,
        float x0,
        float y0,
        float x1,
        float y1,
        float x2,
        float y2,
        float x3,
        float y3,
        int outerColour,
        int innerColour
    ) {

        // The first two corners take the outer colour and the last two the inner colour. Each side
        // therefore lists its outer edge first.
        ScreenQuad.draw(
            buffer,
            matrix,
            new float[]{x0, x1, x2, x3},
            new float[]{y0, y1, y2, y3},
            outerColour,
            outerColour,
            innerColour,
            innerColour
        );
    }
}
