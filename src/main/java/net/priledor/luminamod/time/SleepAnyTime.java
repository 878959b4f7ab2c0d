package net.priledor.luminamod.time;

import net.fabricmc.fabric.api.entity.event.v1.EntitySleepEvents;
import net.minecraft.class_1269;
import net.minecraft.class_1657;
import net.priledor.luminamod.LuminaMod;
import net.priledor.luminamod.config.LuminaRules;

/**
 * Go to bed whatever the hour.
 *
 * A player may lie down at any time of day. Once asleep, the rest lasts until the light
 * has turned since they lay down - day to night, or night to day.
 */
public final class SleepAnyTime {

	private SleepAnyTime() {
	}

	/** Register the sleep-time permission and the bookkeeping. */
	public static void register() {
		// This one hook serves both lying down and staying asleep, and method_6113 tells the two
		// apart.
		EntitySleepEvents.ALLOW_SLEEP_TIME.register((player, bed, vanillaResult) -> {
			if (LuminaRules.BED_REST.off(player.method_37908())) {
				return class_1269.field_5811;
			}
			if (!player.method_6113()) {
				// Not asleep yet: lying down is allowed at any hour.
				return class_1269.field_5812;
			}

			// Already asleep: stay in bed until the light has turned since lying down.
			return DayRest.lightHasTurned(player) ? class_1269.field_5814 : class_1269.field_5812;
		});
		// The record must be in place before the next asleep check, or lightHasTurned falls back
		// to its no-record rule.
		EntitySleepEvents.START_SLEEPING.register((entity, bed) -> {
			if (entity instanceof class_1657 player) {
				DayRest.remember(player);
			}
		});
		// Clears the record so that a later rest is judged by its own lying-down time, not an old
		// one.
		EntitySleepEvents.STOP_SLEEPING.register((entity, bed) -> {
			if (entity instanceof class_1657 player) {
				DayRest.forget(player);
			}
		});
		LuminaMod.LOGGER.info("Sleeping at any hour registered");
	}
}
