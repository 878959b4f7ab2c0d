package net.priledor.luminamod.block.custom.slab;

import net.minecraft.class_1747;
import net.minecraft.class_1750;
import net.minecraft.class_1799;
import net.minecraft.class_2338;
import net.minecraft.class_2350;
import net.minecraft.class_2482;
import net.minecraft.class_2680;
import net.minecraft.class_2771;
import net.minecraft.class_3612;
import net.priledor.luminamod.block.custom.guest.Guests;
import net.priledor.luminamod.block.custom.layer.LayerFill;

import org.jetbrains.annotations.Nullable;

/**
 * Where a placed slab goes.
 *
 * A slab is first offered as a quarter in a slab, then joined to a single slab already in
 * the cell, then filled into the empty half of a composite, and last of all placed as a
 * new slab standing vertically.
 */
public final class SlabPlacement {
	/** Width of the bands used to tell an aimed click from an undecided one. */
	private static final double EDGE_BAND = 0.25;

	private SlabPlacement() {
	}

	/**
	 * The single-slab state the held item would set, or null when it holds no slab.
	 */
	public static @Nullable class_2680 heldContent(class_1750 context) {
		class_1799 stack = context.method_8041();
		if (!(stack.method_7909() instanceof class_1747 blockItem)) {
			return null;
		}

		class_2680 state = blockItem.method_7711().method_9564();
		return SlabUtil.isSlab(state) ? SlabUtil.normalize(state) : null;
	}

	/**
	 * The state to place, or null to yield the placement to vanilla.
	 */
	public static @Nullable class_2680 placementState(class_1750 context) {
		class_2680 beside = QuarterInSlab.slabPlacementState(context);
		if (beside != null) {
			return beside;
		}

		class_2680 combined = combinedPlacementState(context);
		if (combined != null) {
			return combined;
		}

		class_2680 merged = verticalMergeState(context);
		if (merged != null) {
			return merged;
		}

		return verticalPlacementState(context);
	}

	/**
	 * True when placing the held slab into this cell would join it to the single slab of
	 * another block already sitting there.
	 *
	 * When sneaking, only a click on the slab's free side counts.
	 */
	public static boolean canCombine(class_2680 existing, class_1750 context) {
		if (!SlabUtil.isSingleSlab(existing)) {
			return false;
		}

		class_2680 held = heldContent(context);
		if (held == null || held.method_27852(existing.method_26204())) {
			return false;
		}

		if (LayerFill.holdsMaterial(context.method_8045(), context.method_8037(), existing)) {
			return false;
		}

		if (!context.method_7717()) {
			return true;
		}

		boolean upperHalf = context.method_17698().field_1351 - context.method_8037().method_10264() > 0.5;
		class_2350 side = context.method_8038();
		return existing.method_11654(class_2482.field_11501) == class_2771.field_12681
				? side == class_2350.field_11036 || upperHalf && side.method_10166().method_10179()
				: side == class_2350.field_11033 || !upperHalf && side.method_10166().method_10179();
	}

	/**
	 * Join the held slab to the slab already sitting in the cell, as a full block of two
	 * different materials.
	 */
	private static @Nullable class_2680 combinedPlacementState(class_1750 context) {
		class_2338 pos = context.method_8037();
		class_2680 existing = context.method_8045().method_8320(pos);
		if (!canCombine(existing, context)) {
			return null;
		}

		class_2680 held = heldContent(context);
		class_2680 present = SlabUtil.normalize(existing);
		boolean presentIsBottom = existing.method_11654(class_2482.field_11501) == class_2771.field_12681;
		SlabContent content = presentIsBottom ? new SlabContent(present, held) : new SlabContent(held, present);
		return composite(pos, content, class_2350.class_2351.field_11052, SlabPart.BOTH, false);
	}

	/**
	 * Whether this single half accepts the held slab as the block's other half. A half
	 * holding a plant or layer material refuses it; when sneaking, only a click on the face
	 * toward the empty half fills it.
	 */
	public static boolean canFillVertical(class_2680 existing, class_1750 context) {
		SlabPart part = existing.method_11654(CompositeSlabBlock.PART);
		if (part == SlabPart.BOTH) {
			return false;
		}

		if (heldContent(context) == null) {
			return false;
		}

		if (CompositeSlabBlock.contentAt(context.method_8045(), context.method_8037(), existing).plant() != null) {
			return false;
		}

		if (LayerFill.holdsMaterial(context.method_8045(), context.method_8037(), existing)) {
			return false;
		}

		if (!context.method_7717()) {
			return true;
		}

		class_2350.class_2351 axis = existing.method_11654(CompositeSlabBlock.AXIS);
		boolean emptyIsSecond = part == SlabPart.FIRST;
		return context.method_8038() == SlabUtil.directionOf(axis, emptyIsSecond);
	}

	/**
	 * Fill the empty half of the composite already sitting in the cell with the held slab.
	 */
	private static @Nullable class_2680 verticalMergeState(class_1750 context) {
		class_2338 pos = context.method_8037();
		class_2680 existing = context.method_8045().method_8320(pos);
		if (!(existing.method_26204() instanceof CompositeSlabBlock) || !canFillVertical(existing, context)) {
			return null;
		}

		boolean emptyIsSecond = existing.method_11654(CompositeSlabBlock.PART) == SlabPart.FIRST;
		SlabContent present = CompositeSlabBlock.contentAt(context.method_8045(), pos, existing);
		class_2680 held = heldContent(context);
		return composite(pos, present.with(emptyIsSecond, held),
				existing.method_11654(CompositeSlabBlock.AXIS), SlabPart.BOTH, false);
	}

