/*
 * Keeps each player's client copy of their body stats in step with the server. The payload type is
 * registered once. Join, respawn and world-change handlers then reapply max health and push stats,
 * and an end-of-tick pass sends any player whose stats are marked dirty. All sending goes through
 * sync, which sends nothing while the body rules are inactive in the player's world or the channel
 * is not yet open.
 */
package net.priledor.luminamod.body.network;

import net.fabricmc.fabric.api.entity.event.v1.ServerEntityWorldChangeEvents;
import net.fabricmc.fabric.api.entity.event.v1.ServerPlayerEvents;
import net.fabricmc.fabric.api.event.Event;
import net.fabricmc.fabric.api.event.lifecycle.v1.ServerTickEvents;
import net.fabricmc.fabric.api.networking.v1.PayloadTypeRegistry;
import net.fabricmc.fabric.api.networking.v1.ServerPlayConnectionEvents;
import net.fabricmc.fabric.api.networking.v1.ServerPlayNetworking;
import net.minecraft.class_2960;
import net.minecraft.class_3222;
import net.minecraft.server.MinecraftServer;
import net.priledor.luminamod.LuminaMod;
import net.priledor.luminamod.body.BodyStats;
import net.priledor.luminamod.body.BodyStatsApi;
import net.priledor.luminamod.config.LuminaRules;

public final class BodyNetworking {

	private BodyNetworking() {
	}

	public static void register() {
		PayloadTypeRegistry.playS2C().register(BodyStatsS2CPayload.ID, BodyStatsS2CPayload.CODEC);

		ServerPlayConnectionEvents.JOIN.register((handler, sender, server) -> {
			class_3222 player = handler.method_32311();
			BodyStatsApi.applyMaxHealth(player);
			BodyStatsApi.afterChange(player);
			sync(player);
		});

		// The respawn handler runs in its own phase after the default one, so the body data
		// has already been carried over to the new player when it runs
		ServerPlayerEvents.AFTER_RESPAWN.addPhaseOrdering(Event.DEFAULT_PHASE, AFTER_CARRYING);
		// The comparison is by identity: the carried-over data must be the very same object as the
		// old player's, otherwise an error is logged and handling carries on.
		ServerPlayerEvents.AFTER_RESPAWN.register(AFTER_CARRYING, (oldPlayer, newPlayer, alive) -> {
			BodyStats stats = BodyStatsApi.get(newPlayer);
			if (stats != BodyStatsApi.get(oldPlayer)) {
				LuminaMod.LOGGER.error("Respawn ran before the body was carried across: {} keeps"
						+ " the body they died with", newPlayer.method_5477().getString());
			}
			// alive is false after a death and true on a return from the End, so only a death
			// resets the body.
			if (!alive) {
				stats.resetForRespawn();
			}
			BodyStatsApi.applyMaxHealth(newPlayer);
			BodyStatsApi.afterChange(newPlayer);
			// Marked dirty rather than sent here, so the next end-of-tick flush sends it.
			stats.markDirty();
		});

		ServerEntityWorldChangeEvents.AFTER_PLAYER_CHANGE_WORLD.register((player, origin, destination) -> {
			BodyStatsApi.applyMaxHealth(player);
			sync(player);
		});

		ServerTickEvents.END_SERVER_TICK.register(BodyNetworking::flushDirty);
		LuminaMod.LOGGER.info("Body networking registered");
	}

	private static void flushDirty(MinecraftServer server) {
		for (class_3222 player : server.method_3760().method_14571()) {
			BodyStats stats = BodyStatsApi.get(player);
			if (stats.isDirty()) {
				sync(player);
			}
		}
	}

	/** Sends a player's body stats to that player. */
	public static void sync(class_3222 player) {
		if (LuminaRules.BODY.inactive(player.method_37908())) {
			return;
		}
		if (!ServerPlayNetworking.canSend(player, BodyStatsS2CPayload.ID)) {
			return; // not yet configured; JOIN will catch it
		}
		BodyStats stats = BodyStatsApi.get(player);
		ServerPlayNetworking.send(player, new BodyStatsS2CPayload(stats));
		// The dirty flag is cleared only after a real send; while the rules are off or the channel
		// is closed it stays set, so flushDirty retries each tick.
		stats.clearDirty();
	}

	/** The respawn phase that runs after the default phase. */
	private static final class_2960 AFTER_CARRYING = class_2960.method_60655("luminamod", "after_body_carried");
}
