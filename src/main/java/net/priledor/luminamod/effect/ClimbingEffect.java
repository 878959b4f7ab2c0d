package net.priledor.luminamod.effect;

import net.minecraft.class_1291;
import net.minecraft.class_1309;
import net.minecraft.class_1657;
import net.minecraft.class_243;
import net.minecraft.class_4081;

public class ClimbingEffect extends class_1291 {

	public ClimbingEffect(class_4081 category, int color) {
		super(category, color);
	}

	@Override
	public boolean method_5572(class_1309 entity, int amplifier) {
		// If pushing against a wall
		if (entity.field_5976) {
			// Sneaking players are left to ClimbingEffectHandler, which holds them on the wall
			// instead.
			if (entity instanceof class_1657 player && player.method_5715()) {
				return true; // Sneaking players are left alone
			}
			class_243 initialVec = entity.method_18798();
			// Small upward velocity to "slide" up walls
			class_243 climbVec = new class_243(initialVec.field_1352, 0.2, initialVec.field_1350);
			// Vertical speed becomes 0.2 × 0.96 = 0.192, and horizontal speed is damped by the
			// same 4 percent each tick.
			entity.method_18799(climbVec.method_1021(0.96));
			return true;
		}
		return super.method_5572(entity, amplifier);
	}

	public boolean method_5552(int duration, int amplifier) {
		return true; // Applies every tick
	}
}
