/*
 * Wears down rust-prone gear of wet players once per check interval. Each server tick, players in
 * survival are checked, and a player counts as wet when the entity's own wet test holds or their
 * stored wetness from Wetness has reached the rust threshold. The hotbar, armour and offhand are
 * then scanned, and each damageable tagged item takes one point of damage by chance.
 */
package net.priledor.luminamod.realism.body;

import net.fabricmc.fabric.api.event.lifecycle.v1.ServerTickEvents;
import net.minecraft.class_1661;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_2960;
import net.minecraft.class_3222;
import net.minecraft.class_6862;
import net.minecraft.class_7924;
import net.minecraft.server.MinecraftServer;
import net.priledor.luminamod.config.LuminaRules;
import net.priledor.luminamod.realism.RealismConfig;

/**
 * While a player is wet, damageable items in the {@code luminamod:rusts} tag in the hotbar,
 * armour and offhand slots now and then lose a point of durability.
 */
public final class Rust {
	/**
	 * Item tag that marks which items can rust.
	 */
	public static final class_6862<class_1792> RUSTS =
			class_6862.method_40092(class_7924.field_41197, class_2960.method_60655("luminamod", "rusts"));

	private Rust() {
	}

	public static void register() {
		ServerTickEvents.END_SERVER_TICK.register(Rust::tick);
	}

	private static void tick(MinecraftServer server) {
		// The checks run only on ticks that are multiples of the interval.
		if (server.method_3780() % RealismConfig.RUST_CHECK_INTERVAL != 0) {
			return;
		}

		for (class_3222 player : server.method_3760().method_14571()) {
			if (player.method_7325() || player.method_7337() || LuminaRules.RUST.off(player.method_37908())) {
				continue;
			}

			boolean wet = player.method_5637() || Wetness.of(player) >= RealismConfig.RUST_WETNESS;
			if (wet) {
				rust(player);
			}
		}
	}

	private static void rust(class_3222 player) {
		class_1661 inventory = player.method_31548();
		// This covers only the hotbar slots, 0 up to the hotbar size. The main inventory is
		// skipped.
		for (int i = 0; i < class_1661.method_7368(); i++) {
			rustOne(player, inventory.method_5438(i));
		}

		for (class_1799 stack : inventory.field_7548) {
			rustOne(player, stack);
		}

		for (class_1799 stack : inventory.field_7544) {
			rustOne(player, stack);
		}
	}

	private static void rustOne(class_3222 player, class_1799 stack) {
		// Each qualifying item rolls separately, with a chance of 1 in RUST_ODDS. With 4, an item
		// loses a point on about a quarter of the checks.
		if (!stack.method_7960() && stack.method_7963() && stack.method_31573(RUSTS)
				&& player.method_59922().method_43048(RealismConfig.RUST_ODDS) == 0) {
			// Deals one point of damage, and the break callback does nothing.
			stack.method_7956(1, player.method_51469(), player, item -> {
			});
		}
	}
}
