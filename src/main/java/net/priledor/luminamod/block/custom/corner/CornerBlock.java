package net.priledor.luminamod.block.custom.corner;

import java.util.EnumMap;
import java.util.List;
import java.util.Map;

import net.minecraft.class_1657;
import net.minecraft.class_1750;
import net.minecraft.class_1799;
import net.minecraft.class_1922;
import net.minecraft.class_1936;
import net.minecraft.class_2248;
import net.minecraft.class_2338;
import net.minecraft.class_2350;
import net.minecraft.class_2415;
import net.minecraft.class_2470;
import net.minecraft.class_259;
import net.minecraft.class_265;
import net.minecraft.class_2680;
import net.minecraft.class_2689;
import net.minecraft.class_2741;
import net.minecraft.class_2746;
import net.minecraft.class_2754;
import net.minecraft.class_3610;
import net.minecraft.class_3611;
import net.minecraft.class_3612;
import net.minecraft.class_3726;
import net.minecraft.class_3737;
import net.minecraft.class_4970;
import net.minecraft.class_8567;
import net.priledor.luminamod.block.custom.cut.Cut;
import net.priledor.luminamod.block.custom.cut.CutPiece;
import net.priledor.luminamod.block.custom.slab.QuarterInSlab;

import org.jetbrains.annotations.Nullable;

/**
 * Up to four quarter pieces of one material in one block, one boolean property per corner.
 * <p>
 * {@link #AXIS} is the axis the quarters run along; the corners name the quadrants of the two other
 * axes (see {@link CornerGeometry#halvedAxes}). Breaking it drops one corner item per filled quarter.
 */
public class CornerBlock extends class_2248 implements class_3737, CutPiece {
    public static final class_2746 NORTH_WEST = class_2746.method_11825("north_west");
    public static final class_2746 NORTH_EAST = class_2746.method_11825("north_east");
    public static final class_2746 SOUTH_EAST = class_2746.method_11825("south_east");
    public static final class_2746 SOUTH_WEST = class_2746.method_11825("south_west");
    public static final class_2746 WATERLOGGED = class_2741.field_12508;

    /** The axis the quarters run along; Y by default. */
    public static final class_2754<class_2350.class_2351> AXIS = class_2741.field_12496;

    /**
     * Built once at class load, full height only, and indexed by Corner ordinal;
     * quarterShape(state, corner) rebuilds the shape each time so it can apply the block's height.
     */
    private static final Map<class_2350.class_2351, class_265[]> QUARTERS = quarterShapes();

    @Nullable
    private final class_2248 source;

    private final int height;

    private static Map<class_2350.class_2351, class_265[]> quarterShapes() {
        var shapes = new EnumMap<class_2350.class_2351, class_265[]>(class_2350.class_2351.class);
        for (var axis : class_2350.class_2351.values()) {
            var byCorner = new class_265[Corner.values().length];

            for (var corner : Corner.values()) {
                byCorner[corner.ordinal()] = CornerGeometry.shape(axis, corner);
            }

            shapes.put(axis, byCorner);
        }

        return shapes;
    }

    public CornerBlock(class_4970.class_2251 settings, @Nullable class_2248 source) {
        this(settings, source, CornerBlocks.FULL_HEIGHT);
    }

    /** {@code height} in sixteenths; below 16 the quarters' tops are lowered to it. */
    public CornerBlock(class_4970.class_2251 settings, @Nullable class_2248 source, int height) {
        super(settings);
        this.source = source;
        this.height = height;
        // Default state has every quarter empty, is dry and runs along Y. Placement then sets at
        // least one quarter.
        method_9590(method_9564()
                .method_11657(NORTH_WEST, false).method_11657(NORTH_EAST, false).method_11657(SOUTH_EAST, false).method_11657(SOUTH_WEST, false)
                .method_11657(WATERLOGGED, false).method_11657(AXIS, class_2350.class_2351.field_11052));
    }

    @Nullable
    public class_2248 source() {

        return this.source;
    }

    @Override
    @Nullable
    public class_2248 host() {

        return this.source;
    }

    @Override

    public Cut cut() {

        return Cut.CORNER;
    }

    @Override
    protected void method_9515(class_2689.class_2690<class_2248, class_2680> builder) {
        builder.method_11667(NORTH_WEST, NORTH_EAST, SOUTH_EAST, SOUTH_WEST, WATERLOGGED, AXIS);
    }

    /** The quarter that fills {@code corner} of a block lying along {@code along}. */
    public static class_265 quarterShape(class_2350.class_2351 along, Corner corner) {

        return QUARTERS.get(along)[corner.ordinal()];
    }

    /** The quarter in {@code corner}, cut down to the block's height. */
    public static class_265 quarterShape(class_2680 state, Corner corner) {

        // Any other block, such as a mixed corner, is treated as full height (16).
        var height = state.method_26204() instanceof CornerBlock cornerBlock ? cornerBlock.height : CornerBlocks.FULL_HEIGHT;
        return CornerGeometry.shape(state.method_11654(AXIS), corner, height);
    }

    /** The boolean that holds {@code corner}. */
    public static class_2746 propertyOf(Corner corner) {

        return switch (corner) {
            case NORTH_WEST -> NORTH_WEST;
            case NORTH_EAST -> NORTH_EAST;
            case SOUTH_EAST -> SOUTH_EAST;
            case SOUTH_WEST -> SOUTH_WEST;
        };
    }

    @Override
    protected class_265 method_9530(class_2680 state, class_1922 world, class_2338 pos, class_3726 context) {
        // Starts from an empty shape, so a state with no quarter set has no outline.
        var shape = class_259.method_1073();

        for (var corner : Corner.values()) {
            if (state.method_11654(propertyOf(corner))) {
                shape = class_259.method_1084(shape, quarterShape(state, corner));
            }
        }

        return shape;
    }

