/*
 * Maps an item stack to the thirst it restores. It checks, in order, the empty stack, any of the
 * mod's fluid bottles, then fixed groups of vanilla items, each group with its own BodyConfig
 * value.
 */
package net.priledor.luminamod.body.survival;

import net.minecraft.class_1799;
import net.minecraft.class_1802;
import net.priledor.luminamod.body.BodyConfig;
import net.priledor.luminamod.fluid.bottle.BaseFluidBottle;

/** How much thirst an item restores; zero for anything not drinkable. */
public final class Drinking {

	private Drinking() {
	}

	public static float valueOf(class_1799 stack) {
		// An empty stack returns before its item is looked up.
		if (stack.method_7960()) {
			return 0.0f;
		}
		if (stack.method_7909() instanceof BaseFluidBottle) {
			return BodyConfig.THIRST_FROM_MOD_WATER;
		}
		if (stack.method_31574(class_1802.field_8574)) {
			return BodyConfig.THIRST_FROM_BOTTLE;
		}
		if (stack.method_31574(class_1802.field_8103) || stack.method_31574(class_1802.field_20417)) {
			return BodyConfig.THIRST_FROM_MILK;
		}
		if (stack.method_31574(class_1802.field_8208) || stack.method_31574(class_1802.field_8515)
				|| stack.method_31574(class_1802.field_8308) || stack.method_31574(class_1802.field_8766)) {
			return BodyConfig.THIRST_FROM_SOUP;
		}
		if (stack.method_31574(class_1802.field_8497) || stack.method_31574(class_1802.field_16998)
				|| stack.method_31574(class_1802.field_28659) || stack.method_31574(class_1802.field_8279)) {
			return BodyConfig.THIRST_FROM_FRUIT;
		}
		// Any other item, food included, restores nothing, so callers can treat zero as not
		// drinkable.
		return 0.0f;
	}
}
