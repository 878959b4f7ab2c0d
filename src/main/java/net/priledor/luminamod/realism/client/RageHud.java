package net.priledor.luminamod.realism.client;

import net.fabricmc.fabric.api.client.networking.v1.ClientPlayConnectionEvents;
import net.fabricmc.fabric.api.client.networking.v1.ClientPlayNetworking;
import net.fabricmc.fabric.api.client.rendering.v1.HudRenderCallback;
import net.minecraft.class_1109;
import net.minecraft.class_124;
import net.minecraft.class_2561;
import net.minecraft.class_310;
import net.minecraft.class_332;
import net.minecraft.class_3417;
import net.minecraft.class_3532;
import net.minecraft.class_7833;
import net.minecraft.class_9779;
import net.priledor.luminamod.config.LuminaRules;
import net.priledor.luminamod.realism.RealismConfig;
import net.priledor.luminamod.realism.combat.RagePayload;
import net.priledor.luminamod.realism.combat.RageStage;

/**
 * Client side of rage: the server keeps the level, this mirrors it locally
 * from {@link RagePayload} and draws the feedback.
 *
 * <p>Pulsing red borders appear from one percent and thicken and flare with
 * the heartbeat, tearing into uneven streaks. From the frenzied stage on the
 * whole screen takes a dark red tint and the heart's thud can be heard.
 */
public final class RageHud {

    private static int target;
    private static boolean bloodlust;
    private static float shown;
    private static RageStage stage = RageStage.CALM;
    private static RageStage announced = RageStage.CALM;
    /**
     * Starts far in the past so the 1.8 announcement window is long over before any stage rises.
     */
    private static float announceTime = -100;

    private static float clock;
    private static float nextBeat;

    private RageHud() {}

    public static void register() {
        ClientPlayNetworking.registerGlobalReceiver(RagePayload.ID, (payload, context) ->
            // Apply on the client thread.
            context.client().execute(() -> {
                // Set inside execute, so these only change on the thread that render reads them
                // from.
                target = payload.rage();
                bloodlust = payload.bloodlust();
                // Publish our own stage locally as soon as our level arrives.
                if (context.client().field_1724 != null) {
                    RageStage.set(context.client().field_1724.method_5667(),
                            RageStage.of(payload.rage(), payload.bloodlust()));
                }
            }));
        // Reset so nothing carries over into the next world.
        ClientPlayConnectionEvents.DISCONNECT.register((handler, client) -> {
            if (client.field_1724 != null) RageStage.set(client.field_1724.method_5667(), RageStage.CALM);
            target = 0;
            bloodlust = false;
            shown = 0;
            // Clearing announced lets the first rise in the next world be announced again. The
            // clock and beat timer keep running.
            stage = announced = RageStage.CALM;
        });
        HudRenderCallback.EVENT.register(RageHud::render);
    }

    /** Shake strength for the current stage. */
    public static float shake() {
        if (!LuminaRules.RAGE.onClient()) return 0;
        return switch (stage) {
            // Bloodlust shakes between 0.54 and 0.9 and never rests. Frenzied shakes only on the
            // beat, up to 0.3.
            case BLOODLUST -> 0.9f * (0.6f + 0.4f * beat());
            case FRENZIED -> 0.3f * beat();
            default -> 0;
        };
    }

    /** The render clock in seconds. */
    public static float clock() {
        return clock;
    }

    private static void render(class_332 g, class_9779 delta) {
        // The same frame value drives the easing below. At 1 it closes 15% of the gap each frame,
        // and from about 6.7 up the factor caps at 1 and shown jumps straight to target.
        float dt = delta.method_60636() / 20f;
        clock += dt;
        // Ease the shown level towards the server's value, scaled by frame
        // time so it converges onto the target instead of overshooting.
        shown += (target - shown) * Math.min(1f, delta.method_60636() * 0.15f);

        class_310 mc = class_310.method_1551();
        // Clock and easing run before this check, so the level has already settled when the rule
        // or the player comes back.
        if (mc.field_1724 == null || !LuminaRules.RAGE.onClient()) return;

        // Stages follow the eased level, not the raw one the payload published, so thresholds are
        // crossed as the display catches up.
        RageStage now = RageStage.of(shown, bloodlust);
        // Only a rise above the highest stage since calm restarts the announcement.
        if (now.ordinal() > announced.ordinal()) announceTime = clock;
        // The announced stage only climbs and drops back only at calm, so dipping a stage and
        // rising again is not announced twice.
        announced = now.ordinal() > announced.ordinal() ? now : now == RageStage.CALM ? RageStage.CALM : announced;
        stage = now;

        // Played before the early return below, so the heart keeps thudding while nothing is
        // drawn.
        heartbeatSound(mc);

        if (shown < 1f || mc.field_1690.field_1842) return;
        float power = Math.min(1f, shown / RealismConfig.RAGE_MAX);
        int w = g.method_51421();
        int h = g.method_51443();

        drawTint(g, w, h, power);
        drawEdges(g, w, h, power);
        drawGauge(g, w, h, power);
        drawAnnouncement(g, mc, w, h);
    }

