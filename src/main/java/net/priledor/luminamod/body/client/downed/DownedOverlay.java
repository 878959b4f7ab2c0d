package net.priledor.luminamod.body.client.downed;

import java.util.List;

import net.minecraft.class_124;
import net.minecraft.class_1921;
import net.minecraft.class_2561;
import net.minecraft.class_327;
import net.minecraft.class_332;
import net.minecraft.class_4588;
import net.priledor.luminamod.body.BodyConfig;
import net.priledor.luminamod.body.BodyStats;
import net.priledor.luminamod.body.BodyZone;
import net.priledor.luminamod.body.client.BodyStatsClient;
import net.priledor.luminamod.body.downed.FateRoll;

import org.joml.Matrix4f;

/**
 * The downed screen: title, instructions, and the shared {@link DiceRenderer} dice.
 */
public final class DownedOverlay {

    private static final int TEXT = 0xFFFFFFFF;
    /**
     * Slightly translucent (alpha 0xCC) for the secondary lines. TEXT is fully opaque.
     */
    private static final int TEXT_DIM = 0xCCE8EEF2;

    /**
     * Only the RGB of this value is used. alphaAt replaces the top byte with its own alpha.
     */
    private static final int GLARE = 0xFFB01414;

    /**
     * Where the glare fades to clear: a fraction of the <em>shorter</em> screen edge. Larger
     * pulls the rim in; smaller leaves more of the screen lit.
     */
    private static final float GLARE_DEPTH = 0.42F;

    /** The glare's ring boundaries, as fractions of the full glare depth, outermost first. */
    private static final float[] GLARE_RINGS = {0.00F, 0.22F, 0.50F, 1.00F};

    private DownedOverlay() {
    }

    /**
     * Draws nothing unless there are stats and the player is downed. Every text line is placed as
     * an offset from height / 5, and the dice are drawn last, after all the text.
     */
    static void draw(class_332 context, class_327 font, float partialTick) {
        BodyStats stats = BodyStatsClient.get();
        if (stats == null || !stats.isDowned()) {
            return;
        }

        int width = context.method_51421();
        int height = context.method_51443();
        // Worked out once from the same helped flag that drawReasons passes to FateRoll.reasons,
        // so the "needed" number and the listed reasons agree.
        int required = FateRoll.requiredNumber(stats, stats.isBeingHelped());

        drawFateLeft(context, font, stats, width, height);

        drawHeadline(context, font, stats, width, height);
        drawReasons(context, font, stats, required, width, height);

        DiceRenderer.render(context, font, stats, width, height, partialTick);
    }

    /**
     * Paints the death glare across the whole screen at full strength. See
     * {@link #drawGlare(class_332, int, int, float)}.
     *
     * @param context The GUI graphics.
     * @param width The surface width, in GUI coordinates.
     * @param height The surface height, in GUI coordinates.
     */
    static void drawGlare(class_332 context, int width, int height) {
        drawGlare(context, width, height, 1.0F);
    }

    /**
     * Paints the stark red death glare around the edges of the surface, with a variable fade-in.
     *
     * @param context The GUI graphics.
     * @param width The surface width, in GUI coordinates.
     * @param height The surface height, in GUI coordinates.
     * @param fade The glare opacity in {@code 0.0F..1.0F}; {@code 0} draws nothing.
     */
    static void drawGlare(class_332 context, int width, int height, float fade) {
        if (fade <= 0.0F) {
            return;
        }

        // The inner edge of the glare stays at 0.42 of the shorter side. Because that is under
        // half, the inner rectangle in frame never turns inside out. On a 480x270 screen the depth
        // is 113.4, so the rings break at 0, 24.9, 56.7 and 113.4.
        float depth = Math.min(width, height) * GLARE_DEPTH;
        Matrix4f matrix = context.method_51448().method_23760().method_23761();
        class_4588 buffer = context.method_51450().getBuffer(class_1921.method_51784());

        // Four boundaries give three bands. Each band blends from its outer alpha to its inner
        // alpha, so adjacent bands meet at the same value.
        for (int ring = 0; ring < GLARE_RINGS.length - 1; ring++) {
            float outer = GLARE_RINGS[ring];
            float inner = GLARE_RINGS[ring + 1];

            frame(buffer, matrix, width, height,
                    depth * outer, depth * inner,
                    alphaAt(outer, fade), alphaAt(inner, fade));
        }

        context.method_51452();
    }

