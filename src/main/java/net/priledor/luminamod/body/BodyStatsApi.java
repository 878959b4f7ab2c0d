package net.priledor.luminamod.body;

import net.minecraft.class_1322;
import net.minecraft.class_1324;
import net.minecraft.class_1657;
import net.minecraft.class_2960;
import net.minecraft.class_3222;
import net.minecraft.class_5134;
import net.priledor.luminamod.body.damage.ZoneEnchantments;
import net.priledor.luminamod.body.downed.DownedHandler;
import net.priledor.luminamod.config.LuminaRules;

/**
 * The access point for the body system: everything else in Lumina reads and damages players through
 * here, so the body's numbers can change underneath without rippling outward.
 *
 * <p>Data-modifying calls re-apply the max-health attribute, sync vanilla health to the body and mark
 * the stats dirty.
 */
public final class BodyStatsApi {

	/** The one id the body system writes onto max health. */
	private static final class_2960 MAX_HEALTH_MODIFIER_ID =
			class_2960.method_60655("luminamod", "body_zone_total");

	private BodyStatsApi() {
		// Static utility class
	}

	/** The wound state for a player. Creates the attachment lazily. */
	public static BodyStats get(class_1657 player) {
		// Creates and attaches a fresh body on first access, so this never returns without stats.
		return player.getAttachedOrCreate(BodyAttachments.BODY_STATS);
	}

	public static float health(class_1657 player, BodyZone zone) {
		return get(player).health(zone);
	}

	public static float maxHealth(class_1657 player, BodyZone zone) {
		return get(player).maxHealth(zone);
	}

	public static BodyState state(class_1657 player, BodyZone zone) {
		return get(player).state(zone);
	}

	/**
	 * Deals damage to a single zone; what the zone cannot take overflows into the torso. Returns the
	 * total health actually lost.
	 */
	public static float damage(class_3222 player, BodyZone zone, float amount) {
		// Non-positive amounts return at once, without syncing or the collapse check.
		if (amount <= 0) return 0;
		BodyStats stats = get(player);
		float before = stats.totalHealth();
		takeFrom(stats, zone, amount);
		afterChange(player);
		// Includes what spilled into the torso. For example, an arm at 3 hit for 5 drops to 0, the
		// torso loses 2, and 5 is returned.
		return before - stats.totalHealth();
	}

	/**
	 * Spreads one incoming hit over the body: {@code weights[i]} is the share of the damage that
	 * {@link BodyZone#ordinal() zone i} takes. The last zone with a positive weight takes whatever
	 * remains, so the whole amount always lands. Overflow from an emptied zone is carried into the torso.
	 */
	public static void damageByWeights(class_3222 player, float[] weights, float amount) {
		damageByWeights(player, weights, amount, null);
	}

	/**
	 * As {@link #damageByWeights}, with a per-zone multiplier applied to each zone's share, which is
	 * then reduced by the zone's hardening and warding. {@code null} means no profile.
	 */
	public static void damageByWeights(class_3222 player, float[] weights, float amount, float[] scales) {
		// Both weights and scales are indexed by zone ordinal for every zone. With a profile no
		// remainder is passed on, so the shares need not add up to the amount.
		if (amount <= 0) return;
		BodyStats stats = get(player);
		if (scales != null) {
			// Each zone takes its own share: the weapon's scale for reaching it, then, last, how much it
			// turns the blow aside by itself: its warding and its hardening (scars).
			for (BodyZone zone : BodyZone.ALL) {
				float w = weights[zone.ordinal()];
				if (w <= 0) continue;
				// For example, 2 scars (0.16) plus warding II (0.12) gives a resist of 0.28, and
				// 72% of the share lands. Math.max keeps a resist above 1 from turning damage into
				// healing.
				float resist = stats.hardening(zone) + wardingOn(player, zone);
				float taken = amount * w * scales[zone.ordinal()] * Math.max(0, 1 - resist);
				takeFrom(stats, zone, taken);
			}
		} else {
			// Plain distribution: every zone takes its weighted share, and the last weighted zone takes
			// the remainder so the full amount lands.
			int dominant = -1;
			// The highest index with a positive weight becomes the zone that takes the remainder.
			// If no weight is positive, nothing is dealt and nothing is synced.
			for (int i = weights.length - 1; i >= 0; i--) {
				if (weights[i] > 0) {
					dominant = i;
					break;
				}
			}
			if (dominant < 0) return;
			float remaining = amount;
			for (BodyZone zone : BodyZone.ALL) {
				float w = weights[zone.ordinal()];
				if (w <= 0) continue;
				// The remainder also absorbs float rounding. For example, weights 0.3, 0.3, 0.3 on
				// 10 damage give 3, 3 and then the remaining 4.
				float taken = zone.ordinal() == dominant ? remaining : amount * w;
				remaining -= taken;
				takeFrom(stats, zone, taken);
			}
		}
		afterChange(player);
	}

