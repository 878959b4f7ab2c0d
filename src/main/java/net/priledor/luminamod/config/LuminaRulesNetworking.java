package net.priledor.luminamod.config;

import net.fabricmc.fabric.api.networking.v1.PayloadTypeRegistry;
import net.fabricmc.fabric.api.networking.v1.ServerPlayConnectionEvents;
import net.fabricmc.fabric.api.networking.v1.ServerPlayNetworking;
import net.minecraft.class_3222;
import net.minecraft.server.MinecraftServer;
import net.priledor.luminamod.LuminaMod;

/**
 * Keeps clients told of the world rules in force, and takes rule changes from operators' config
 * screens.
 */
public final class LuminaRulesNetworking {

    private LuminaRulesNetworking() {
    }

    public static void register() {
        PayloadTypeRegistry.playC2S().register(SetRulePayload.ID, SetRulePayload.CODEC);
        PayloadTypeRegistry.playS2C().register(RuleValuesPayload.ID, RuleValuesPayload.CODEC);

        ServerPlayNetworking.registerGlobalReceiver(SetRulePayload.ID,
                (payload, context) -> onRequest(context.player(), payload));

        // Joining players get the rules straight away; later changes come through the game
        // rules' change callback.
        ServerPlayConnectionEvents.JOIN.register((handler, sender, server) ->
                send(handler.method_32311(), current(server)));

        LuminaMod.LOGGER.info("World rule sync registered");
    }

    /** Sets the rule when the player may; setting it fires the change callback, and so the sync. */
    private static void onRequest(class_3222 player, SetRulePayload payload) {
        if (!player.method_5687(2)) {
            LuminaMod.LOGGER.warn("{} asked to set a world rule without permission", player.method_5477().getString());
            return;
        }
        LuminaRules[] rules = LuminaRules.values();
        if (payload.ordinal() < 0 || payload.ordinal() >= rules.length || rules[payload.ordinal()].key() == null) {
            return;
        }
        MinecraftServer server = player.method_51469().method_8503();
        server.method_3767().method_20746(rules[payload.ordinal()].key())
                .method_20758(payload.value(), server);
    }

    /** Sends every player the rules in force; called whenever a rule changes. */
    static void broadcast(MinecraftServer server) {
        RuleValuesPayload now = current(server);
        for (class_3222 player : server.method_3760().method_14571()) {
            send(player, now);
        }
    }

    private static RuleValuesPayload current(MinecraftServer server) {
        LuminaRules[] rules = LuminaRules.values();
        boolean[] values = new boolean[rules.length];
        for (LuminaRules rule : rules) {
            values[rule.ordinal()] = rule.in(server.method_3767());
        }
        return new RuleValuesPayload(values);
    }

    private static void send(class_3222 player, RuleValuesPayload payload) {
        // Only players whose client knows this payload receive it.
        if (ServerPlayNetworking.canSend(player, RuleValuesPayload.ID)) {
            ServerPlayNetworking.send(player, payload);
        }
    }
}
