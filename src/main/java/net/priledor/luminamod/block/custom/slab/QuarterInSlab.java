package net.priledor.luminamod.block.custom.slab;

import net.minecraft.class_1747;
import net.minecraft.class_1750;
import net.minecraft.class_1922;
import net.minecraft.class_2248;
import net.minecraft.class_2338;
import net.minecraft.class_2350;
import net.minecraft.class_243;
import net.minecraft.class_2482;
import net.minecraft.class_2680;
import net.minecraft.class_2771;
import net.priledor.luminamod.block.custom.corner.Corner;
import net.priledor.luminamod.block.custom.corner.CornerBlock;
import net.priledor.luminamod.block.custom.corner.CornerGeometry;
import net.priledor.luminamod.block.custom.corner.CornerPlacement;
import net.priledor.luminamod.block.custom.layer.LayerFill;

import org.jetbrains.annotations.Nullable;

/**
 * Corner pieces and slabs sharing one block: the free half of a slab takes
 * a quarter of a held corner, and a held slab joins a corner block's free
 * side, both as a {@link CompositeSlabBlock}.
 */
public final class QuarterInSlab {
	private QuarterInSlab() {}

	/** The free half of a slab, read once for the placements that share it. */
	public record FreeHalf(class_2350.class_2351 axis, boolean second, SlabPart part,
			SlabContent content, boolean waterlogged) {
	}

	/** The held corner block, or {@code null} when the hand does not carry one. */
	@Nullable
	public static class_2248 heldCorner(class_1750 context) {
		return context.method_8041().method_7909() instanceof class_1747 item

				&& item.method_7711() instanceof CornerBlock

				? item.method_7711() : null;
	}

	/**
	 * The free half of the clicked slab, or {@code null} when the clicked
	 * block is not a slab or is already {@code BOTH}. A single vanilla slab
	 * reads as one half with no corners.
	 */
	@Nullable
	public static FreeHalf freeHalfOf(class_1922 world, class_2338 pos, class_2680 existing) {
		if (existing.method_26204() instanceof CompositeSlabBlock) {

			// A BOTH slab has no free half.
			SlabPart part = existing.method_11654(CompositeSlabBlock.PART);
			if (part == SlabPart.BOTH) return null;

			return new FreeHalf(
					existing.method_11654(CompositeSlabBlock.AXIS),

					part == SlabPart.FIRST,

					part,
					CompositeSlabBlock.contentAt(world, pos, existing),
					existing.method_11654(CompositeSlabBlock.WATERLOGGED));
		}

		if (SlabUtil.isSingleSlab(existing)) {

			// A vanilla slab always reads along field_11052. A bottom slab fills the first half,
			// which leaves the second one free.
			boolean bottom = existing.method_11654(class_2482.field_11501) == class_2771.field_12681;

			class_2680 material = SlabUtil.normalize(existing);
			SlabContent content = bottom ? new SlabContent(material, null) : new SlabContent(null, material);

			return new FreeHalf(
					class_2350.class_2351.field_11052,

					bottom,

					bottom ? SlabPart.FIRST : SlabPart.SECOND,
					content,
					existing.method_11654(class_2482.field_11502));
		}

		return null;
	}

	/**
	 * Whether the clicked slab takes the held corner now: a corner in hand,
	 * a free half with no plant or layer, and a quarter whose slot is empty.
	 */
	public static boolean canAddQuarter(class_2680 existing, class_1750 context) {
		if (heldCorner(context) == null) return false;

		class_2338 pos = context.method_8037();

		FreeHalf free = freeHalfOf(context.method_8045(), pos, existing);
		if (free == null) return false;

		// A slab holding a plant takes no quarter.
		if (free.content().plant() != null) return false;

		if (LayerFill.holdsMaterial(context.method_8045(), pos, existing)) return false;

		// Null when the aimed slot and every other fitting slot are already taken.
		return chosenQuarter(free, context, pos) != null;
	}


	/**
	 * The quarter the click names, or — if its slot is taken — the first
	 * other quarter that fits the half and whose slot is empty.
	 */
	@Nullable
	private static Corner chosenQuarter(FreeHalf free, class_1750 context, class_2338 pos) {
		class_2350.class_2351 cornerAxis = cornerAxisFor(free, context);

		Corner aimed = SlabQuarters.aimedQuarter(free.axis(), free.second(), cornerAxis,
				pos, context.method_17698());

		// Slots count per side across the slab, so two different corners that land in the same
		// slot conflict.
		if (free.content().corner(slotOf(free.axis(), cornerAxis, aimed)) == null) return aimed;

		// The fallback follows Corner.values() order, so the first fitting quarter with an empty
		// slot is chosen.
		for (Corner other : Corner.values()) {
			if (other == aimed) continue;

			if (!SlabQuarters.fitsHalf(free.axis(), free.second(), cornerAxis, other)) continue;

			if (free.content().corner(slotOf(free.axis(), cornerAxis, other)) == null) return other;
		}
		return null;
	}