    /**
     * The red at a given ring, fading along a 1.7 power curve so the eye reads a softening glow
     * rather than stepped bands.
     *
     * @param progress The ring's inset from the screen edge, from {@code 0.0F} to {@code 1.0F}.
     * @param fade The overall opacity in {@code 0.0F..1.0F}.
     * @return The colour, in ARGB.
     */
    private static int alphaAt(float progress, float fade) {
        // A progress past 1 clamps to zero rather than giving a negative base to the power.
        float strength = Math.max(0.0F, 1.0F - progress);

        // At full fade the boundaries come out as 240, 157, 73 and 0, so the innermost edge is
        // fully clear.
        int alpha = (int) (Math.pow(strength, 1.7) * 240.0 * fade);

        // The alpha is capped before the shift. A fade above about 1.06 would otherwise push the
        // value past one byte and spill into the top bits.
        return Math.min(alpha, 255) << 24 | (GLARE & 0x00FFFFFF);
    }

    /**
     * One four-sided frame of the glare, between an outer and an inner inset.
     *
     * @param buffer The vertex buffer.
     * @param matrix The pose matrix.
     * @param width The surface width, in GUI coordinates.
     * @param height The surface height, in GUI coordinates.
     * @param outer The outer inset, in GUI units.
     * @param inner The inner inset, in GUI units.
     * @param outerColour The colour at the outer edge, in ARGB.
     * @param innerColour The colour at the inner edge, in ARGB.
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

        float ox1 = outer;
        float oy1 = outer;
        float ox2 = width - outer;
        float oy2 = height - outer;

        float ix1 = inner;
        float iy1 = inner;
        float ix2 = width - inner;
        float iy2 = height - inner;

        // Each side is one quad between the two insets, so the colour shifts continuously across
        // the band instead of snapping at its edge. The quads are emitted in whichever winding is
        // front-facing.
        quad(buffer, matrix, ox1, oy1, ox2, oy1, ix2, iy1, ix1, iy1, outerColour, innerColour);
        // The right, bottom and left sides follow the same pattern as the top. The two outer
        // corners come first, then the inner corners in reverse, so each quad is a simple ring
        // that never crosses itself.
        quad(buffer, matrix, ox2, oy1, ox2, oy2, ix2, iy2, ix2, iy1, outerColour, innerColour);
        quad(buffer, matrix, ox2, oy2, ox1, oy2, ix1, iy2, ix2, iy2, outerColour, innerColour);
        quad(buffer, matrix, ox1, oy2, ox1, oy1, ix1, iy1, ix1, iy2, outerColour, innerColour);
    }

    /**
     * Emits one coloured quad through {@link ScreenQuad}, outer colour on the first two corners
     * and inner colour on the last two.
     *
     * @param buffer The vertex buffer.
     * @param matrix The pose matrix.
     * @param x0 The first corner, x.
     * @param y0 The first corner, y.
     * @param x1 The second corner, x.
     * @param y1 The second corner, y.
     * @param x2 The third corner, x.
     * @param y2 The third corner, y.
     * @param x3 The fourth corner, x.
     * @param y3 The fourth corner, y.
     * @param outerColour The outer-edge colour, in ARGB.
     * @param innerColour The inner-edge colour, in ARGB.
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

        // The order of the corners matters here. The first two get the outer colour and the last
        // two get the inner colour.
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

    private static void drawHeadline(class_332 context, class_327 font, BodyStats stats, int width, int height) {
        // The layout on a 270-high screen: y is 54, fate-left at 38, title at 54, cause at 68,
        // instructions at 86, and the reasons start at 106.
        int y = height / 5;

        centre(
            context,
            font,
            class_2561.method_43471("luminamod.body.downed.title").method_27692(class_124.field_1067),
            width,
            y,
            TEXT
        );

        // The cause line is drawn only when a critical zone is fully empty.
        BodyZone lost = emptiestCriticalZone(stats);

        if (lost != null) {
            centre(
                context,
                font,
                class_2561.method_43469("luminamod.body.downed.cause", class_2561.method_43471(lost.translationKey())),
                width,
                y + 14,
                TEXT_DIM
            );
        }

        if (stats.isBeingHelped()) {
            centre(
                context,
                font,
                class_2561.method_43471("luminamod.body.downed.helped_up").method_27692(class_124.field_1060),
                width,
                y + 32,
                TEXT
            );
        } else {
            centre(context, font, class_2561.method_43471("luminamod.body.downed.instructions"), width, y + 32, TEXT);
        }
    }

    private static void drawFateLeft(class_332 context, class_327 font, BodyStats stats, int width, int height) {
        // At zero or fewer dice left, the line turns red and fully opaque.
        boolean last = stats.fateDice() <= 0;

        centre(
            context,
            font,
            class_2561.method_43469("luminamod.body.downed.fate_left", stats.fateDice())
                .method_27692(last ? class_124.field_1061 : class_124.field_1080),
            width,
            height / 5 - 16,
            last ? TEXT : TEXT_DIM
        );
    }

    private static void drawReasons(
        class_332 context,
        class_327 font,
        BodyStats stats,
        int required,
        int width,
        int height
    ) {

        List<FateRoll.Reason> reasons = FateRoll.reasons(stats, stats.isBeingHelped());

        int y = height / 5 + 52;

        centre(context, font, class_2561.method_43469("luminamod.body.downed.base", BodyConfig.DOWNED_BASE_TARGET), width, y, TEXT_DIM);
        // The first step is 13, then 11 per reason, plus a gap of 4 before the needed line. With
        // three reasons, that line lands at y + 50.
        y += 13;

        for (FateRoll.Reason reason : reasons) {
            centre(context, font, reason.asLine(), width, y, TEXT_DIM);
            y += 11;
        }

        centre(
            context,
            font,
            class_2561.method_43469("luminamod.body.downed.needed", required).method_27692(class_124.field_1067),
            width,
            y + 4,
            TEXT
        );
    }

    /**
     * The first critical zone, in {@link BodyZone#ALL} order, whose health is gone.
     *
     * @param stats The body stats.
     * @return The zone to name, or {@code null} if none is gone.
     */
    private static BodyZone emptiestCriticalZone(BodyStats stats) {
        // When several critical zones are empty, the one earliest in BodyZone.ALL is named.
        for (BodyZone zone : BodyZone.ALL) {
            if (zone.isCritical() && stats.health(zone) <= 0.0F) {
                return zone;
            }
        }

        return null;
    }

    private static void centre(class_332 context, class_327 font, class_2561 text, int width, int y, int colour) {
        // Centring uses integer halving, so a text wider than the screen starts at a negative x.
        context.method_51439(font, text, (width - font.method_27525(text)) / 2, y, colour, true);
    }

    /**
     * How many successes are still to land, counted from the successes actually landed.
     *
     * @param landed The successes landed that count.
     * @param success Whether the last roll was a success; the target is the same either way.
     * @return The successes still to land.
     */
    static int remaining(int landed, boolean success) {
        return (success ? BodyConfig.DOWNED_ROLLS_TO_WIN : BodyConfig.DOWNED_ROLLS_TO_LOSE) - landed;
    }
}
