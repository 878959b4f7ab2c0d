/*
 * Server half of putting out one's own fire by repeated sneaking. register wires a receiver that
 * calls onSneakPress for every client notification, and it clears a player's entry on disconnect.
 * onSneakPress keeps a Struggle per player in STRUGGLES, keyed by UUID, and counts presses that
 * arrive within the time window. Presses below the required count go to smother, which trims burn
 * time and emits smoke and a hiss; the press that reaches the count removes the entry and calls
 * extinguish.
 */
package net.priledor.luminamod.fire;

import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

import net.fabricmc.fabric.api.networking.v1.PayloadTypeRegistry;
import net.fabricmc.fabric.api.networking.v1.ServerPlayConnectionEvents;
import net.fabricmc.fabric.api.networking.v1.ServerPlayNetworking;
import net.minecraft.class_2398;
import net.minecraft.class_3218;
import net.minecraft.class_3222;
import net.minecraft.class_3417;
import net.minecraft.class_3419;
import net.priledor.luminamod.LuminaMod;
import net.priledor.luminamod.config.LuminaRules;
import net.priledor.luminamod.fire.network.SelfExtinguishC2SPayload;

/**
 * Server side of self-extinguishing. Counts sneak presses per burning player.
 */
public class SelfExtinguishHandler {

    /**
     * Holds one entry per player with a struggle in progress. An entry is dropped on completion,
     * on a press from a player who cannot struggle, or on disconnect.
     */
    private static final Map<UUID, Struggle> STRUGGLES = new HashMap<>();

    public static void register() {
        // Registers the codec so the server can decode the client's empty notification.
        PayloadTypeRegistry.playC2S().register(SelfExtinguishC2SPayload.ID, SelfExtinguishC2SPayload.CODEC);

        ServerPlayNetworking.registerGlobalReceiver(SelfExtinguishC2SPayload.ID,
                (payload, context) -> onSneakPress(context.player()));

        // Without this, a player who leaves mid-struggle would keep a stale entry keyed by their
        // UUID.
        ServerPlayConnectionEvents.DISCONNECT.register((handler, server) ->
                STRUGGLES.remove(handler.method_32311().method_5667()));

        LuminaMod.LOGGER.info("SelfExtinguishHandler registered");
    }

    private static void onSneakPress(class_3222 player) {
        if (LuminaRules.SELF_EXTINGUISH.inactive(player.method_37908())) {
            return;
        }

        UUID id = player.method_5667();

        // A press only counts while the player is alive, not a spectator and
        // actually burning; otherwise any running struggle is cleared.
        if (!player.method_5805() || player.method_7325() || player.method_20802() <= 0) {
            STRUGGLES.remove(id);
            return;
        }

        class_3218 world = player.method_51469();
        long now = world.method_8510();

        // Rate-limit: at most one press per server tick.
        Struggle struggle = STRUGGLES.get(id);
        // A second press within the same world tick returns here without counting.
        if (struggle != null && struggle.lastPress == now) return;

        // A sequence only continues while presses keep coming; a pause longer
        // than the window starts the count over.
        if (struggle == null || now - struggle.lastPress > SelfExtinguishConfig.PRESS_WINDOW_TICKS) {
            // For example, with lastPress at 100, a press at 110 continues the count (gap 10),
            // while one at 111 starts a fresh Struggle at zero.
            struggle = new Struggle();
            STRUGGLES.put(id, struggle);
        }

        struggle.presses++;
        struggle.lastPress = now;

        // With REQUIRED_PRESSES at 6, presses 1 to 5 smother and the sixth extinguishes. The entry
        // is removed first so a later fire starts counting from zero.
        if (struggle.presses >= SelfExtinguishConfig.REQUIRED_PRESSES) {
            STRUGGLES.remove(id);
            extinguish(player, world);
        } else {
            smother(player, world, struggle.presses);
        }
    }

    private static void smother(class_3222 player, class_3218 world, int presses) {
        // Each press removes 15 fire ticks but never goes below 1. For example, 100 becomes 85 and
        // 10 becomes 1, so smothering alone never clears the fire; only extinguish does.
        player.method_20803(Math.max(1, player.method_20802() - SelfExtinguishConfig.FIRE_TICKS_PER_PRESS));

        world.method_14199(class_2398.field_11251,
                player.method_23317(), player.method_23323(0.5), player.method_23321(),
                SelfExtinguishConfig.PRESS_SMOKE_COUNT, 0.3, 0.4, 0.3, 0.01);

        // The pitch rises with each press: 1.5 on the first, 1.9 on the fifth.
        float pitch = 1.4f + 0.1f * presses;
        world.method_43128(null, player.method_23317(), player.method_23318(), player.method_23321(),
                class_3417.field_15102, class_3419.field_15248,
                SelfExtinguishConfig.PRESS_HISS_VOLUME, pitch);
    }

    private static void extinguish(class_3222 player, class_3218 world) {
        // Clears the remaining fire at once, then shows a larger smoke burst and plays the hiss at
        // full volume and pitch 1.0.
        player.method_5646();

        world.method_14199(class_2398.field_11237,
                player.method_23317(), player.method_23323(0.5), player.method_23321(),
                SelfExtinguishConfig.EXTINGUISH_SMOKE_COUNT, 0.35, 0.5, 0.35, 0.02);
        world.method_43128(null, player.method_23317(), player.method_23318(), player.method_23321(),
                class_3417.field_15102, class_3419.field_15248, 1.0f, 1.0f);
    }

    /**
     * A mutable counter for one player; lastPress is the world time of the latest counted press.
     */
    private static class Struggle {

        int presses;

        long lastPress;
    }
}
