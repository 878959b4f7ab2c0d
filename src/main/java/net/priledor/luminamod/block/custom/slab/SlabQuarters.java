package net.priledor.luminamod.block.custom.slab;

import net.minecraft.class_2338;
import net.minecraft.class_2350;
import net.minecraft.class_243;
import net.minecraft.class_259;
import net.minecraft.class_265;
import net.minecraft.class_2680;
import net.minecraft.class_2769;
import net.priledor.luminamod.block.custom.corner.Corner;
import net.priledor.luminamod.block.custom.corner.CornerBlock;
import net.priledor.luminamod.block.custom.corner.CornerGeometry;

import org.jetbrains.annotations.Nullable;

/**
 * Helpers for corner quarters held in the halves of a slab.
 */
public final class SlabQuarters {
	private static final double HALF = 8;

	private SlabQuarters() {
	}

	/**
	 * The first set corner of a corner block state, or null when there is none.
	 */
	public static @Nullable Corner quarterOf(class_2680 corner) {
		if (!(corner.method_26204() instanceof CornerBlock)) {
			return null;
		}

		for (Corner quarter : Corner.values()) {
			class_2769<Boolean> property = CornerBlock.propertyOf(quarter);
			if (corner.method_28498(property) && corner.method_11654(property)) {
				return quarter;
			}
		}

		return null;
	}

	/**
	 * The shape of a corner state's quarter; empty when there is none.
	 */
	public static class_265 shapeOf(@Nullable class_2680 corner) {
		if (corner == null) {
			return class_259.method_1073();
		}

		Corner quarter = quarterOf(corner);
		return quarter == null ? class_259.method_1073() : CornerGeometry.shape(corner.method_11654(CornerBlock.AXIS), quarter);
	}

	/**
	 * The shape of both quarters a composite slab carries, relative to its own cell;
	 * empty when it carries none.
	 */
	public static class_265 shapeOf(SlabContent content) {
		if (!content.hasCorners()) {
			return class_259.method_1073();
		}

		return class_259.method_1084(shapeOf(content.cornerFirst()), shapeOf(content.cornerSecond()));
	}

	/**
	 * Whether the quarter's box lies within the given half along the slab's axis.
	 */
	public static boolean fitsHalf(class_2350.class_2351 slabAxis, boolean second, class_2350.class_2351 cornerAxis, Corner quarter) {
		double[] box = CornerGeometry.box(cornerAxis, quarter);
		int index = index(slabAxis);
		return second ? box[index] >= HALF : box[index + 3] <= HALF;
	}

	/**
	 * Whether a corner state's quarter lies within the given half; false when it has none.
	 */
	public static boolean fitsHalf(class_2350.class_2351 slabAxis, boolean second, class_2680 corner) {
		Corner quarter = quarterOf(corner);
		return quarter != null && fitsHalf(slabAxis, second, corner.method_11654(CornerBlock.AXIS), quarter);
	}

	/**
	 * Whether the corner's quarter lies in the upper half of its halved axis other than the
	 * slab's; false when it has no quarter.
	 */
	public static boolean slotOf(class_2350.class_2351 slabAxis, class_2680 corner) {
		Corner quarter = quarterOf(corner);
		if (quarter == null) {
			return false;
		}

		class_2350.class_2351 cornerAxis = corner.method_11654(CornerBlock.AXIS);
		double[] box = CornerGeometry.box(cornerAxis, quarter);
		return box[index(otherHalvedAxis(slabAxis, cornerAxis))] >= HALF;
	}

	/**
	 * The axis, besides the slab's own, that a quarter is halved on.
	 */
	public static class_2350.class_2351 otherHalvedAxis(class_2350.class_2351 slabAxis, class_2350.class_2351 cornerAxis) {
		class_2350.class_2351[] halved = CornerGeometry.halvedAxes(cornerAxis);
		return halved[0] == slabAxis ? halved[1] : halved[0];
	}

	/**
	 * The first quarter that fits the clicked half and lies on the clicked side of the other
	 * halved axis; NORTH_WEST when none does.
	 */
	public static Corner aimedQuarter(class_2350.class_2351 slabAxis, boolean second, class_2350.class_2351 cornerAxis,
			class_2338 pos, class_243 hit) {
		class_2350.class_2351 other = otherHalvedAxis(slabAxis, cornerAxis);
		boolean high = within(hit, pos, other) >= 0.5;
		return java.util.Arrays.stream(Corner.values())
				.filter(quarter -> fitsHalf(slabAxis, second, cornerAxis, quarter))
				.filter(quarter -> (CornerGeometry.box(cornerAxis, quarter)[index(other)] >= HALF) == high)
				.findFirst()
				.orElse(Corner.NORTH_WEST);
	}

	private static double within(class_243 hit, class_2338 pos, class_2350.class_2351 axis) {
		return switch (axis) {
			case field_11048 -> hit.field_1352 - pos.method_10263();
			case field_11052 -> hit.field_1351 - pos.method_10264();
			case field_11051 -> hit.field_1350 - pos.method_10260();
		};
	}

	private static int index(class_2350.class_2351 axis) {
		return switch (axis) {
			case field_11048 -> 0;
			case field_11052 -> 1;
			case field_11051 -> 2;
		};
	}
}
