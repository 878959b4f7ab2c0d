/*
 * Lets a server player eat a crystal heart to raise the bonus-heart count of each body zone the
 * heart names, up to a per-zone cap. When the use starts, the server checks whether any zone still
 * has room and refuses with an action-bar message if none does. When the use finishes, the check
 * runs again; then every zone goes up by one with the cap applied, the gain is announced, and one
 * item is used up outside creative mode. The client never refuses, so the server's answer decides.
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
import net.priledor.luminamod.body.BodyZone;

/** An edible heart that adds one bonus heart to each of its zones. */
public class CrystalHeartItem extends class_1792 {

	/**
	 * The heart whose zones this item raises and whose id builds the translation keys.
	 */
	private final CrystalHeart heart;

	public CrystalHeartItem(CrystalHeart heart, class_1792.class_1793 settings) {
		super(settings);
		this.heart = heart;
	}

	public CrystalHeart heart() {
		return this.heart;
	}

	@Override
	public class_1839 method_7853(class_1799 stack) {
		return class_1839.field_8950;
	}

	@Override
	public int method_7881(class_1799 stack, class_1309 user) {
		return BodyConfig.CRYSTAL_HEART_USE_TICKS;
	}

	@Override
	public class_1271<class_1799> method_7836(class_1937 world, class_1657 player, class_1268 hand) {
		class_1799 stack = player.method_5998(hand);
		if (player instanceof class_3222 server && !hasRoom(BodyStatsApi.get(server))) {
			// Refuse before the use starts when no zone can take another heart
			server.method_7353(class_2561.method_43471("luminamod.body.heart.already_full")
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
		// Checked again because the counts can change during the CRYSTAL_HEART_USE_TICKS of
		// eating; with no room the stack comes back untouched, so the heart is not spent.
		if (!hasRoom(stats)) {
			return stack;
		}
		for (BodyZone zone : this.heart.zones()) {
			// Each zone is clamped on its own, so a two-zone heart still counts when only one side
			// is full: with a cap of two and counts of two and one, the full zone stays at two and
			// the other becomes two.
			BodyStatsApi.setBonusHearts(player, zone, Math.min(BodyConfig.MAX_BONUS_HEARTS_PER_ZONE, stats.bonusHearts(zone) + 1));
		}
		announce(player, stats);
		if (!player.method_31549().field_7477) {
			stack.method_7934(1);
		}
		return stack;
	}

	private void announce(class_3222 player, BodyStats stats) {
		// The message reports only the first zone's count, read from stats, so for a two-zone
		// heart it shows one side.
		BodyZone first = this.heart.zones()[0];
		player.method_7353(class_2561.method_43469("luminamod.body.heart.gained",
						class_2561.method_43471("luminamod.body.heart." + this.heart.id()),
						stats.bonusHearts(first), BodyConfig.MAX_BONUS_HEARTS_PER_ZONE)
				.method_27692(class_124.field_1076), false);
		player.method_51469().method_8396(null, player.method_24515(), class_3417.field_26980,
				class_3419.field_15248, 1.0f, 1.2f);
		player.method_51469().method_14199(class_2398.field_11201, player.method_23317(), player.method_23323(0.8),
				player.method_23321(), 12, 0.4, 0.4, 0.4, 0.02);
	}

	/** True while any of the heart's zones is still below two bonus hearts. */
	private boolean hasRoom(BodyStats stats) {
		for (BodyZone zone : this.heart.zones()) {
			if (stats.bonusHearts(zone) < BodyConfig.MAX_BONUS_HEARTS_PER_ZONE) {
				return true;
			}
		}
		return false;
	}

	@Override
	public void method_7851(class_1799 stack, class_1792.class_9635 context, List<class_2561> tooltip, class_1836 type) {
		tooltip.add(class_2561.method_43469("luminamod.body.heart.hint",
						class_2561.method_43471("luminamod.body.heart." + this.heart.id() + ".part"))
				.method_27692(class_124.field_1080));
	}
}
