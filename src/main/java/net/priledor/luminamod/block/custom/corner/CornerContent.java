/*
 * Immutable record of six nullable block states: one material per corner quarter plus a bottom and
 * a top layer. Every change returns a new record, so a shared value such as EMPTY is never
 * altered. CornerPlacement.contentOf builds one from a cell by adding quarters with with(), and
 * CornerPlacement.composite turns its non-null corners into the mixed corner's booleans.
 */
package net.priledor.luminamod.block.custom.corner;

import net.minecraft.class_2680;
import net.priledor.luminamod.block.custom.guest.GuestHost;

import org.jetbrains.annotations.Nullable;

/**
 * The material in each corner of a {@link CompositeCornerBlock}, plus a bottom and a top layer.
 * A null entry is empty.
 */
public record CornerContent(@Nullable class_2680 northWest, @Nullable class_2680 northEast,
                            @Nullable class_2680 southEast, @Nullable class_2680 southWest,
                            @Nullable class_2680 layer, @Nullable class_2680 topLayer) implements GuestHost.Contents {
    /**
     * All six slots are null, so it holds no quarters and no layers.
     */
    public static final CornerContent EMPTY = new CornerContent(null, null, null, null, null, null);

    /**
     * Leaves topLayer null.
     */
    public CornerContent(@Nullable class_2680 northWest, @Nullable class_2680 northEast,
                         @Nullable class_2680 southEast, @Nullable class_2680 southWest,
                         @Nullable class_2680 layer) {
        this(northWest, northEast, southEast, southWest, layer, null);
    }

    public CornerContent(@Nullable class_2680 northWest, @Nullable class_2680 northEast,
                         @Nullable class_2680 southEast, @Nullable class_2680 southWest) {
        this(northWest, northEast, southEast, southWest, null, null);
    }

    /** The top or the bottom layer. */
    @Nullable
    public class_2680 at(boolean top) {

        return top ? topLayer : layer;
    }

    public boolean holds(boolean top) {

        return at(top) != null;
    }

    /**
     * A null layer clears both layers, not only the bottom one; a non-null layer replaces the
     * bottom and keeps the top. For example, bottom A and top B with null gives neither, while
     * with C it gives bottom C and top B.
     */
    public CornerContent withLayer(@Nullable class_2680 layer) {

        return layer == null
                ? new CornerContent(northWest, northEast, southEast, southWest, null, null)
                : new CornerContent(northWest, northEast, southEast, southWest, layer, topLayer);
    }

    public CornerContent withLayer(@Nullable class_2680 material, boolean top) {

        // As with the one-argument form, null clears both layers whichever side top names.
        if (material == null) return new CornerContent(northWest, northEast, southEast, southWest, null, null);

        return top
                ? new CornerContent(northWest, northEast, southEast, southWest, layer, material)
                : new CornerContent(northWest, northEast, southEast, southWest, material, topLayer);
    }

    /**
     * Unlike withLayer(null), this clears only the named side and keeps the other.
     */
    public CornerContent without(boolean top) {

        return top
                ? new CornerContent(northWest, northEast, southEast, southWest, layer, null)
                : new CornerContent(northWest, northEast, southEast, southWest, null, topLayer);
    }

    @Nullable
    public class_2680 get(Corner corner) {

        return switch (corner) {
            case NORTH_WEST -> northWest;
            case NORTH_EAST -> northEast;
            case SOUTH_EAST -> southEast;
            case SOUTH_WEST -> southWest;
        };
    }

    /**
     * Passing a null state empties that corner; the layers are carried over unchanged.
     */
    public CornerContent with(Corner corner, @Nullable class_2680 state) {

        return switch (corner) {
            case NORTH_WEST -> new CornerContent(state, northEast, southEast, southWest, layer, topLayer);
            case NORTH_EAST -> new CornerContent(northWest, state, southEast, southWest, layer, topLayer);
            case SOUTH_EAST -> new CornerContent(northWest, northEast, state, southWest, layer, topLayer);
            case SOUTH_WEST -> new CornerContent(northWest, northEast, southEast, state, layer, topLayer);
        };
    }

    /** Whether every filled quarter is the same block. */
    public boolean isUniform() {
        // Empty corners are skipped, so no quarters or one quarter counts as uniform. Only the
        // block is compared, not its property values, and the layers are ignored.
        class_2680 first = null;

        for (var corner : Corner.values()) {
            var state = get(corner);
            if (state == null) continue;
            if (first == null) {
                first = state;
            } else if (!state.method_27852(first.method_26204())) {
                return false;
            }
        }

        return true;
    }

    /** The first filled quarter, or null if none is filled. */
    @Nullable
    public class_2680 any() {

        // Corners are checked in Corner.values() order, so the first non-null one in that order
        // wins.
        for (var corner : Corner.values()) {
            var state = get(corner);
            if (state != null) return state;
        }

        return null;
    }
}