	/**
	 * The held corner's state for the chosen quarter: its default state with
	 * the column axis and that quarter set. Null when the quarter cannot be
	 * added.
	 */
	@Nullable
	public static class_2680 quarterState(class_1750 context, class_2248 corner) {
		class_2338 pos = context.method_8037();

		class_2680 existing = context.method_8045().method_8320(pos);
		// canAddQuarter already ran chosenQuarter. The repeat below reads the same world and
		// context, so it finds the same quarter.
		if (!canAddQuarter(existing, context)) return null;

		FreeHalf free = freeHalfOf(context.method_8045(), pos, existing);
		Corner quarter = chosenQuarter(free, context, pos);
		if (quarter == null) return null;

		return corner.method_9564()
				.method_11657(CornerBlock.AXIS, cornerAxisFor(free, context))
				.method_11657(CornerBlock.propertyOf(quarter), true);
	}

	/** The placement restaging: the slab with its content edited by the quarter. */
	@Nullable
	public static class_2680 placementState(class_1750 context, class_2248 corner) {
		class_2680 placed = quarterState(context, corner);
		if (placed == null) return null;

		class_2338 pos = context.method_8037();

		// free is non-null here, because quarterState only returns a state after canAddQuarter
		// found a free half at this pos.
		FreeHalf free = freeHalfOf(context.method_8045(), pos, context.method_8045().method_8320(pos));

		SlabContent content = free.content()
				.withCorner(SlabQuarters.slotOf(free.axis(), placed), placed);

		return CompositeSlabBlock.stage(pos, content, free.axis(), free.part(), free.waterlogged());
	}

	/**
	 * Whether a held slab can join the free side of the clicked corner block.
	 */
	public static boolean canAddSlab(class_2680 existing, class_1750 context) {
		return freeHalfBeside(existing, context) != null && SlabPlacement.heldContent(context) != null;
	}

	/**
	 * The composite slab a held slab makes with the clicked corner block,
	 * keeping the corner's quarters and its waterlogging.
	 */
	@Nullable
	public static class_2680 slabPlacementState(class_1750 context) {
		class_2338 pos = context.method_8037();

		class_2680 existing = context.method_8045().method_8320(pos);

		class_2680 held = SlabPlacement.heldContent(context);
		Beside beside = freeHalfBeside(existing, context);

		if (held != null && beside != null) {
			// The held slab fills the half opposite the corner's quarters, and the quarters stay
			// in their low and high slots.
			SlabContent content = new SlabContent(
					beside.slabIsSecond() ? null : held,
					beside.slabIsSecond() ? held : null,
					null, null, null,
					beside.low(),
					beside.high());

			SlabPart part = beside.slabIsSecond() ? SlabPart.SECOND : SlabPart.FIRST;

			return CompositeSlabBlock.stage(pos, content, beside.axis(), part,
					existing.method_28498(CornerBlock.WATERLOGGED)
							&& existing.method_11654(CornerBlock.WATERLOGGED));
		}

		return null;
	}

	/**
	 * What the held item adds to the clicked block: the state it places and,
	 * for a slab, the content it stages ({@code null} for a corner quarter).
	 */
	public record Addition(class_2680 state,

			@Nullable SlabContent content) {
	}

	@Nullable
	public static Addition addition(class_1750 context) {

		class_2248 corner = heldCorner(context);
		if (corner != null) {
			class_2680 quarter = quarterState(context, corner);
			// A corner's addition is the quarter's own state, with no staged content.
			return quarter == null ? null : new Addition(quarter, null);
		}

		class_2338 pos = context.method_8037();

		class_2680 existing = context.method_8045().method_8320(pos);

		class_2680 held = SlabPlacement.heldContent(context);
		Beside beside = freeHalfBeside(existing, context);

		if (held != null && beside != null) {
			// Only the held half is staged, and waterlogging is passed as false.
			// slabPlacementState is the one that keeps the corner's quarters and water.
			SlabContent only = new SlabContent(
					beside.slabIsSecond() ? null : held,
					beside.slabIsSecond() ? held : null,
					null, null, null);

			SlabPart part = beside.slabIsSecond() ? SlabPart.SECOND : SlabPart.FIRST;

			return new Addition(
					CompositeSlabBlock.stateFor(only, beside.axis(), part, false),
					only);
		}
		return null;
	}

	/**
	 * A corner block read as one side of a slab along {@code axis}: which
	 * half a slab would fill, and the quarters in the low and high slots.
	 */
	private record Beside(class_2350.class_2351 axis, boolean slabIsSecond, @Nullable class_2680 low, @Nullable class_2680 high) {
	}

