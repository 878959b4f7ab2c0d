package net.priledor.luminamod.block.custom.corner;

import net.minecraft.class_1747;
import net.minecraft.class_1750;
import net.minecraft.class_1922;
import net.minecraft.class_2248;
import net.minecraft.class_2338;
import net.minecraft.class_2350;
import net.minecraft.class_2680;
import net.minecraft.class_3612;
import net.priledor.luminamod.block.ModBlocks;
import net.priledor.luminamod.block.custom.layer.LayerFill;
import net.priledor.luminamod.block.custom.layer.LayeredHost;
import net.priledor.luminamod.block.custom.layer.MaterialHost;
import net.priledor.luminamod.block.custom.slab.QuarterInSlab;

import org.jetbrains.annotations.Nullable;

/** Placement rules for corner blocks — a new corner, one more quarter, or a mixed corner. */
public final class CornerPlacement {
    /** Width of the bands in {@link #aimedEdge} that aim no direction. */
    private static final double EDGE_BAND = 0.25;

    private CornerPlacement() {

    }

    /** Whether the held corner adds a quarter to {@code existing}. */
    public static boolean canAddQuarter(class_2680 existing, class_1750 context) {

        if (!isCornerBlock(existing) || !holdsCorner(context)) return false;
        // A held material that fills a layer takes priority over adding a quarter.
        if (LayerFill.holdsMaterial(context.method_8045(), context.method_8037(), existing)) return false;

        // Inside only when the click lands on the existing block itself, not on the cell beside
        // it.
        var corner = aimedCorner(context, context.method_7717(), existing.method_11654(CornerBlock.AXIS));
        return !existing.method_11654(CornerBlock.propertyOf(corner));
    }

    /** The next state for a placement of {@code held} — a new corner, one more quarter, or a mixed corner. */
    public static class_2680 placementState(class_1750 context, class_2248 held) {
        var pos = context.method_8037();
        var existing = context.method_8045().method_8320(pos);

        // A quarter going into a slab is handled there first.
        var inSlab = QuarterInSlab.placementState(context, held);
        // A non-null result from the slab rule ends placement here.
        if (inSlab != null) return inSlab;

        // Joining an existing corner keeps its axis; a new one takes the aimed axis.
        var joining = isCornerBlock(existing);
        var axis = joining ? existing.method_11654(CornerBlock.AXIS) : aimedAxis(context);
        var corner = aimedCorner(context, joining && context.method_7717(), axis);

        if (!joining) {
            return held.method_9564()
                    .method_11657(CornerBlock.propertyOf(corner), true)
                    .method_11657(CornerBlock.AXIS, axis)
                    .method_11657(CornerBlock.WATERLOGGED,
                            context.method_8045().method_8316(pos).method_15772() == class_3612.field_15910);
        }

        // Same material: just fill the quarter.
        if (existing.method_27852(held)) {
            return existing.method_11657(CornerBlock.propertyOf(corner), true);
        }

        // A different material turns the block into a mixed corner.
        var content = contentOf(context.method_8045(), pos, existing).with(corner, held.method_9564());
        return composite(pos, content, axis, existing.method_11654(CornerBlock.WATERLOGGED));
    }

    /** What a corner-composed block holds: a quarter block's quarters, a composite's as-is, a layer block's material. */
    public static CornerContent contentOf(class_1922 world, class_2338 pos, class_2680 state) {
        if (state.method_26204() instanceof CompositeCornerBlock) {
            return CompositeCornerBlock.contentAt(world, pos, state);
        }

        // A corner the cell represents contributes its filled quarters in its own material.
        var corner = LayeredHost.represented(world, pos);
        var content = CornerContent.EMPTY;

        if (corner.method_26204() instanceof CornerBlock) {
            // Every filled quarter of a plain corner holds its block's default state.
            var material = corner.method_26204().method_9564();

            for (var quarter : Corner.values()) {
                if (corner.method_11654(CornerBlock.propertyOf(quarter))) content = content.with(quarter, material);
            }
        }

        // A material host adds its bottom and top layers.
        if (state.method_26204() instanceof MaterialHost host) content = new CornerContent(
                content.northWest(), content.northEast(), content.southEast(), content.southWest(),
                host.materialAt(world, pos, state, false), host.materialAt(world, pos, state, true));

        return content;
    }

