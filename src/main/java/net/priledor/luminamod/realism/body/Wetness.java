package net.priledor.luminamod.realism.body;

import com.mojang.serialization.Codec;

import net.fabricmc.fabric.api.attachment.v1.AttachmentRegistry;
import net.fabricmc.fabric.api.attachment.v1.AttachmentType;
import net.fabricmc.fabric.api.event.lifecycle.v1.ServerTickEvents;
import net.minecraft.class_1657;
import net.minecraft.class_1937;
import net.minecraft.class_2338;
import net.minecraft.class_2561;
import net.minecraft.class_2960;
import net.minecraft.class_3218;
import net.minecraft.class_3222;
import net.minecraft.class_3486;
import net.minecraft.server.MinecraftServer;
import net.priledor.luminamod.body.clothing.ClothingAttachment;
import net.priledor.luminamod.config.LuminaRules;
import net.priledor.luminamod.realism.RealismConfig;
import net.priledor.luminamod.realism.fire.Melting;

/**
 * How wet a player is, from 0 (dry) to 1 (soaked), kept in a persistent attachment. Going
 * under water soaks the player at once and getting wet otherwise raises the level step by
 * step; once out of it the player dries, faster near heat or in open sunshine and slower
 * when wearing clothes.
 */
public final class Wetness {
	public static final AttachmentType<Float> WETNESS = AttachmentRegistry.createPersistent(
			class_2960.method_60655("luminamod", "wetness"), Codec.FLOAT);

	private Wetness() {
	}

	public static void register() {
		ServerTickEvents.END_SERVER_TICK.register(Wetness::tick);
	}

	/**
	 * Whether wet clothes are switched on in this world.
	 */
	public static boolean active(class_1937 world) {
		return LuminaRules.WET_CLOTHES.on(world);
	}

	public static float of(class_1657 player) {
		Float value = player.getAttached(WETNESS);
		// A player who was never wet has no attachment and reads as 0.
		return value == null ? 0.0F : value;
	}

	private static void tick(MinecraftServer server) {
		// Once a second.
		if (server.method_3780() % 20 != 0) {
			return;
		}
		for (class_3222 player : server.method_3760().method_14571()) {
			if (player.method_7325() || LuminaRules.WET_CLOTHES.off(player.method_37908())) {
				continue;
			}
			update(player);
		}
	}

	private static void update(class_3222 player) {
		float before = of(player);
		float after = before;
		// Order matters: being under water beats getting wet, and drying happens only when neither
		// applies.
		if (player.method_5777(class_3486.field_15517)) {
			after = 1.0F;
		} else if (player.method_5637()) {
			// From dry, this reaches 1.0 after ten seconds, and the soaked message comes at about
			// the sixth second.
			after = Math.min(1.0F, before + RealismConfig.WET_GAIN_PER_SECOND);
		} else if (before > 0.0F) {
			after = Math.max(0.0F, before - dryingPerSecond(player));
		}
		// Unchanged values aren't written, so a player who stays dry never gets an attachment.
		if (after == before) {
			return;
		}
		player.setAttached(WETNESS, after);
		// Tell the player on the overlay when they become soaked or dry again.
		if (before < RealismConfig.WET_SOAKED && after >= RealismConfig.WET_SOAKED) {
			player.method_7353(class_2561.method_43471("luminamod.realism.wet.soaked"), true);
		} else if (before > 0.0F && after == 0.0F) {
			player.method_7353(class_2561.method_43471("luminamod.realism.wet.dry"), true);
		}
	}

	private static float dryingPerSecond(class_3222 player) {
		class_3218 world = player.method_51469();
		class_2338 pos = player.method_24515();
		// At the base rate a soaked player is dry after five minutes.
		float rate = 1.0F / RealismConfig.WET_DRY_SECONDS;
		if (Melting.heatNear(world, pos, RealismConfig.WET_FIRE_RADIUS)) {
			// Heat is checked first; heat and sunshine never stack.
			rate *= RealismConfig.WET_FIRE_FACTOR;
		} else if (world.method_8530() && !world.method_8419() && world.method_8311(pos)) {
			rate *= RealismConfig.WET_SUN_FACTOR;
		}
		if (!ClothingAttachment.of(player).method_5442()) {
			rate *= RealismConfig.WET_CLOTHED_FACTOR;
		}
		return rate;
	}
}
