/*
 * Runs a server pass every STINK_TICK_INTERVAL ticks that raises or lowers each affected player's
 * stink and then applies effects by threshold: particles, villagers kept away and hostile mobs
 * drawn in. Stink falls in water or rain; otherwise it grows with heat, stifling clothing, heavy
 * armour and burning, and other code can add more through addFromExertion. A separate interaction
 * hook refuses villager trades once stink reaches its own threshold.
 */
package net.priledor.luminamod.body.survival;

import net.fabricmc.fabric.api.event.lifecycle.v1.ServerTickEvents;
import net.fabricmc.fabric.api.event.player.UseEntityCallback;
import net.minecraft.class_124;
import net.minecraft.class_1268;
import net.minecraft.class_1269;
import net.minecraft.class_1297;
import net.minecraft.class_1309;
import net.minecraft.class_1588;
import net.minecraft.class_1646;
import net.minecraft.class_1657;
import net.minecraft.class_1934;
import net.minecraft.class_1937;
import net.minecraft.class_238;
import net.minecraft.class_2398;
import net.minecraft.class_2561;
import net.minecraft.class_3218;
import net.minecraft.class_3222;
import net.minecraft.class_3966;
import net.minecraft.class_4095;
import net.minecraft.class_4140;
import net.minecraft.class_4168;
import net.minecraft.server.MinecraftServer;
import net.priledor.luminamod.LuminaMod;
import net.priledor.luminamod.body.BodyConfig;
import net.priledor.luminamod.body.BodyStats;
import net.priledor.luminamod.body.BodyStatsApi;
import net.priledor.luminamod.body.clothing.ClothingAttachment;
import net.priledor.luminamod.body.clothing.ClothingProperties;
import net.priledor.luminamod.config.LuminaRules;

/** Builds up and washes off player stink, and applies its effects on villagers and mobs. */
public final class StinkHandler {

	private StinkHandler() {
	}

	public static void register() {
		ServerTickEvents.END_SERVER_TICK.register(StinkHandler::tick);
		UseEntityCallback.EVENT.register(StinkHandler::refuseTradeIfRank);
		LuminaMod.LOGGER.info("Stink handler registered");
	}

	private static void tick(MinecraftServer server) {
		// The rule is checked against the overworld only, so it turns the whole pass on or off for
		// every world at once.
		if (LuminaRules.SURVIVAL.inactive(server.method_30002())) {
			return;
		}
		if (server.method_3780() % BodyConfig.STINK_TICK_INTERVAL != 0) {
			return; // runs once per second
		}
		for (class_3222 player : server.method_3760().method_14571()) {
			if (!affects(player)) {
				continue;
			}
			update(player);
			applyEffects(player);
		}
	}

	/** Only living players outside the two exempt game modes are affected. */
	private static boolean affects(class_3222 player) {
		class_1934 mode = player.field_13974.method_14257();
		return player.method_5805() && mode != class_1934.field_9220 && mode != class_1934.field_9219;
	}

	private static void update(class_3222 player) {
		BodyStats stats = BodyStatsApi.get(player);
		float seconds = 1.0f;
		// Washing returns early, so a wet player gains nothing that second; when both checks would
		// match, the first wins and takes STINK_WASH_PER_SECOND rather than the rain rate.
		if (player.method_5799()) {
			stats.setStink(stats.stink() - BodyConfig.STINK_WASH_PER_SECOND * seconds);
			return;
		}
		if (player.method_5637()) {
			stats.setStink(stats.stink() - BodyConfig.STINK_RAIN_PER_SECOND * seconds);
			return;
		}
		// The multipliers compound, and burning is added after them, so it is not scaled: with a
		// heat factor of 2.5 and a stifling factor of 1.5, the base gain is multiplied by 3.75
		// before STINK_BURNING_GAIN is added.
		float gain = BodyConfig.STINK_BASE_GAIN_PER_SECOND * seconds;
		gain *= heatMultiplier(stats.feltTemperature());
		gain *= clothingMultiplier(player);
		if (player.method_6096() >= 12) { // heavy armour
			gain *= BodyConfig.STINK_HEAVY_ARMOR_MULTIPLIER;
		}
		if (player.method_5809()) {
			gain += BodyConfig.STINK_BURNING_GAIN;
		}
		stats.setStink(stats.stink() + gain);
	}

