package net.priledor.luminamod.block.custom.slab;

import net.minecraft.class_2338;
import net.minecraft.class_2350;
import net.minecraft.class_2680;
import net.minecraft.class_4538;

import org.jetbrains.annotations.Nullable;

/**
 * Whether the slab under a plant position roots it.
 *
 * A horizontal composite is asked whether its upper slab is plantable; a vertical one
 * only roots a plant in a half on its own axis, by that half's slab. A vanilla slab is
 * judged by {@link SlabPlanting#isSoil}, anything else by the plant's own rule.
 */
public final class SlabSoil {
	private SlabSoil() {
	}

	/**
	 * Whether the floor under this position roots a plant of the given state standing in
	 * the given half along the given axis.
	 */
	public static boolean isSupported(class_4538 world, class_2338 pos, class_2350.class_2351 axis, boolean half,
			class_2680 plant) {
		class_2338 floorPos = pos.method_10074();
		class_2680 floor = world.method_8320(floorPos);
		if (floor.method_26204() instanceof CompositeSlabBlock) {
			class_2350.class_2351 floorAxis = floor.method_11654(CompositeSlabBlock.AXIS);
			SlabContent below = CompositeSlabBlock.contentAt(world, floorPos, floor);
			if (floorAxis == class_2350.class_2351.field_11052) {
				return isSoil(below.get(true));
			}
			if (floorAxis != axis) {
				return false;
			}
			return isSoil(below.get(half));
		}

		// A vanilla slab is judged by the plantable slab tag.
		if (SlabUtil.isSlab(floor)) {
			return SlabPlanting.isSoil(floor, world, floorPos);
		}

		// Anything else falls back to the plant's own placement rule.
		return plant.method_26184(world, pos);
	}

	private static boolean isSoil(@Nullable class_2680 half) {
		return half != null && half.method_26164(SlabPlanting.PLANTABLE_SLABS);
	}
}
