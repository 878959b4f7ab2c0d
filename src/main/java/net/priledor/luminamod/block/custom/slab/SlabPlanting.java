package net.priledor.luminamod.block.custom.slab;

import net.minecraft.class_1922;
import net.minecraft.class_1937;
import net.minecraft.class_2248;
import net.minecraft.class_2338;
import net.minecraft.class_2350;
import net.minecraft.class_243;
import net.minecraft.class_2482;
import net.minecraft.class_2680;
import net.minecraft.class_2682;
import net.minecraft.class_2771;
import net.minecraft.class_2960;
import net.minecraft.class_6862;
import net.minecraft.class_7924;
import net.minecraft.server.MinecraftServer;

import org.jetbrains.annotations.Nullable;

/**
 * Rooting of plants on slab soil, for both plant homes: slots of a composite and
 * bare slabs.
 */
public final class SlabPlanting {
	/**
	 * Slabs that plants may be rooted in: the `luminamod:plantable_slabs` block tag.
	 */
	public static final class_6862<class_2248> PLANTABLE_SLABS = class_6862.method_40092(
			class_7924.field_41254,
			class_2960.method_60655("luminamod", "plantable_slabs")
	);

	/**
	 * Slabs that bamboo may be rooted in: the `luminamod:bamboo_plantable_slabs` block tag.
	 */
	public static final class_6862<class_2248> BAMBOO_SLABS = class_6862.method_40092(
			class_7924.field_41254,
			class_2960.method_60655("luminamod", "bamboo_plantable_slabs")
	);

	/** Distance of a half's centre from the block's centre. */
	private static final double HALF_CENTRE = 0.25;
	/** A half spans half the block, so a plant's scatter shrinks by half. */
	private static final double HALF_SCATTER = 0.5;

	private SlabPlanting() {
	}

	/**
	 * Whether plants may root on this floor: a top or double slab in the plantable tag,
	 * or a composite slab holding such a slab on top, or in either half when it stands
	 * vertically.
	 */
	public static boolean isSoil(class_2680 floor, class_1922 world, class_2338 floorPos) {
		return carries(floor, world, floorPos, PLANTABLE_SLABS);
	}

	private static boolean carries(class_2680 floor, class_1922 world, class_2338 floorPos, class_6862<class_2248> ground) {
		if (SlabUtil.isSlab(floor)) {
			return floor.method_11654(class_2482.field_11501) != class_2771.field_12681
					&& floor.method_26164(ground);
		}

		if (!(floor.method_26204() instanceof CompositeSlabBlock)) {
			return false;
		}

		SlabContent content = CompositeSlabBlock.contentAt(world, floorPos, floor);
		if (floor.method_11654(CompositeSlabBlock.AXIS) == class_2350.class_2351.field_11052) {
			class_2680 upper = content.get(true);
			return upper != null && upper.method_26164(ground);
		}

		return isIn(content.get(false), ground) || isIn(content.get(true), ground);
	}

	private static boolean isIn(@Nullable class_2680 half, class_6862<class_2248> ground) {
		return half != null && half.method_26164(ground);
	}

	/**
	 * Whether bamboo may root on this floor, judged like {@link #isSoil} but by the bamboo tag.
	 */
	public static boolean growsBamboo(class_2680 floor, class_1922 world, class_2338 floorPos) {
		return carries(floor, world, floorPos, BAMBOO_SLABS);
	}

	private static boolean isSoil(@Nullable class_2680 half) {
		return half != null && half.method_26164(PLANTABLE_SLABS);
	}

	/**
	 * The offset of a plant into one half of a vertical slab: its own scatter, squeezed
	 * into that half on the slab's horizontal axis.
	 */
	public static class_243 guestOffset(class_2350.class_2351 axis, boolean half, class_2680 plant, class_2338 pos) {
		class_243 scatter = plant.method_26226(class_2682.field_12294, pos);
		double centre = half ? HALF_CENTRE : -HALF_CENTRE;
		return axis == class_2350.class_2351.field_11048
				? new class_243(centre + scatter.field_1352 * HALF_SCATTER, scatter.field_1351, scatter.field_1350)
				: new class_243(scatter.field_1352, scatter.field_1351, centre + scatter.field_1350 * HALF_SCATTER);
	}

	/**
	 * Whether the view may be read from this thread: any view that is not a world, a world
	 * without a server, or the server's own thread.
	 */
	private static boolean canReadWithoutBlocking(class_1922 view) {
		if (view instanceof class_1937 world) {
			MinecraftServer server = world.method_8503();
			return server == null || Thread.currentThread() == server.method_3777();
		}

		return true;
	}

	/**
	 * A plant's offset moved onto the half of the vertical composite slab beneath it that
	 * serves as its soil; on any other floor the offset stays unchanged.
	 */
	public static class_243 centreOnHalf(class_1922 world, class_2338 plantPos, class_243 offset) {
		if (!canReadWithoutBlocking(world)) {
			return offset;
		}

		class_2338 floorPos = plantPos.method_10074();
		class_2680 floor = world.method_8320(floorPos);
		if (!(floor.method_26204() instanceof CompositeSlabBlock)) {
			return offset;
		}

		class_2350.class_2351 axis = floor.method_11654(CompositeSlabBlock.AXIS);
		if (axis == class_2350.class_2351.field_11052) {
			return offset;
		}

		Boolean half = soilHalf(floor, world, floorPos);
		// No single half to centre on: keep the plain offset.
		if (half == null) {
			return offset;
		}

		double centre = half ? HALF_CENTRE : -HALF_CENTRE;
		return axis == class_2350.class_2351.field_11048
				? new class_243(centre + offset.field_1352 * HALF_SCATTER, offset.field_1351, offset.field_1350)
				: new class_243(offset.field_1352, offset.field_1351, centre + offset.field_1350 * HALF_SCATTER);
	}

	/**
	 * The half, true for the second one, that serves as soil: the only half present, or the
	 * only plantable one of two; null when both or neither of two are plantable.
	 */
	private static @Nullable Boolean soilHalf(class_2680 floor, class_1922 world, class_2338 floorPos) {
		SlabPart part = floor.method_11654(CompositeSlabBlock.PART);
		if (part != SlabPart.BOTH) {
			return part.has(true);
		}

		SlabContent content = CompositeSlabBlock.contentAt(world, floorPos, floor);
		boolean negative = isSoil(content.get(false));
		boolean positive = isSoil(content.get(true));
		if (negative == positive) {
			return null;
		}

		return positive;
	}
}
