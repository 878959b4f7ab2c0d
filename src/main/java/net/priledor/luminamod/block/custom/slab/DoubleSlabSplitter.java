package net.priledor.luminamod.block.custom.slab;

import net.minecraft.class_1657;
import net.minecraft.class_1922;
import net.minecraft.class_1937;
import net.minecraft.class_2338;
import net.minecraft.class_2350;
import net.minecraft.class_239;
import net.minecraft.class_243;
import net.minecraft.class_247;
import net.minecraft.class_2482;
import net.minecraft.class_259;
import net.minecraft.class_265;
import net.minecraft.class_2680;
import net.minecraft.class_2771;
import net.minecraft.class_3965;
import net.priledor.luminamod.block.custom.corner.CompositeCornerBlock;
import net.priledor.luminamod.block.custom.corner.CornerBlock;
import net.priledor.luminamod.block.custom.corner.CornerContent;
import net.priledor.luminamod.block.custom.corner.CornerPlacement;

import org.jetbrains.annotations.Nullable;

/**
 * Decides, for one clicked half of a slab block, what is mined and what the block becomes once
 * that half is gone.
 */
public final class DoubleSlabSplitter {
    private DoubleSlabSplitter() {
    }

    /**
     * One part has been removed and the rest must stay behind.
     *
     * @param mined            the part that is taken
     * @param remaining        the block that stays behind
     * @param remainingContent what is stored inside {@code remaining}, or null if it is a plain
     *                         block rather than the composite
     * @param remainingCorners the corner quarters that stay with {@code remaining}, or null
     */
    public record Split(class_2680 mined, class_2680 remaining, @Nullable SlabContent remainingContent,
                        @Nullable CornerContent remainingCorners) {
        public Split(class_2680 mined, class_2680 remaining, @Nullable SlabContent remainingContent) {
            this(mined, remaining, remainingContent, null);
        }

        @Nullable
        public SlabContent remainingContent() {
            return remainingContent;
        }

        @Nullable
        public CornerContent remainingCorners() {
            return remainingCorners;
        }
    }

    public static boolean isSplittable(class_2680 state) {
        if (state.method_26204() instanceof CompositeSlabBlock) {
            return state.method_11654(CompositeSlabBlock.PART) == SlabPart.BOTH;
        }

        return SlabUtil.isDoubleSlab(state);
    }

    /** The axis a double slab can be taken apart along; Y for a plain slab. */
    public static class_2350.class_2351 splitAxis(class_2680 state) {
        if (state.method_26204() instanceof CompositeSlabBlock) {
            return state.method_11654(CompositeSlabBlock.AXIS);
        }

        return class_2350.class_2351.field_11052;
    }

    /**
     * Whether {@code player} is aiming at the second half of the block along {@code axis}. A hit on
     * a face along that axis is judged from the face alone; any other hit on the block defers to
     * where the hit point sits, and a miss to the eye position.
     */
    public static boolean isAimingAtSecondHalf(class_1657 player, class_2338 pos, class_2350.class_2351 axis) {
        // Reach is extended by one block so a hit slightly past the normal range still decides the
        // half. Fluids are not hit.
        class_239 hit = player.method_5745(player.method_55754() + 1.0D, 1.0F, false);

        // Only a block hit on this same position is used; a hit on any other block falls back to
        // the eye position.
        if (hit.method_17783() == class_239.class_240.field_1332 && hit instanceof class_3965 blockHit
                && blockHit.method_17777().equals(pos)) {
            class_2350 side = blockHit.method_17780();

            if (side.method_10166() == axis) {
                // A face on the split axis decides alone: the positive-facing face, such as top,
                // east or south, is the second half.
                return side.method_10171() == class_2350.class_2352.field_11056;
            }

            return SlabUtil.isSecondHalf(hit.method_17784(), pos, axis);
        }

        class_243 eye = player.method_33571();
        return SlabUtil.isSecondHalf(eye, pos, axis);
    }

