package net.priledor.luminamod.effect;

import net.minecraft.class_1291;
import net.minecraft.class_4081;

/**
 * Frost Aura status effect. The effect itself never applies anything per tick.
 */
public class FrostAuraEffect extends class_1291 {

	public FrostAuraEffect(class_4081 category, int color) {
		super(category, color);
	}

	/**
	 * The result is false for every duration and amplifier, so the tick hook is never invoked.
	 */
	public boolean method_5552(int duration, int amplifier) {
		return false;
	}
}
