/*
 * Wires up the two fate-roll packets. It registers both payload types with Fabric and routes each
 * client roll request to DownedHandler.throwDice, but only when the sender is downed. sendRoll
 * reports the outcome back to the player. register must run before either packet type is sent or
 * received, because Fabric only knows the codecs after registration.
 */
package net.priledor.luminamod.body.downed.network;

import net.fabricmc.fabric.api.networking.v1.PayloadTypeRegistry;
import net.fabricmc.fabric.api.networking.v1.ServerPlayNetworking;
import net.minecraft.class_3222;
import net.priledor.luminamod.LuminaMod;
import net.priledor.luminamod.body.BodyStatsApi;
import net.priledor.luminamod.body.downed.DownedHandler;
import net.priledor.luminamod.body.network.BodyNetworking;

/**
 * Registers the fate-roll packets and routes roll requests to the downed handler.
 */
public final class DownedNetworking {

    private DownedNetworking() {
    }

    public static void register() {
        PayloadTypeRegistry.playC2S().register(RollRequestC2SPayload.ID, RollRequestC2SPayload.CODEC);
        PayloadTypeRegistry.playS2C().register(RollResultS2CPayload.ID, RollResultS2CPayload.CODEC);

        // The request carries no data, so the handler needs only the sending player.
        ServerPlayNetworking.registerGlobalReceiver(RollRequestC2SPayload.ID,
                (payload, ctx) -> onRollRequested(ctx.player()));

        LuminaMod.LOGGER.info("Downed networking registered");
    }

    private static void onRollRequested(class_3222 player) {
        // Only a player who is actually down may throw the dice.
        if (BodyStatsApi.get(player).isDowned()) {
            DownedHandler.throwDice(player);
        }
    }

    public static void sendRoll(class_3222 player, int total, int required, boolean success) {
        // Skips clients that have not announced a receiver for the result channel, so they get no
        // packet they cannot decode.
        if (ServerPlayNetworking.canSend(player, RollResultS2CPayload.ID)) {
            ServerPlayNetworking.send(player, new RollResultS2CPayload(total, required, success));
        }
    }

    /** Delegates to the body sync. */
    public static void sync(class_3222 player) {
        BodyNetworking.sync(player);
    }
}
