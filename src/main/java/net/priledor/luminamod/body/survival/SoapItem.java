/*
 * Lets a server player scrub their stink to zero with a bar of soap over SOAP_USE_TICKS. The use
 * is refused up front with an action-bar message when stink is already zero or below, and the
 * finish repeats that check before doing anything. A successful scrub zeroes stink and sends the
 * stats at once. It then shows a message, sound and particles and takes one soap outside creative
 * mode.
 */
package net.priledor.luminamod.body.survival;

import java.util.List;

import net.minecraft.class_124;
import net.minecraft.class_1268;
import net.minecraft.class_1271;
import net.minecraft.class_1309;
import net.minecraft.class_1657;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1836;
import net.minecraft.class_1839;
import net.minecraft.class_1937;
import net.minecraft.class_2398;
import net.minecraft.class_2561;
import net.minecraft.class_3222;
import net.minecraft.class_3417;
import net.minecraft.class_3419;
import net.priledor.luminamod.body.BodyConfig;
import net.priledor.luminamod.body.BodyStats;
import net.priledor.luminamod.body.BodyStatsApi;
import net.priledor.luminamod.body.network.BodyNetworking;

public class SoapItem extends class_1792 {

	public SoapItem(class_1792.class_1793 settings) {
		super(settings);
	}

	@Override
	public class_1839 method_7853(class_1799 stack) {
		return class_1839.field_8953;
	}

	@Override
	public int method_7881(class_1799 stack, class_1309 user) {
		return BodyConfig.SOAP_USE_TICKS;
	}

	@Override
	public class_1271<class_1799> method_7836(class_1937 world, class_1657 player, class_1268 hand) {
		class_1799 stack = player.method_5998(hand);
		// Only server players are checked; the client always starts the use and relies on the
		// server's answer.
		if (player instanceof class_3222 server && BodyStatsApi.get(server).stink() <= 0.0f) {
			server.method_7353(class_2561.method_43471("luminamod.body.soap.already_clean")
					.method_27692(class_124.field_1080), true);
			return class_1271.method_22431(stack);
		}
		player.method_6019(hand);
		return class_1271.method_22428(stack);
	}

	@Override
	public class_1799 method_7861(class_1799 stack, class_1937 world, class_1309 user) {
		if (!(user instanceof class_3222 player)) {
			return stack;
		}
		BodyStats stats = BodyStatsApi.get(player);
		// Stink can drop during the use, for example from the water and rain washing in
		// StinkHandler, so it is read again here.
		if (stats.stink() <= 0.0f) {
			return stack; // finishing without a scrub must not cost the soap
		}
		stats.setStink(0.0f);
		// Synced at once so the client shows clean stats without waiting for a dirty-flag flush.
		BodyNetworking.sync(player);
		player.method_7353(class_2561.method_43471("luminamod.body.soap.washed")
				.method_27692(class_124.field_1075), true);
		player.method_51469().method_8396(null, player.method_24515(), class_3417.field_14810,
				class_3419.field_15248, 0.6f, 1.4f);
		player.method_51469().method_14199(class_2398.field_11202, player.method_23317(), player.method_23323(0.7),
				player.method_23321(), 20, 0.4, 0.5, 0.4, 0.0);
		if (!player.method_31549().field_7477) {
			stack.method_7934(1);
		}
		return stack;
	}

	@Override
	public void method_7851(class_1799 stack, class_1792.class_9635 context, List<class_2561> tooltip, class_1836 type) {
		tooltip.add(class_2561.method_43471("luminamod.body.soap.hint").method_27692(class_124.field_1080));
	}
}
