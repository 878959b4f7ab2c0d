package net.priledor.luminamod.time.client;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.fabricmc.fabric.api.client.networking.v1.ClientPlayConnectionEvents;
import net.fabricmc.fabric.api.client.networking.v1.ClientPlayNetworking;
import net.priledor.luminamod.LuminaMod;
import net.priledor.luminamod.time.network.TimeFlowPayload;

/**
 * Client-side reaction to the server's clock. Advances the displayed day in step with it:
 * fractionally while slowed, not at all while paused.
 */
@Environment(EnvType.CLIENT)
public final class TimeFlowClient {

    /** The server's factor, last heard. 1 until the world says otherwise. */
    private static double factor = 1.0;

    /** True while the server's day is standing still. Overrules the factor: frozen means frozen. */
    private static boolean paused;

    /** Partial steps carried between ticks, so large factors still advance eventually. */
    private static double carried;

    private TimeFlowClient() {}

    public static void register() {
        // Only stores what arrived; advanceThisTick reads these values on its next call.
        ClientPlayNetworking.registerGlobalReceiver(TimeFlowPayload.ID, (payload, context) -> {
            factor = payload.factor();
            paused = payload.paused();
        });

        // Whatever we last heard belongs to the world we have just left.
        ClientPlayConnectionEvents.DISCONNECT.register((handler, client) -> reset());

        LuminaMod.LOGGER.info("World clock client receiver registered");
    }

    /**
     * Whether the clock advances a step now. At full speed always; when slowed, only when enough
     * has accrued.
     */
    public static boolean advanceThisTick() {
        // Returns before touching carried, so a partial step survives the pause.
        if (paused) return false;

        // Factors of 1 or below run at full speed and drop any remainder, so a later slowdown
        // starts from zero.
        if (factor <= 1.0) {
            carried = 0.0;
            return true;
        }
        // Factor 4 adds 0.25 each call and advances on every fourth; subtracting 1 rather than
        // zeroing keeps fractions, so factor 3 still averages one step in three.
        carried += 1.0 / factor;
        if (carried < 1.0) return false;
        carried -= 1.0;
        return true;
    }

    /** Back to real time, as on leaving a world. */
    public static void reset() {
        factor = 1.0;
        paused = false;
        carried = 0.0;
    }
}
