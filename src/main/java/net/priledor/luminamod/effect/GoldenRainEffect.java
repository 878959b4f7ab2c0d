package net.priledor.luminamod.effect;

import net.minecraft.class_1291;
import net.minecraft.class_1309;
import net.minecraft.class_4081;

/**
 * Golden Rain: a passive status effect with no per-tick behaviour of its own.
 */
public class GoldenRainEffect extends class_1291 {

	public GoldenRainEffect(class_4081 category, int color) {
		super(category, color);
	}

	/**
	 * Returning false means ticking never calls method_5572 below.
	 */
	public boolean method_5552(int duration, int amplifier) {
		return false;
	}

	@Override
	public boolean method_5572(class_1309 entity, int amplifier) {
		// Because method_5552 returns false, this is not reached through normal effect ticking.
		return false;
	}
}
