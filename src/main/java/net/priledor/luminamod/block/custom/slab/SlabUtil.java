package net.priledor.luminamod.block.custom.slab;

import net.minecraft.class_2338;
import net.minecraft.class_2350;
import net.minecraft.class_243;
import net.minecraft.class_2482;
import net.minecraft.class_2680;
import net.minecraft.class_2771;

/**
 * Shared queries and converters for slab block states.
 */
public final class SlabUtil {
	private SlabUtil() {
	}

	public static boolean isSlab(class_2680 state) {
		return state.method_26204() instanceof class_2482;
	}

	/**
	 * True if the state is a single bottom or top slab (not a double slab).
	 */
	public static boolean isSingleSlab(class_2680 state) {
		return isSlab(state) && state.method_11654(class_2482.field_11501) != class_2771.field_12682;
	}

	public static boolean isDoubleSlab(class_2680 state) {
		return isSlab(state) && state.method_11654(class_2482.field_11501) == class_2771.field_12682;
	}

	/**
	 * Canonical storage form of a slab: always a bottom slab, never waterlogged.
	 */
	public static class_2680 normalize(class_2680 slabState) {
		return slabState
				.method_11657(class_2482.field_11501, class_2771.field_12681)
				.method_11657(class_2482.field_11502, false);
	}

	/**
	 * The slab state as a top or bottom half with the given waterlogging.
	 */
	public static class_2680 asHorizontalHalf(class_2680 content, boolean top, boolean waterlogged) {
		return content
				.method_11657(class_2482.field_11501, top ? class_2771.field_12679 : class_2771.field_12681)
				.method_11657(class_2482.field_11502, waterlogged);
	}

	/**
	 * The slab state as a double slab, keeping its other properties.
	 */
	public static class_2680 asFullBlock(class_2680 content) {
		return content.method_11657(class_2482.field_11501, class_2771.field_12682);
	}

	/**
	 * Whether a hit point lies past the middle of the cell along the given axis.
	 */
	public static boolean isSecondHalf(class_243 hitPos, class_2338 pos, class_2350.class_2351 axis) {
		return switch (axis) {
			case field_11048 -> hitPos.field_1352 - pos.method_10263() > 0.5;
			case field_11052 -> hitPos.field_1351 - pos.method_10264() > 0.5;
			case field_11051 -> hitPos.field_1350 - pos.method_10260() > 0.5;
		};
	}

	/**
	 * The direction along the axis toward the given half: positive for the second,
	 * negative for the first.
	 */
	public static class_2350 directionOf(class_2350.class_2351 axis, boolean second) {
		return class_2350.method_10169(axis, second ? class_2350.class_2352.field_11056 : class_2350.class_2352.field_11060);
	}
}