    @Override
    protected boolean method_9616(class_2680 state, class_1750 context) {
        // Checked in this order: adding a quarter of the held corner first, then fitting a slab
        // against the quarters, then the default replace rule.
        return CornerPlacement.canAddQuarter(state, context)
                || QuarterInSlab.canAddSlab(state, context)
                || super.method_9616(state, context);
    }

    @Override
    public class_2680 method_9605(class_1750 context) {

        return CornerPlacement.placementState(context, this);
    }

    @Override
    protected class_3610 method_9545(class_2680 state) {

        // A waterlogged corner reports still water, not flowing.
        return state.method_11654(WATERLOGGED) ? class_3612.field_15910.method_15729(false) : super.method_9545(state);
    }

    @Override
    public boolean method_10310(class_1657 player, class_1922 world, class_2338 pos, class_2680 state, class_3611 fluid) {

        // A block with all four quarters filled never takes water; a partial one follows the
        // default waterlogging rule.
        return !isWhole(state) && class_3737.super.method_10310(player, world, pos, state, fluid);
    }

    @Override
    protected class_2680 method_9559(class_2680 state, class_2350 direction, class_2680 neighborState, class_1936 world, class_2338 pos, class_2338 neighborPos) {
        if (state.method_11654(WATERLOGGED)) {

            // Schedules a water tick at water's own rate so the contained water can spread after a
            // neighbour changes.
            world.method_39281(pos, class_3612.field_15910, class_3612.field_15910.method_15789(world));
        }

        return super.method_9559(state, direction, neighborState, world, pos, neighborPos);
    }

    @Override
    protected List<class_1799> method_9560(class_2680 state, class_8567.class_8568 builder) {
        // One corner item per filled quarter.
        return List.of(new class_1799(this, filledQuarters(state)));
    }

    /** How many quarters are filled. */
    public static int filledQuarters(class_2680 state) {

        var filled = 0;

        for (var corner : Corner.values()) {
            if (state.method_11654(propertyOf(corner))) {
                filled++;
            }
        }

        return filled;
    }

    private static boolean isWhole(class_2680 state) {

        // True only when all four quarters are set.
        return filledQuarters(state) == Corner.values().length;
    }

    @Override
    protected class_2680 method_9598(class_2680 state, class_2470 rotation) {

        return rotateQuarters(state, rotation);
    }

    @Override
    protected class_2680 method_9569(class_2680 state, class_2415 mirror) {

        return mirrorQuarters(state, mirror);
    }

    /** Each quarter moves to the corner {@code rotation} turns it to. */
    public static class_2680 rotateQuarters(class_2680 state, class_2470 rotation) {

        // Along Y only the corner booleans change. A block lying along X or Z is turned a quarter
        // at a time, and each turn swaps its AXIS between X and Z.
        if (state.method_11654(AXIS) == class_2350.class_2351.field_11052) return turned(state, quarterTurns(rotation));
        var rotated = state;
        for (var turn = 0; turn < quarterTurns(rotation); turn++) rotated = turnedOnItsSide(rotated);
        return rotated;
    }

    /** Each quarter moves to the corner {@code mirror} flips it to. */
    public static class_2680 mirrorQuarters(class_2680 state, class_2415 mirror) {

        // The first mirror flips the quarters across Z, the second across X, and the last leaves
        // the state unchanged.
        return switch (mirror) {
            case field_11300 -> mirrored(state, class_2350.class_2351.field_11051);
            case field_11301 -> mirrored(state, class_2350.class_2351.field_11048);
            case field_11302 -> state;
        };
    }

    private static class_2680 turned(class_2680 state, int quarterTurns) {
        var rotated = state;

        for (var corner : Corner.values()) {
            // Reads from the untouched state and writes into the copy, so a quarter moved onto
            // another corner in this loop never overwrites a value that has not yet been read.
            rotated = rotated.method_11657(propertyOf(corner.rotated(quarterTurns)), state.method_11654(propertyOf(corner)));
        }

        return rotated;
    }

    private static class_2680 turnedOnItsSide(class_2680 state) {
        var alongX = state.method_11654(AXIS) == class_2350.class_2351.field_11048;
        var rotated = state.method_11657(AXIS, alongX ? class_2350.class_2351.field_11051 : class_2350.class_2351.field_11048);

        for (var corner : Corner.values()) {
            // A clockwise quarter turn takes south to west and east to south. Along X the east bit
            // is the upper half, which becomes the south bit along Z; along Z the south bit is the
            // upper half, which becomes the east bit along X.
            var to = alongX ? Corner.of(!corner.isSouth(), corner.isEast()) : Corner.of(corner.isSouth(), corner.isEast());
            rotated = rotated.method_11657(propertyOf(to), state.method_11654(propertyOf(corner)));
        }

        return rotated;
    }

    private static class_2680 mirrored(class_2680 state, class_2350.class_2351 axis) {
        // A mirror across the axis the quarters run along leaves every quarter where it is.
        if (state.method_11654(AXIS) == axis) return state;
        var flipped = state;

        for (var corner : Corner.values()) {
            // Same read-from-original rule as in turned.
            flipped = flipped.method_11657(propertyOf(corner.mirrored(axis)), state.method_11654(propertyOf(corner)));
        }

        return flipped;
    }

    private static int quarterTurns(class_2470 rotation) {

        // Counter-clockwise 90 counts as three quarter turns in the clockwise direction.
        return switch (rotation) {
            case field_11467 -> 0;
            case field_11463 -> 1;
            case field_11464 -> 2;
            case field_11465 -> 3;
        };
    }
}