	/**
	 * A new slab standing vertically in a cell that holds no slab yet.
	 */
	private static @Nullable class_2680 verticalPlacementState(class_1750 context) {
		class_2680 held = heldContent(context);
		if (held == null) {
			return null;
		}

		class_2338 pos = context.method_8037();
		class_2680 existing = context.method_8045().method_8320(pos);
		if (SlabUtil.isSlab(existing) || existing.method_26204() instanceof CompositeSlabBlock) {
			return null;
		}

		class_2350 standAgainst = standDirection(context, pos, existing);
		if (standAgainst == null) {
			return null;
		}

		boolean second = standAgainst.method_10171() == class_2350.class_2352.field_11056;
		class_2350.class_2351 axis = standAgainst.method_10166();
		boolean waterlogged = context.method_8045().method_8316(pos).method_15772() == class_3612.field_15910;
		SlabContent content = SlabContent.EMPTY.with(second, held);
		class_2680 plant = plantToKeep(context, pos, existing, axis, !second, waterlogged);
		if (plant != null) {
			content = content.withPlant(plant);
		}

		return composite(pos, content, axis, second ? SlabPart.SECOND : SlabPart.FIRST, waterlogged);
	}

	/**
	 * The plant in the cell that a new slab standing here keeps, or null.
	 *
	 * Only a dry cell keeps its plant, and only while the free half still supports it.
	 */
	private static @Nullable class_2680 plantToKeep(class_1750 context, class_2338 pos, class_2680 existing,
			class_2350.class_2351 axis, boolean half, boolean waterlogged) {
		if (waterlogged || !Guests.fits(existing)) {
			return null;
		}

		return SlabSoil.isSupported(context.method_8045(), pos, axis, half, existing) ? existing : null;
	}

	/**
	 * The direction a new vertical slab stands against, or null to leave the decision to
	 * vanilla.
	 *
	 * When sneaking into a cell with a plant that is not replaceable, a direction that
	 * keeps the plant supported is preferred over the aimed one.
	 */
	private static @Nullable class_2350 standDirection(class_1750 context, class_2338 pos, class_2680 existing) {
		class_2350 aimed = aimedDirection(context, pos);
		if (!context.method_7717() || !Guests.fits(existing) || existing.method_45474()) {
			return aimed;
		}

		if (aimed != null && keepsPlant(context, pos, existing, aimed)) {
			return aimed;
		}

		class_2350 beside = sideBesidePlant(context, pos, existing);
		return beside != null ? beside : aimed;
	}

	/**
	 * The direction the click aims at, or null when it picks none.
	 *
	 * A click on a side face is read by its height, a click on the top or bottom face by
	 * where on the face it lands.
	 */
	private static @Nullable class_2350 aimedDirection(class_1750 context, class_2338 pos) {
		class_2350 side = context.method_8038();
		return side.method_10166().method_10179()
				? sideClickFacing(context, pos, side)
				: flatClickFacing(context, pos);
	}

	private static class_2350 playerSide(class_1750 context) {
		return context.method_8042().method_10153();
	}

	/**
	 * The side toward the player, else the opposite one, that keeps the plant supported;
	 * null when neither does.
	 */
	private static @Nullable class_2350 sideBesidePlant(class_1750 context, class_2338 pos, class_2680 plant) {
		class_2350 near = playerSide(context);
		if (keepsPlant(context, pos, plant, near)) {
			return near;
		}

		class_2350 far = near.method_10153();
		return keepsPlant(context, pos, plant, far) ? far : null;
	}

	private static boolean keepsPlant(class_1750 context, class_2338 pos, class_2680 plant, class_2350 against) {
		boolean slabSecond = against.method_10171() == class_2350.class_2352.field_11056;
		return SlabSoil.isSupported(context.method_8045(), pos, against.method_10166(), !slabSecond, plant);
	}

	/**
	 * Whether the held slab could stand beside this plant while keeping it supported.
	 */
	public static boolean canStandBesidePlant(class_2680 plant, class_1750 context) {
		return heldContent(context) != null
				&& Guests.fits(plant)
				&& sideBesidePlant(context, context.method_8037(), plant) != null;
	}

	/**
	 * The direction facing away from the clicked side face, or null when the click lies in
	 * the band at its top or bottom.
	 */
	private static @Nullable class_2350 sideClickFacing(class_1750 context, class_2338 pos, class_2350 side) {
		double height = context.method_17698().field_1351 - pos.method_10264();
		if (height < EDGE_BAND || height > 1 - EDGE_BAND) {
			return null;
		}

		return side.method_10153();
	}

	/**
	 * The horizontal direction the top or bottom click points along, or null when it
	 * lands near the face's centre.
	 */
	private static @Nullable class_2350 flatClickFacing(class_1750 context, class_2338 pos) {
		double offsetX = context.method_17698().field_1352 - pos.method_10263() - 0.5;
		double offsetZ = context.method_17698().field_1350 - pos.method_10260() - 0.5;
		double distanceX = Math.abs(offsetX);
		double distanceZ = Math.abs(offsetZ);
		if (distanceX < 0.5 - EDGE_BAND && distanceZ < 0.5 - EDGE_BAND) {
			return null;
		}

		return distanceX >= distanceZ
				? offsetX > 0 ? class_2350.field_11034 : class_2350.field_11039
				: offsetZ > 0 ? class_2350.field_11035 : class_2350.field_11043;
	}

	private static class_2680 composite(class_2338 pos, SlabContent content, class_2350.class_2351 axis, SlabPart part,
			boolean waterlogged) {
		return CompositeSlabBlock.stage(pos, content, axis, part, waterlogged);
	}
}
