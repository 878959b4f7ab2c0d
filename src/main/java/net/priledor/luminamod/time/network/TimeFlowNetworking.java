package net.priledor.luminamod.time.network;

import net.fabricmc.fabric.api.event.lifecycle.v1.ServerTickEvents;
import net.fabricmc.fabric.api.networking.v1.PayloadTypeRegistry;
import net.fabricmc.fabric.api.networking.v1.ServerPlayConnectionEvents;
import net.fabricmc.fabric.api.networking.v1.ServerPlayNetworking;
import net.minecraft.class_3218;
import net.minecraft.class_3222;
import net.minecraft.server.MinecraftServer;
import net.priledor.luminamod.LuminaMod;
import net.priledor.luminamod.config.LuminaRules;
import net.priledor.luminamod.time.TimeFlow;

/**
 * Tells the client how the world's clock is running, so its sky follows the world's time rather
 * than the real one.
 *
 * Sent when it changes, and to anyone who joins.
 */
public final class TimeFlowNetworking {

    /** Factors closer than this count as unchanged. */
    private static final double SAME = 1.0e-6;

    /** What was last said. NaN until we have said anything. */
    private static double lastFactor = Double.NaN;
    private static boolean lastPaused;
    private static boolean everSent;

    private TimeFlowNetworking() {}

    public static void register() {
        PayloadTypeRegistry.playS2C().register(TimeFlowPayload.ID, TimeFlowPayload.CODEC);

        // Joining players get the current state straight away.
        ServerPlayConnectionEvents.JOIN.register((handler, sender, server) ->
                send(handler.method_32311(), current(server)));

        ServerTickEvents.END_SERVER_TICK.register(TimeFlowNetworking::tick);
        LuminaMod.LOGGER.info("World clock sync registered");
    }

    private static void tick(MinecraftServer server) {
        TimeFlowPayload now = current(server);

        // Only broadcast when the state has changed, and then to everyone at once.
        if (everSent && now.paused() == lastPaused && Math.abs(now.factor() - lastFactor) < SAME) {
            return;
        }
        // Recorded before sending, so the next tick compares against what is going out now.
        lastFactor = now.factor();
        lastPaused = now.paused();
        everSent = true;

        // One payload object goes to every player on the list.
        for (class_3222 player : server.method_3760().method_14571()) {
            send(player, now);
        }
    }

    /** Real time wherever there is no clock in force — the off-switch reaches here too. */
    private static TimeFlowPayload current(MinecraftServer server) {
        class_3218 overworld = server.method_30002();
        TimeFlow clock = TimeFlow.current();
        // With no clock, no overworld or the rule off, clients get plain real time.
        if (clock == null || overworld == null || LuminaRules.TIME_FLOW.off(overworld)) {
            return new TimeFlowPayload(1.0, false);
        }
        // Paused outranks the factor — a paused world is standing still, not running at zero.
        return new TimeFlowPayload(clock.paused() ? 1.0 : clock.factor(), clock.paused());
    }

    /**
     * Used both for joins and for the tick broadcast.
     */
    private static void send(class_3222 player, TimeFlowPayload payload) {
        // Only players whose client knows this payload receive it.
        if (ServerPlayNetworking.canSend(player, TimeFlowPayload.ID)) {
            ServerPlayNetworking.send(player, payload);
        }
    }
}
