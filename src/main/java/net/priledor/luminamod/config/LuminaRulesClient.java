package net.priledor.luminamod.config;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.fabricmc.fabric.api.client.networking.v1.ClientPlayConnectionEvents;
import net.fabricmc.fabric.api.client.networking.v1.ClientPlayNetworking;
import net.priledor.luminamod.LuminaMod;

/** Stores the world rules the server sends, for {@link LuminaRules#onClient()}. */
@Environment(EnvType.CLIENT)
public final class LuminaRulesClient {

    private LuminaRulesClient() {
    }

    public static void register() {
        ClientPlayNetworking.registerGlobalReceiver(RuleValuesPayload.ID,
                (payload, context) -> LuminaRules.synced(payload.values()));

        // What we last heard belongs to the world we have just left; the local defaults apply again.
        ClientPlayConnectionEvents.DISCONNECT.register((handler, client) -> LuminaRules.synced(null));

        LuminaMod.LOGGER.info("World rule client receiver registered");
    }
}