    public static Split split(class_1922 world, class_2338 pos, class_2680 state, boolean second) {
        if (state.method_26204() instanceof CompositeSlabBlock) {
            return splitComposite(world, pos, state, second);
        }

        // For a plain double slab, second means the top half is mined and a bottom slab remains.
        // If second is false, the mined half is the bottom and a top slab remains.
        return new Split(
                state.method_11657(class_2482.field_11501,
                        second ? class_2771.field_12679 : class_2771.field_12681),
                state.method_11657(class_2482.field_11501,
                        second ? class_2771.field_12681 : class_2771.field_12679),
                null);
    }

    private static Split splitComposite(class_1922 world, class_2338 pos, class_2680 state, boolean second) {
        SlabContent content = CompositeSlabBlock.contentAt(world, pos, state);
        class_2350.class_2351 axis = state.method_11654(CompositeSlabBlock.AXIS);
        boolean waterlogged = state.method_11654(CompositeSlabBlock.WATERLOGGED);

        class_2680 minedContent = content.get(second);
        class_2680 remainingContent = content.get(!second);

        // The mined half is always taken dry.
        class_2680 mined = SlabUtil.asHorizontalHalf(minedContent, false, false);

        // Along Y the result is two plain slabs and nothing is stored. Only the remainder keeps
        // the waterlogging.
        if (axis == class_2350.class_2351.field_11052) {
            return new Split(
                    SlabUtil.asHorizontalHalf(minedContent, second, false),
                    SlabUtil.asHorizontalHalf(remainingContent, !second, waterlogged),
                    null);
        }

        // Along other axes the block stays composite, and PART records which half is still filled.
        class_2680 remaining = state
                .method_11657(CompositeSlabBlock.PART, SlabPart.remainderAfterRemoving(second))
                .method_11657(CompositeSlabBlock.WATERLOGGED, waterlogged);

        class_2680 keep = CompositeSlabBlock.storedAt(world, pos).get(!second);

        return new Split(mined, remaining, SlabContent.EMPTY.with(!second, keep));
    }

    /**
     * Splits the free quarters off a half slab, when the aim says that is what is meant; null
     * otherwise, so the caller can still mine the slab itself.
     */
    @Nullable
    public static Split quarterSplit(class_1922 world, class_2338 pos, class_2680 state, class_1657 player) {
        if (!(state.method_26204() instanceof CompositeSlabBlock)) {
            return null;
        }

        SlabContent content = CompositeSlabBlock.contentAt(world, pos, state);

        if (!content.hasCorners()) {
            return null;
        }

        class_2350.class_2351 slabAxis = state.method_11654(CompositeSlabBlock.AXIS);
        // PART FIRST means the slab fills the first half, so the second half is the free one that
        // holds the quarters.
        boolean freeIsSecond = state.method_11654(CompositeSlabBlock.PART) == SlabPart.FIRST;

        // Only when aiming at the free half, where the quarters sit.
        if (isAimingAtSecondHalf(player, pos, slabAxis) != freeIsSecond) {
            return null;
        }

        class_2680 present = content.cornerFirst() != null ? content.cornerFirst() : content.cornerSecond();
        class_2350.class_2351 cornerAxis = present.method_11654(CornerBlock.AXIS);
        // The two quarters are told apart along the axis that neither the slab nor the corner
        // halves.
        class_2350.class_2351 quarterAxis = SlabQuarters.otherHalvedAxis(slabAxis, cornerAxis);

        boolean slot = isAimingAtSecondHalf(player, pos, quarterAxis);
        class_2680 mined = content.corner(slot);

        if (mined == null) {
            // Aiming at an empty slot: the quarter that is actually stored is taken instead.
            slot = !slot;
            mined = content.corner(slot);
        }

        // Only the taken slot is cleared; the slab half and any other quarter stay stored.
        SlabContent left = CompositeSlabBlock.storedAt(world, pos).withCorner(slot, null);

        // Clear the property of the quarter that was taken.
        class_2680 remaining = state.method_11657(slot
                ? CompositeSlabBlock.QUARTER_SECOND : CompositeSlabBlock.QUARTER_FIRST, false);

        return new Split(mined, remaining, left);
    }