	/**
	 * Takes a share from one zone, carrying the overflow into the torso so the whole body can empty out
	 * even when each zone only takes its slice of a lethal blow.
	 */
	private static void takeFrom(BodyStats stats, BodyZone zone, float amount) {
		// A zone never drops below 0. Its overflow spills only into the torso, and whatever the
		// torso cannot take is dropped.
		float before = stats.health(zone);
		float take = Math.min(before, amount);
		stats.setHealth(zone, before - take);
		float overflow = amount - take;
		if (overflow > 0 && zone != BodyZone.TORSO) {
			float torsoBefore = stats.health(BodyZone.TORSO);
			stats.setHealth(BodyZone.TORSO, torsoBefore - Math.min(torsoBefore, overflow));
		}
	}

	/** Heals a single zone. Returns the health actually gained. */
	public static float heal(class_3222 player, BodyZone zone, float amount) {
		if (amount <= 0) return 0;
		BodyStats stats = get(player);
		float before = stats.health(zone);
		stats.setHealth(zone, before + amount);
		// Gain is measured after clamping, so healing past the maximum counts only what fit.
		float gained = stats.health(zone) - before;
		afterChange(player);
		return gained;
	}

	/**
	 * Distributes healing across the body, weighted by how much health each zone is missing. Returns
	 * the health actually gained.
	 */
	public static float healSpread(class_3222 player, float totalHeal) {
		if (totalHeal <= 0) return 0;
		BodyStats stats = get(player);
		// The shares follow each zone's gap. For example, gaps of 6 and 2 with 4 healing give 3
		// and 1.
		float missing = stats.totalMaxHealth() - stats.totalHealth();
		if (missing <= 0) return 0;
		float applied = 0;
		for (BodyZone zone : BodyZone.ALL) {
			float gap = stats.maxHealth(zone) - stats.health(zone);
			if (gap <= 0) continue;
			float share = totalHeal * (gap / missing);
			float before = stats.health(zone);
			stats.setHealth(zone, before + share);
			applied += stats.health(zone) - before;
		}
		afterChange(player);
		return applied;
	}

	/** Heals every zone to full (admin/command). Does not overheal past each zone's max. */
	public static void healAll(class_3222 player) {
		get(player).healAllZones();
		afterChange(player);
	}

	/** Sets a single zone's health directly (admin/command). */
	public static void setHealth(class_3222 player, BodyZone zone, float value) {
		get(player).setHealth(zone, value);
		afterChange(player);
	}

	/**
	 * Sets a zone's bonus hearts (see {@link BodyStats#setBonusHearts}) and re-applies the max-health
	 * modifier.
	 */
	public static void setBonusHearts(class_3222 player, BodyZone zone, int hearts) {
		get(player).setBonusHearts(zone, hearts);
		applyMaxHealth(player);
		afterChange(player);
	}

	// --- Connection lifecycle ---------------------------------------------

	/**
	 * Re-applies the max-health modifier, syncs vanilla health to the body's total, marks the stats
	 * dirty and checks for a collapse. Single choke point for every body change routed through the
	 * methods above.
	 */
	public static void afterChange(class_3222 player) {
		// With the body rule inactive the modifier is removed and vanilla health is left alone.
		if (LuminaRules.BODY.inactive(player.method_37908())) {
			removeMaxHealth(player);
			return;
		}

		BodyStats stats = get(player);
		applyMaxHealth(player);

		// A dead player's vanilla health is not touched.
		if (!player.method_5805()) {
			stats.markDirty();
			return;
		}

		float total = stats.totalHealth();

		// Vanilla health follows the body's total.
		if (Math.abs(player.method_6032() - total) >= 0.01f) {
			player.method_6033(total);
		}

		stats.markDirty();

		// Runs last, so the collapse check sees the synced health.
		DownedHandler.checkForCollapse(player);
	}

	/** Warding on the zone's armor piece: each level keeps 6% of the blow from reaching that zone. */
	private static float wardingOn(class_3222 player, BodyZone zone) {
		int level = ZoneEnchantments.levelOn(player, ZoneEnchantments.WARDING, player.method_6118(zone.armorSlot()));
		// For example, warding level 3 turns aside 0.18 of the zone's share.
		return BodyConfig.WARDING_PER_LEVEL * level;
	}

	/**
	 * Sets the max-health modifier so the attribute matches the body's total maximum; no-op if it is
	 * already correct.
	 */
	public static void applyMaxHealth(class_3222 player) {
		class_1324 maxHealth = player.method_5996(class_5134.field_23716);
		if (maxHealth == null) return;

		double target = get(player).totalMaxHealth();
		// The modifier is the gap from the attribute's base value. For example, a body maximum of
		// 40 on a base of 20 gives +20.
		double bonus = target - maxHealth.method_6201();
		class_1322 current = maxHealth.method_6199(MAX_HEALTH_MODIFIER_ID);
		if (current != null) {
			// A modifier already present is replaced under the same id only when its amount
			// differs.
			if (current.comp_2449() == bonus) return; // already correct
			maxHealth.method_6200(MAX_HEALTH_MODIFIER_ID);
		}
		maxHealth.method_26835(new class_1322(MAX_HEALTH_MODIFIER_ID, bonus, class_1322.class_1323.field_6328));
	}

	/** Removes the body's max-health modifier. */
	public static void removeMaxHealth(class_3222 player) {
		class_1324 maxHealth = player.method_5996(class_5134.field_23716);
		if (maxHealth != null) {
			maxHealth.method_6200(MAX_HEALTH_MODIFIER_ID);
		}
	}

	public static final float SPLINT_FRACTION = 0.25f;
}