	/** Cold halves the gain; above thirty Celsius it grows by one for every ten degrees. */
	private static float heatMultiplier(float celsius) {
		if (celsius <= BodyConfig.STINK_COLD_THRESHOLD) {
			return BodyConfig.STINK_COLD_MULTIPLIER;
		}
		if (celsius <= BodyConfig.STINK_HEAT_THRESHOLD) {
			return 1.0f;
		}
		// Linear above the threshold: if the threshold were 30 and the span 10, 45 degrees would
		// give 1 + 15 / 10 = 2.5.
		return 1.0f + (celsius - BodyConfig.STINK_HEAT_THRESHOLD) / BodyConfig.STINK_HEAT_SPAN;
	}

	private static float clothingMultiplier(class_3222 player) {
		float breathability = ClothingProperties.averageBreathability(ClothingAttachment.of(player));
		return breathability >= BodyConfig.STINK_BREATHABLE_ENOUGH ? 1.0f : BodyConfig.STINK_STIFLING_MULTIPLIER; // poorly breathing clothes speed it up
	}

	/** Adds stink in proportion to the given exhaustion. */
	public static void addFromExertion(class_3222 player, float exhaustion) {
		BodyStats stats = BodyStatsApi.get(player);
		stats.setStink(stats.stink() + exhaustion * BodyConfig.STINK_PER_EXHAUSTION);
	}

	/** Particles from eight, villagers keep away from twelve, hostile mobs are drawn in from sixteen. */
	private static void applyEffects(class_3222 player) {
		float stink = BodyStatsApi.get(player).stink();
		class_3218 world = player.method_51469();
		if (stink >= BodyConfig.STINK_VISIBLE) {
			world.method_14199(class_2398.field_17741, player.method_23317(), player.method_23318() + 1.0,
					player.method_23321(), 2, 0.35, 0.6, 0.35, 0.0);
		}
		if (stink >= BodyConfig.STINK_VILLAGER_FLEE) {
			sendVillagersAway(world, player);
		}
		if (stink >= BodyConfig.STINK_MOB_NOTICE) {
			drawMobsIn(world, player, stink);
		}
	}

	private static void sendVillagersAway(class_3218 world, class_3222 player) {
		class_238 near = player.method_5829().method_1014(BodyConfig.STINK_VILLAGER_RANGE);
		for (class_1646 villager : world.method_8390(class_1646.class, near, candidate -> true)) {
			class_4095<class_1646> brain = villager.method_18868();
			// Stores the player in the villager's brain memory with an expiry of
			// STINK_VILLAGER_MEMORY_TICKS and then forces a single activity, so the effect lapses
			// unless each later pass renews it while stink stays high.
			brain.method_24525(class_4140.field_18452, player, BodyConfig.STINK_VILLAGER_MEMORY_TICKS);
			brain.method_24526(class_4168.field_18599);
		}
	}

	private static void drawMobsIn(class_3218 world, class_3222 player, float stink) {
		// The range grows from sixteen blocks as the stink rises past sixteen
		double range = BodyConfig.STINK_MOB_BASE_RANGE * (1.0 + (stink - BodyConfig.STINK_MOB_NOTICE) / BodyConfig.STINK_MOB_RANGE_SPAN);
		class_238 near = player.method_5829().method_1014(range);
		// Only mobs with no current target and a line of sight to the player are given the player
		// as target, so a mob already chasing something keeps it.
		world.method_8390(class_1588.class, near,
				mob -> mob.method_5968() == null && mob.method_6057(player)).forEach(mob -> mob.method_5980(player));
	}

	private static class_1269 refuseTradeIfRank(class_1657 player, class_1937 world, class_1268 hand,
												  class_1297 entity, class_3966 hit) {
		// Client-side calls, non-villagers and non-server players pass through to other handlers.
		if (world.method_8608() || !(entity instanceof class_1646) || !(player instanceof class_3222 me)) {
			return class_1269.field_5811;
		}
		// Uses STINK_VILLAGER_AVOID, a separate constant from the one that sends villagers away,
		// and keeps the same game-mode exemption.
		if (!affects(me) || BodyStatsApi.get(me).stink() < BodyConfig.STINK_VILLAGER_AVOID) {
			return class_1269.field_5811;
		}
		me.method_7353(class_2561.method_43471("luminamod.body.stink.refused")
				.method_27692(class_124.field_1077), true);
		// Failing the interaction blocks it, so the villager cannot be traded with.
		return class_1269.field_5814;
	}

	/** True once the player's stink reaches twelve. */
	public static boolean repels(class_1309 entity, class_3222 player) {
		return BodyStatsApi.get(player).stink() >= BodyConfig.STINK_VILLAGER_FLEE;
	}
}