	/**
	 * The side of the clicked corner block a held slab could fill, preferring
	 * the one the aim points at; null when the block is no corner with a
	 * source or no axis leaves a whole half free.
	 */
	@Nullable
	private static Beside freeHalfBeside(class_2680 existing, class_1750 context) {
		if (existing.method_26204() instanceof CornerBlock corner && corner.source() != null) {

			class_2350.class_2351 cornerAxis = existing.method_11654(CornerBlock.AXIS);
			class_2338 pos = context.method_8037();

			Beside best = null;

			for (class_2350.class_2351 axis : CornerGeometry.halvedAxes(cornerAxis)) {
				Beside found = readAs(existing, cornerAxis, axis);
				if (found == null) continue;

				// A hit at 0.5 or beyond along the axis counts as aiming at the high half.
				boolean aimedHigh = within(context.method_17698(), pos, axis) >= 0.5;
				// A later axis replaces an earlier find only when its slab side matches the aim.
				// With no match, the first readable axis stays; when several match, the last one
				// wins.
				if (best == null || found.slabIsSecond() == aimedHigh) best = found;
			}
			return best;
		}
		return null;
	}

	/**
	 * The slab side this corner block reads on {@code axis}, or null when its
	 * quarters lie on both sides of that split or there are none.
	 */
	@Nullable
	private static Beside readAs(class_2680 existing, class_2350.class_2351 cornerAxis, class_2350.class_2351 axis) {
		Boolean side = null;

		class_2680 low = null;
		class_2680 high = null;

		for (Corner quarter : Corner.values()) {
			if (!existing.method_11654(CornerBlock.propertyOf(quarter))) continue;

			// A box coordinate of 8.0 or more along the axis counts as the high side of that
			// split.
			boolean quarterIsHigh = CornerGeometry.box(cornerAxis, quarter)[index(axis)] >= 8.0;

			// Quarters on both sides of the split leave no whole half free.
			if (side != null && side != quarterIsHigh) return null;

			side = quarterIsHigh;

			class_2680 piece = existing.method_26204().method_9564()
					.method_11657(CornerBlock.AXIS, cornerAxis)
					.method_11657(CornerBlock.propertyOf(quarter), true);

			// The slot is set by the other halved axis. A second quarter in the same slot replaces
			// the first in this read.
			if (slotOf(axis, cornerAxis, quarter)) {
				high = piece;
			} else {
				low = piece;
			}
		}
		// The slab takes the side the quarters leave free. Quarters high means the slab goes
		// first, so slabIsSecond is false.
		return side == null ? null : new Beside(axis, !side, low, high);
	}

	/**
	 * The column axis for the quarter: that of a corner already in the slab,
	 * else the aim's, turned aside when it runs along the slab's axis.
	 */
	private static class_2350.class_2351 cornerAxisFor(FreeHalf free, class_1750 context) {
		class_2680 present = free.content().cornerFirst() != null
				? free.content().cornerFirst()
				: free.content().cornerSecond();

		// An existing corner fixes the axis, so every quarter in one slab shares a single column
		// axis.
		if (present != null) return present.method_11654(CornerBlock.AXIS);

		class_2350.class_2351 aimed = CornerPlacement.aimedAxis(context);
		// An aim running along the slab's own axis is not used as the column axis; fallbackAxis
		// picks another.
		return aimed == free.axis() ? fallbackAxis(free.axis(), context) : aimed;
	}

	/** The halved axis whose other split the aim lies farther from. */
	private static class_2350.class_2351 fallbackAxis(class_2350.class_2351 slabAxis, class_1750 context) {
		class_2350.class_2351[] candidates = CornerGeometry.halvedAxes(slabAxis);

		class_2338 pos = context.method_8037();
		class_243 hit = context.method_17698();

		// Distance from the middle of the other split. A hit at 0.9 gives 0.4 and a hit at 0.6
		// gives 0.1, so the larger distance wins and a tie goes to candidates[0].
		double first = Math.abs(within(hit, pos, SlabQuarters.otherHalvedAxis(slabAxis, candidates[0])) - 0.5);

		double second = Math.abs(within(hit, pos, SlabQuarters.otherHalvedAxis(slabAxis, candidates[1])) - 0.5);

		return first >= second ? candidates[0] : candidates[1];
	}

	/** Whether the quarter lies in the high corner slot across the slab. */
	private static boolean slotOf(class_2350.class_2351 slabAxis, class_2350.class_2351 cornerAxis, Corner quarter) {
		double[] box = CornerGeometry.box(cornerAxis, quarter);
		return box[index(SlabQuarters.otherHalvedAxis(slabAxis, cornerAxis))] >= 8.0;
	}

	/** The within-block coordinate of a hit along {@code axis}. */
	private static double within(class_243 hit, class_2338 pos, class_2350.class_2351 axis) {
		return switch (axis) {
			// Hit minus block origin, which lies in 0..1 for a hit on the block.
			case field_11048 -> hit.field_1352 - pos.method_10263();
			case field_11052 -> hit.field_1351 - pos.method_10264();
			case field_11051 -> hit.field_1350 - pos.method_10260();
		};
	}

	/**
	 * Same coordinate order as within uses and as CornerGeometry.box is indexed with.
	 */
	private static int index(class_2350.class_2351 axis) {
		return switch (axis) {
			case field_11048 -> 0;
			case field_11052 -> 1;
			case field_11051 -> 2;
		};
	}
}