    /** The pulse of the current stage - 0..1, peaked once per beat. */
    private static float beat() {
        float period = stage.heartbeat();
        // A non-positive period means no pulse, and it keeps the phase from turning into NaN.
        if (period <= 0) return 0;
        // Lub falls from 1 at phase 0 to 0 at about 0.17. Dub peaks at 0.6 (0.36 once squared) at
        // 0.3 and is zero outside 0.175 to 0.425. The rest of the period is silent.
        float phase = (clock % period) / period;
        // two fast spikes ("thu-thump"), then rest
        float lub = Math.max(0, 1 - phase * 6f);
        float dub = Math.max(0, 1 - Math.abs(phase - 0.3f) * 8f) * 0.6f;
        return Math.max(lub * lub, dub * dub);
    }

    private static void heartbeatSound(class_310 mc) {
        if (stage.ordinal() < RageStage.FRENZIED.ordinal()) {
            // Held at the clock while below frenzied, so the first thud plays the moment frenzied
            // is reached.
            nextBeat = clock;
            return;
        }
        if (clock < nextBeat) return;
        float volume = stage == RageStage.BLOODLUST ? 0.9f : 0.5f;
        mc.method_1483().method_4873(class_1109.method_4757(class_3417.field_38068,
                stage == RageStage.BLOODLUST ? 1.2f : 1.0f, volume));
        nextBeat = clock + stage.heartbeat();
    }

    /**
     * From the frenzied stage on the whole screen reddens, a little more
     * with every beat of the heart.
     */
    private static void drawTint(class_332 g, int w, int h, float power) {
        if (stage.ordinal() < RageStage.FRENZIED.ordinal()) return;
        float depth = stage == RageStage.BLOODLUST ? 0.22f + 0.12f * beat() : 0.08f + 0.06f * beat();
        // Bloodlust at full power and peak beat gives 255 * 0.34, about 87.
        int alpha = Math.round(255 * depth * power);
        g.method_25294(0, 0, w, h, (alpha << 24) | 0x5A0000);
    }

    /**
     * Pulsing red borders on all four edges that thicken with the level and
     * flare with the beat, with uneven streaks reaching inward.
     */
    private static void drawEdges(class_332 g, int w, int h, float power) {
        float pulse = beat();
        // Outer band width as a share of the screen (flares with the beat)
        float stageDepth = switch (stage) {
            case CALM, IRRITATED -> 0.10f;
            case ANGRY -> 0.14f;
            case FRENZIED -> 0.19f;
            case BLOODLUST -> 0.26f;
        };
        // Example: shorter side 480, angry, power 0.5 gives 480 * 0.14 * 0.75 = 50 px, and 63 at
        // the peak of the beat.
        int depth = Math.round(Math.min(w, h) * stageDepth * (0.5f + 0.5f * power) * (1 + 0.25f * pulse));
        // Runs from 32 (power 0, no pulse) to 230, so it stays within the alpha byte.
        int alpha = Math.min(235, Math.round((40 + 190 * power) * (0.8f + 0.2f * pulse)));
        int rgb = stage == RageStage.BLOODLUST ? 0x8A0000 : 0xC00000;

        // All four edges - the same strip rotated into place
        edge(g, w, depth, alpha, rgb, 0);
        // Each copy is moved to a corner and rotated there, so the top strip lands on the bottom,
        // left and right edges. Every push is matched by a pop.
        g.method_51448().method_22903();
        g.method_51448().method_46416(w, h, 0);
        g.method_51448().method_22907(class_7833.field_40718.rotationDegrees(180));
        edge(g, w, depth, alpha, rgb, 1);
        g.method_51448().method_22909();
        g.method_51448().method_22903();
        g.method_51448().method_46416(0, h, 0);
        g.method_51448().method_22907(class_7833.field_40718.rotationDegrees(-90));
        edge(g, h, depth, alpha, rgb, 2);
        g.method_51448().method_22909();
        g.method_51448().method_22903();
        g.method_51448().method_46416(w, 0, 0);
        g.method_51448().method_22907(class_7833.field_40718.rotationDegrees(90));
        edge(g, h, depth, alpha, rgb, 3);
        g.method_51448().method_22909();
    }

