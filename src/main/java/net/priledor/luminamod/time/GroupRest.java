package net.priledor.luminamod.time;

import net.minecraft.class_1928;
import net.minecraft.class_3218;
import net.priledor.luminamod.mixin.SleepManagerAccessor;

/**
 * Whether enough of the overworld's players are in bed, as the world's own sleep
 * bookkeeping counts them.
 */
public final class GroupRest {

	private GroupRest() {
	}

	/** Whether enough players are in bed, by the sleeping-percentage gamerule. */
	public static boolean wholeGroupResting(class_3218 overworld) {
		// If the overworld does not implement the accessor, this is always false, so the clock
		// never picks the resting speed.
		if (overworld instanceof SleepManagerAccessor accessor) {
			int percentage = overworld.method_8450().method_8356(class_1928.field_28357);
			return accessor.luminamod$sleepManager().method_33812(percentage);
		}
		return false;
	}
}