    /** A mixed corner state for {@code content}, registered as the pending placement at {@code pos}. */
    public static class_2680 composite(class_2338 pos, CornerContent content, class_2350.class_2351 axis, boolean waterlogged) {
        // Registered before the state is built, keyed only by position, so it holds the content
        // the mixed corner at pos is meant to read.
        CompositeCornerBlock.setPendingPlacement(pos, content);

        var state = ModBlocks.MIXED_CORNER.method_9564()
                .method_11657(CornerBlock.AXIS, axis)
                .method_11657(CornerBlock.WATERLOGGED, waterlogged);

        for (var corner : Corner.values()) {
            // Each quarter property is true exactly when the content has something in that corner.
            state = state.method_11657(CornerBlock.propertyOf(corner), content.get(corner) != null);
        }

        return state;
    }

    /** The axis a new corner runs along — Y unless the hit aims at a horizontal direction. */
    public static class_2350.class_2351 aimedAxis(class_1750 context) {
        var edge = aimedEdge(context);
        if (edge == null) return class_2350.class_2351.field_11052;

        // Aiming east or west gives a Z-axis corner; aiming north or south gives an X-axis corner.
        return edge.method_10166() == class_2350.class_2351.field_11048 ? class_2350.class_2351.field_11051 : class_2350.class_2351.field_11048;
    }

    /**
     * The horizontal direction the hit aims at: on a side face the face's opposite, unless the hit is
     * near its top or bottom; on a top or bottom face the side the hit leans to, unless it is near the centre.
     */
    @Nullable
    private static class_2350 aimedEdge(class_1750 context) {
        var pos = context.method_8037();
        var side = context.method_8038();
        var hit = context.method_17698();

        if (side.method_10166().method_10179()) {
            // Side face — only the middle band of its height aims.
            var y = hit.field_1351 - pos.method_10264();
            // The hit's height within the block: below 0.25 or above 0.75 aims nowhere. Otherwise
            // it points into the block from the clicked face.
            return (y < EDGE_BAND || y > 1 - EDGE_BAND) ? null : side.method_10153();
        }

        // Top or bottom face: the axis the hit is furthest from the centre on picks the direction.
        var u = hit.field_1352 - pos.method_10263() - 0.5;
        var v = hit.field_1350 - pos.method_10260() - 0.5;
        var depthX = Math.abs(u);
        var depthZ = Math.abs(v);
        // Within the central square (both offsets under 0.25) nothing is aimed. At x 0.9, z 0.6:
        // u=0.4, v=0.1, so east.
        if (depthX < EDGE_BAND && depthZ < EDGE_BAND) return null;

        // Ties go to the X direction.
        if (depthX >= depthZ) {
            return u > 0 ? class_2350.field_11034 : class_2350.field_11039;
        }

        return v > 0 ? class_2350.field_11035 : class_2350.field_11043;
    }

    /** The quarter a click lands in, for a block lying along {@code axis}. */
    public static Corner aimedCorner(class_1750 context, boolean inside, class_2350.class_2351 axis) {
        var halved = CornerGeometry.halvedAxes(axis);

        var halfU = half(context, halved[0], inside);
        var halfV = half(context, halved[1], inside);

        return Corner.of(halfU, halfV);
    }

    private static boolean half(class_1750 context, class_2350.class_2351 axis, boolean inside) {
        var side = context.method_8038();

        // The clicked face leaves the block unambiguous along its own axis.
        if (side.method_10166() == axis) {
            var positive = side.method_10171() == class_2350.class_2352.field_11056;
            // When joining, clicking a top face selects the upper half. For a new block, clicking
            // the top of the block below puts the quarter in the lower half of the new cell.
            return inside == positive;
        }

        // Otherwise the hit position picks the half.
        var hit = context.method_17698();
        var pos = context.method_8037();

        var value = switch (axis) {
            case field_11048 -> hit.field_1352 - pos.method_10263();
            case field_11052 -> hit.field_1351 - pos.method_10264();
            case field_11051 -> hit.field_1350 - pos.method_10260();
        };

        // A hit exactly on the centre picks the upper half.
        return value >= 0.5;
    }

    public static boolean isCornerBlock(class_2680 state) {

        // Counts both plain corners and mixed corners.
        return state.method_26204() instanceof CornerBlock || state.method_26204() instanceof CompositeCornerBlock;
    }

    private static boolean holdsCorner(class_1750 context) {

        return context.method_8041().method_7909() instanceof class_1747 item && item.method_7711() instanceof CornerBlock;
    }
}