    /**
     * One edge strip along the top, depth measured from the screen edge: a
     * solid band, a fade, then streaks of uneven length that move with the
     * clock.
     */
    private static void edge(class_332 g, int len, int depth, int alpha, int rgb, int side) {
        int solid = (alpha << 24) | rgb;
        int fade = rgb; // same colour, fully transparent
        // At least one row, so even a thin band keeps a solid core.
        int fillTo = Math.max(1, depth / 3);
        g.method_25296(0, 0, len, fillTo, solid, solid);
        g.method_25296(0, fillTo, len, depth, solid, fade);
        int step = 24;
        // One streak per 24 px column, inset 2 px on each side. The side index shifts the sines so
        // the four edges move out of step.
        for (int x = 0, i = 0; x < len; x += step, i++) {
            float seed = class_3532.method_15374(i * 1.7f + side * 11f + clock * 2.3f)
                    * class_3532.method_15374(i * 0.61f + side * 3f - clock * 1.1f);
            // The product of two sines lies in -1..1, and negative values draw nothing. Only some
            // columns streak, reaching up to 0.9 of the band depth.
            int extra = Math.round(depth * 0.9f * Math.max(0, seed));
            if (extra > 0) {
                // Starts one row inside the band, so streak and band join without a gap.
                g.method_25296(x + 2, depth - 1, x + step - 2, depth + extra,
                        Math.round(alpha * 0.8f) << 24 | rgb, fade);
            }
        }
    }

    private static void drawGauge(class_332 g, int w, int h, float power) {
        int bw = 40;
        int x = w / 2 - bw / 2;
        int y = h / 2 + 10;
        g.method_25294(x - 1, y - 1, x + bw + 1, y + 3, 0xA0_000000);
        // Example: power 0.5 fills 20 of the 40 px.
        int filled = Math.round(bw * power);
        // In bloodlust the bar flips between two reds whenever the sine changes sign, every π/12
        // of clock (about 0.26).
        int col = switch (stage) {
            case IRRITATED, CALM -> 0xFF_E08A1E;
            case ANGRY -> 0xFF_E0501A;
            case FRENZIED -> 0xFF_D01010;
            // flickers in bloodlust
            case BLOODLUST -> class_3532.method_15374(clock * 12f) > 0 ? 0xFF_FF2020 : 0xFF_900000;
        };
        g.method_25294(x, y, x + filled, y + 2, col);
    }

    private static void drawAnnouncement(class_332 g, class_310 mc, int w, int h) {
        float age = clock - announceTime;
        if (announced == RageStage.CALM || age > 1.8f) return;
        // Fades in over 0.15, holds until 0.9, then fades out to zero at 1.8.
        float fade = age < 0.15f ? age / 0.15f : Math.max(0, 1 - (age - 0.9f) / 0.9f);
        // Kept at 4 or more, since text colours with alpha below 4 are drawn fully opaque and the
        // fading text would flash.
        int alpha = Math.max(4, Math.round(255 * Math.min(1, fade)));
        // Bloodlust is announced larger
        float f = announced == RageStage.BLOODLUST ? 3f : 2f;
        class_2561 name = class_2561.method_43471(announced.key()).method_27692(class_124.field_1067);
        g.method_51448().method_22903();
        g.method_51448().method_46416(w / 2f, h * 0.28f, 0);
        // Scaling after the move keeps the text centred on the point at 28% of the screen height.
        g.method_51448().method_22905(f, f, 1);
        int nw = mc.field_1772.method_27525(name);
        int col = announced == RageStage.BLOODLUST ? 0x8A0000 : 0xD01818;
        g.method_27535(mc.field_1772, name, -nw / 2, -4, (alpha << 24) | col);
        g.method_51448().method_22909();
    }
}
