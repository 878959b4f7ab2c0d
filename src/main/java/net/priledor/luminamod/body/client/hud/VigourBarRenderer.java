package net.priledor.luminamod.body.client.hud;

import net.minecraft.class_332;
import net.minecraft.class_3532;
import net.priledor.luminamod.body.BodyStats;
import net.priledor.luminamod.body.survival.VigourStage;

/**
 * The vigour bar: a colour ramp, with a pulse on the weaker stages.
 *
 * Above half it runs from amber to green, below half from red to amber.
 * The colour is sampled at the current fraction, not drawn as the whole
 * ramp.
 *
 * Fresh and awake keep still; every other stage breathes, dimming deeper
 * the more worn the stage is. Only the fill moves; the frame stays put.
 */
public final class VigourBarRenderer {

    private VigourBarRenderer() {}

    private static final int HEIGHT          = 5;
    private static final int SPENT_COLOUR    = 0xFFB4342A;  // red when empty
    private static final int TIRED_COLOUR    = 0xFFC8912F;  // amber at 50%
    private static final int FRESH_COLOUR    = 0xFF74A84A;  // green at full

    private static final int BACKING         = 0xFF1A1A1A;
    private static final int EDGE            = 0xCC000000;

    /** One breath, measured in render ticks. */
    private static final float BREATH_TICKS = 34f;

    public static void render(class_332 context, BodyStats stats, int ticks) {
        int x = BodyHudLayout.leftX(context);
        // The bar sits HEIGHT - 1 px below the tertiary row's top.
        int y = BodyHudLayout.tertiaryRowY(context) + HEIGHT - 1;
        int width = BodyHudLayout.HALF_WIDTH;

        float fraction = class_3532.method_15363(stats.vigour() / stats.maxVigour(), 0f, 1f);
        VigourStage stage = VigourStage.of(stats.vigour(), stats.maxVigour());

        // The edge is painted one pixel larger on every side, then the backing covers its middle,
        // leaving a one-pixel frame.
        context.method_25294(x - 1, y - 1, x + width + 1, y + HEIGHT + 1, EDGE);
        context.method_25294(x, y, x + width, y + HEIGHT, BACKING);

        // With a width of 91, fractions under about 0.55% round to 0 px and no fill is drawn.
        int filled = Math.round(width * fraction);
        if (filled <= 0) return;
        context.method_25294(x, y, x + filled, y + HEIGHT, colourAt(fraction, stage, ticks));

    }

    /**
     * The colour at a given fraction: the ramp, breathing on every stage
     * but fresh and awake.
     */
    private static int colourAt(float fraction, VigourStage stage, int ticks) {
        int colour = rampAt(fraction);
        if (stage == VigourStage.FRESH || stage == VigourStage.AWAKE) return colour;
        return breathing(colour, stage, ticks);
    }

    /**
     * The ramp alone: green at full, amber at 50%, red when empty.
     */
    public static int rampAt(float fraction) {
        // Exactly 0.5 takes the lower branch with amount 1, which is pure amber, so the two halves
        // meet without a jump. For example, 0.75 is halfway from amber to green.
        return fraction > 0.5f
            ? blend(TIRED_COLOUR, FRESH_COLOUR, (fraction - 0.5f) * 2f)
            : blend(SPENT_COLOUR, TIRED_COLOUR, fraction * 2f);
    }

    /**
     * A sine breath: full brightness at the top, dimmed at the bottom by
     * an amount that depends on the stage.
     */
    private static int breathing(int colour, VigourStage stage, int ticks) {
        // Fresh and awake never reach here (see colourAt). Every other stage besides tired and
        // worn dims the deepest.
        float depth = switch (stage) {
            case TIRED -> 0.08f;
            case WORN  -> 0.16f;
            default    -> 0.26f;
        };
        // The sine is mapped onto 0..1 with a 34-tick period. At the default depth the fill dims
        // to 74% at the bottom of the breath.
        float wave = (class_3532.method_15374((ticks / BREATH_TICKS) * (float) (Math.PI * 2)) + 1f) / 2f;
        float brightness = 1f - depth * wave;
        return scale(colour, brightness);
    }

    private static int blend(int from, int to, float amount) {
        // Clamping here keeps every channel within 0..255, so the shifts below cannot spill into a
        // neighbouring channel.
        float t = class_3532.method_15363(amount, 0f, 1f);
        int r = Math.round(red(from)   + (red(to)   - red(from))   * t);
        int g = Math.round(green(from) + (green(to) - green(from)) * t);
        int b = Math.round(blue(from)  + (blue(to)  - blue(from))  * t);
        return 0xFF000000 | (r << 16) | (g << 8) | b;
    }

    /**
     * Brightness is at most 1 in use, so channels only shrink. Alpha is forced opaque.
     */
    private static int scale(int colour, float by) {
        return 0xFF000000
            | (Math.round(red(colour) * by) << 16)
            | (Math.round(green(colour) * by) << 8)
            | Math.round(blue(colour) * by);
    }

    private static int red(int colour)   { return (colour >> 16) & 0xFF; }
    private static int green(int colour) { return (colour >> 8) & 0xFF; }
    private static int blue(int colour)  { return colour & 0xFF; }
}
