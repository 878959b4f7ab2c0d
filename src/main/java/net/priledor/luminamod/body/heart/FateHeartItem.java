/*
 * Lets a server player eat a fate heart to add one fate die until the count reaches
 * FATE_DICE_FROM_HEARTS. The cap is checked twice: when the use starts, where a capped player gets
 * an action-bar message, and when the 80-tick use finishes, where a capped player keeps the item.
 * A successful bite raises the dice and sends the stats to the player at once. It then plays a
 * sound and particles and takes one item outside creative mode.
 */
package net.priledor.luminamod.body.heart;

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

/** Eating it adds one fate die, up to three. */
public class FateHeartItem extends class_1792 {

	public FateHeartItem(class_1792.class_1793 settings) {
		super(settings);
	}

	@Override
	public class_1839 method_7853(class_1799 stack) {
		return class_1839.field_8950;
	}

	@Override
	public int method_7881(class_1799 stack, class_1309 user) {
		// A fixed use time in ticks, unlike the crystal heart, which reads its duration from
		// BodyConfig.
		return 80;
	}

	@Override
	public class_1271<class_1799> method_7836(class_1937 world, class_1657 player, class_1268 hand) {
		class_1799 stack = player.method_5998(hand);
		if (player instanceof class_3222 server && atCap(BodyStatsApi.get(server))) {
			// The cap value itself is passed to the message as its argument.
			server.method_7353(class_2561.method_43469("luminamod.body.heart.fate_full",
					BodyConfig.FATE_DICE_FROM_HEARTS).method_27692(class_124.field_1080), true);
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
		if (atCap(stats)) {
			// Already at the cap: keep the heart
			return stack;
		}
		stats.setFateDice(stats.fateDice() + 1);
		// Sent straight after the change so the client's copy matches the count the message
		// reports.
		BodyNetworking.sync(player);
		player.method_7353(class_2561.method_43469("luminamod.body.heart.fate_gained",
				stats.fateDice()).method_27692(class_124.field_1065), false);
		player.method_51469().method_8396(null, player.method_24515(), class_3417.field_26980,
				class_3419.field_15248, 1.0f, 0.9f);
		player.method_51469().method_14199(class_2398.field_11211, player.method_23317(), player.method_23323(0.8),
				player.method_23321(), 14, 0.4, 0.5, 0.4, 0.0);
		if (!player.method_31549().field_7477) {
			stack.method_7934(1);
		}
		return stack;
	}

	private boolean atCap(BodyStats stats) {
		// Uses >= so a count above the cap, however it got there, also blocks eating.
		return stats.fateDice() >= BodyConfig.FATE_DICE_FROM_HEARTS;
	}

	@Override
	public void method_7851(class_1799 stack, class_1792.class_9635 context, List<class_2561> tooltip, class_1836 type) {
		tooltip.add(class_2561.method_43471("luminamod.body.heart.fate_hint").method_27692(class_124.field_1080));
	}
}