    /**
     * Splits the slab off a half slab that also holds quarters, when the aim says that is what is
     * meant; null otherwise, so the caller can still mine the quarters. The quarters stay behind.
     */
    @Nullable
    public static Split slabUnderQuarters(class_1922 world, class_2338 pos, class_2680 state, class_1657 player) {
        if (!(state.method_26204() instanceof CompositeSlabBlock)) {
            return null;
        }

        SlabContent content = CompositeSlabBlock.contentAt(world, pos, state);

        if (!content.hasCorners()) {
            return null;
        }

        class_2350.class_2351 slabAxis = state.method_11654(CompositeSlabBlock.AXIS);
        boolean freeIsSecond = state.method_11654(CompositeSlabBlock.PART) == SlabPart.FIRST;

        // Only when aiming at the slab half, not the free one.
        if (isAimingAtSecondHalf(player, pos, slabAxis) == freeIsSecond) {
            return null;
        }

        class_2680 first = content.cornerFirst();
        class_2680 second = content.cornerSecond();
        // Without a filled slab half there is nothing to mine here, and the caller can fall back
        // to the quarters.
        class_2680 mined = loneHalfStandIn(world, pos, state);

        if (mined == null) {
            return null;
        }

        // Quarters of two different blocks need a composite corner block.
        if (first != null && second != null && !first.method_27852(second.method_26204())) {
            CornerContent quarters = CornerContent.EMPTY
                    .with(SlabQuarters.quarterOf(first), first.method_26204().method_9564())
                    .with(SlabQuarters.quarterOf(second), second.method_26204().method_9564());

            class_2680 mixed = CornerPlacement.composite(
                    pos, quarters, first.method_11654(CornerBlock.AXIS),
                    state.method_11654(CompositeSlabBlock.WATERLOGGED));

            return new Split(mined, mixed, null, quarters);
        }

        // Otherwise a plain corner block of that kind holds the remaining quarters.
        class_2680 any = first != null ? first : second;

        class_2680 remaining = any.method_26204().method_9564()
                .method_11657(CornerBlock.AXIS, any.method_11654(CornerBlock.AXIS))
                .method_11657(CornerBlock.WATERLOGGED, state.method_11654(CompositeSlabBlock.WATERLOGGED));

        // Each present quarter turns on its own property, so one or both may be set.
        for (class_2680 quarter : new class_2680[]{first, second}) {
            if (quarter != null) {
                remaining = remaining.method_11657(CornerBlock.propertyOf(SlabQuarters.quarterOf(quarter)), true);
            }
        }

        return new Split(mined, remaining, null);
    }

    /**
     * The plain slab that the single half of a composite half slab stands for. Null when the state
     * is not such a half slab or its half is empty.
     */
    @Nullable
    public static class_2680 loneHalfStandIn(class_1922 world, class_2338 pos, class_2680 state) {
        if (!(state.method_26204() instanceof CompositeSlabBlock) || isSplittable(state)) {
            return null;
        }

        boolean second = state.method_11654(CompositeSlabBlock.PART) == SlabPart.SECOND;
        class_2680 content = CompositeSlabBlock.contentAt(world, pos, state).get(second);

        if (content == null) {
            return null;
        }

        // Normalized, keeping the block's waterlogging.
        return SlabUtil.asHorizontalHalf(content, false, state.method_11654(CompositeSlabBlock.WATERLOGGED));
    }

    public static void applyRemaining(class_1937 world, class_2338 pos, Split split) {
        // The block state is placed first so the block at pos exists before any content is written
        // into it.
        world.method_8652(pos, split.remaining(), 3);

        if (split.remainingContent() != null) {
            CompositeSlabBlock.setContentAt(world, pos, split.remainingContent());
        }

        if (split.remainingCorners() != null) {
            CompositeCornerBlock.setContentAt(
                    world, pos, split.remainingCorners());
        }
    }

    /**
     * {@code fullShape} with {@link CompositeSlabBlock#halfShape} for the given half cut away;
     * {@code fullShape} itself when nothing would be left.
     */
    public static class_265 getHalfOutlineShape(class_265 fullShape, class_2350.class_2351 axis, boolean second) {
        class_265 half = class_259.method_1072(fullShape,
                CompositeSlabBlock.halfShape(axis, second), class_247.field_16896);

        // An empty cut would leave no outline at all, so the full shape is returned instead.
        return half.method_1110() ? fullShape : half;
    }
}
