package net.priledor.luminamod.block.custom.corner;

import net.minecraft.class_1657;
import net.minecraft.class_1922;
import net.minecraft.class_2248;
import net.minecraft.class_2338;
import net.minecraft.class_2350;
import net.minecraft.class_239;
import net.minecraft.class_243;
import net.minecraft.class_265;
import net.minecraft.class_2680;
import net.minecraft.class_2769;
import net.minecraft.class_3965;

import org.jetbrains.annotations.Nullable;

/**
 * Pulls quarter corners apart, so a corner block holding more than one quarter can be
 * broken one quarter at a time.
 */
public final class CornerSplitter {
	private CornerSplitter() {
	}

	/** A quarter-mine: the state of the mined quarter, the state that stays, and the content left in it. */
	public record Split(class_2680 mined, class_2680 remaining, @Nullable CornerContent remainingContent) {
	}

	/** Whether breaking one of these is worth a quarter - a single quarter has no sibling. */
	public static boolean isSplittable(class_2680 state) {
		// Two or more filled quarters are required, so a block with one quarter left is broken
		// whole, not split.
		return CornerPlacement.isCornerBlock(state) && CornerBlock.filledQuarters(state) > 1;
	}

	/**
	 * The quarter the player is aiming at, when that quarter is filled - so the mined
	 * quarter matches the one targeted. Aiming at a quarter that is not there falls back
	 * to one that is.
	 */
	public static Corner aimedCorner(class_1657 player, class_2338 pos, class_2680 state) {
		// Whatever this returns, anything other than a hit on this same block falls back to
		// anyFilled.
		class_239 hit = player.method_5745(player.method_55754() + 1.0, 1.0f, false);
		if (hit.method_17783() == class_239.class_240.field_1332 && hit instanceof class_3965 blockHit
				&& blockHit.method_17777().equals(pos)) {
			// Pulls the hit point 0.001 back along the hit side's vector so a point on the face
			// lands inside this block. A hit on the face at x = pos + 1 becomes pos + 0.999.
			class_243 inside = blockHit.method_17784().method_1020(
					class_243.method_24954(blockHit.method_17780().method_10163()).method_1021(0.001));
			// Coordinates are made relative to the block's corner, so each lies roughly between 0
			// and 1.
			Corner aimed = Corner.nearest(state.method_11654(CornerBlock.AXIS),
					inside.field_1352 - pos.method_10263(),
					inside.field_1351 - pos.method_10264(),
					inside.field_1350 - pos.method_10260());
			// An empty quarter under the cursor is never returned; it drops through to anyFilled.
			if (state.method_11654(CornerBlock.propertyOf(aimed))) {
				return aimed;
			}
		}
		return anyFilled(state);
	}

	/**
	 * Pulls {@code corner} off {@code state}: the mined state carries only that quarter,
	 * and the state left behind has it cleared. For composite corners the remaining
	 * content has that quarter emptied as well.
	 */
	public static Split split(class_1922 world, class_2338 pos, class_2680 state, Corner corner) {
		class_2680 mined = state;
		// remaining clears only the mined quarter. mined clears every other quarter. Between them
		// each original quarter ends up in exactly one state.
		class_2680 remaining = state.method_11657(CornerBlock.propertyOf(corner), false);
		for (Corner other : Corner.values()) {
			if (other != corner) {
				mined = mined.method_11657(CornerBlock.propertyOf(other), false);
			}
		}
		// Only composite corners carry per-quarter content; every other corner block gets null.
		CornerContent remainingContent = state.method_26204() instanceof CompositeCornerBlock
				? CompositeCornerBlock.contentAt(world, pos, state).with(corner, null)
				: null;
		return new Split(mined, remaining, remainingContent);
	}

	/**
	 * What a cursor is allowed to touch: the quarter's shape for a corner block, the whole
	 * cube for anything else.
	 */
	public static class_265 outlineOf(class_2680 state, Corner corner) {
		// Non-corner states get the full 16x16x16 cube in pixel units.
		return CornerPlacement.isCornerBlock(state)
				? CornerBlock.quarterShape(state, corner)
				: class_2248.method_9541(0, 0, 0, 16, 16, 16);
	}

	private static Corner anyFilled(class_2680 state) {
		for (Corner corner : Corner.values()) {
			if (state.method_11654(CornerBlock.propertyOf(corner))) {
				return corner;
			}
		}
		// Reached only when no quarter is filled. splitAimedAt never gets here, since isSplittable
		// demands more than one.
		return Corner.NORTH_WEST;
	}

	/** The split for the targeted quarter, or null when the block is not splittable. */
	@Nullable
	public static Split splitAimedAt(class_1922 world, class_1657 player, class_2338 pos, class_2680 state) {
		// Callers must handle null for any state that is not a corner or has a single quarter.
		return isSplittable(state) ? split(world, pos, state, aimedCorner(player, pos, state)) : null;
	}
}
