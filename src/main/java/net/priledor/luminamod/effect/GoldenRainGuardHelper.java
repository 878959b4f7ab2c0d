package net.priledor.luminamod.effect;

import net.minecraft.class_1297;
import net.minecraft.class_1657;
import net.minecraft.class_1937;
import net.minecraft.class_3218;

/**
 * Helper that extracts the Golden Rain guard logic so it can be unit-tested
 * without wiring the full Minecraft class hierarchy.
 */
public final class GoldenRainGuardHelper {

	private GoldenRainGuardHelper() {}

	/**
	 * Returns {@code true} if a Golden Rain roll should be performed for the given context.
	 *
	 * @param world      the world the death happened in
	 * @param attacker   the entity that made the kill (may be a player, mob, or null)
	 * @param hasGoldenRain whether the attacker has the Golden Rain status effect
	 * @return {@code true} when all three preconditions are satisfied
	 */
	public static boolean shouldApplyGoldenRain(class_1937 world, class_1297 attacker, boolean hasGoldenRain) {
		// A null attacker or a non-player killer fails the instanceof test. A client-side world
		// fails the first check. For example, a kill by a skeleton returns false.
		return world instanceof class_3218
			&& attacker instanceof class_1657
			&& hasGoldenRain;
	}
}
