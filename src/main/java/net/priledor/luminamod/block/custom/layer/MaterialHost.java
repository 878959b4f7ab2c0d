package net.priledor.luminamod.block.custom.layer;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.class_1922;
import net.minecraft.class_1937;
import net.minecraft.class_2338;
import net.minecraft.class_2350;
import net.minecraft.class_238;
import net.minecraft.class_247;
import net.minecraft.class_259;
import net.minecraft.class_265;
import net.minecraft.class_2680;
import net.priledor.luminamod.block.custom.guest.GuestHost;

import org.jetbrains.annotations.Nullable;

public interface MaterialHost extends GuestHost {

    /**
     * 0.125 is an eighth of the 0 to 1 cell height, so eight layers fill a block.
     */
    double LAYER_HEIGHT = 0.125;

    /**
     * Tolerance for coordinate comparisons.
     */
    double EPSILON = 1.0E-7;

    // Most layers a lid on one of the host's own tops can catch.
    int DEEPEST_CAUGHT = 2;

    @Nullable class_2680 materialIn(class_1922 world, class_2338 pos, class_2680 state);

    /**
     * Passing null for the layer clears the material.
     */
    void setMaterialIn(class_1937 world, class_2338 pos, class_2680 state, @Nullable class_2680 layer);

    // Single-place default: the onTop side is ignored.
    default void setMaterialIn(class_1937 world, class_2338 pos, class_2680 state, @Nullable class_2680 layer, boolean onTop) {
        setMaterialIn(world, pos, state, layer);
    }

    // Single-place default: only the lower place holds material.
    default @Nullable class_2680 materialAt(class_1922 world, class_2338 pos, class_2680 state, boolean onTop) {
        return onTop ? null : materialIn(world, pos, state);
    }

    // Single-place default: clears the one material place whatever side is given.
    default void clearMaterialAt(class_1937 world, class_2338 pos, class_2680 state, boolean onTop) {
        setMaterialIn(world, pos, state, null);
    }

    // Whether a flat layer occupies one chosen place (floor or top) instead of draping over both.
    default boolean flatPicksAPlace() {
        return false;
    }

    default boolean flatFillsBothPlaces() {
        return false;
    }

    // How deep the material may get in this host; defaults to the layer's own limit.
    default int deepestHere(class_2680 layer) {
        return LayerFill.deepest(layer);
    }

    class_265 materialBase(class_1922 world, class_2338 pos, class_2680 state);

    // Optional preview data for a layer placed here; none by default.
    default @Nullable Object previewWith(class_1922 world, class_2338 pos, class_2680 state, class_2680 layer, boolean onTop) {
        return null;
    }

    static boolean floorSupported(class_1922 world, class_2338 pos) {
        class_2338 below = pos.method_10074();
        return world.method_8320(below).method_26206(world, below, class_2350.field_11036);
    }

    static boolean roomAbove(class_1922 world, class_2338 pos) {
        class_2680 above = world.method_8320(pos.method_10084());
        return above.method_26215() || above.method_45474();
    }

    default class_265 walkableMaterial(class_1922 world, class_2338 pos, class_2680 state) {
        class_265 bare = materialBase(world, pos, state);
        class_265 walkable = class_259.method_1073();
        boolean floored = floorSupported(world, pos);
        boolean above = roomAbove(world, pos);
        // The lower place is visited before the upper one; a place holding null adds nothing.
        for (boolean onTop : new boolean[]{false, true}) {
            class_2680 material = materialAt(world, pos, state, onTop);
            if (material == null) continue;
            // Flat layers collide with every drape piece, risers included, rather than a blanket
            // of walkable depth.
            if (LayerFill.liesFlat(material)) {
                for (Drape piece : drapes(bare, material, onTop, floored, above)) {
                    class_238 box = piece.box();
                    walkable = class_259.method_1084(walkable,
                            class_259.method_1081(box.field_1323, box.field_1322, box.field_1321, box.field_1320, box.field_1325, box.field_1324));
                }
                continue;
            }
            // Walkable depth can differ from the drawn depth; zero or less adds no collision.
            int deep = LayerFill.walkableDepth(material);
            if (deep > 0) walkable = class_259.method_1084(walkable, blanket(bare, deep, LayerFill.layerHeight(material)));
        }
        return walkable;
    }

    default class_265 outlineWith(class_265 bare, class_1922 world, class_2338 pos, class_2680 state) {
        class_265 material = materialShape(world, pos, state);
        // With no material the bare shape is returned unchanged.
        return material == null ? bare : class_259.method_1084(bare, material);
    }

    default class_265 collisionWith(class_265 bare, class_1922 world, class_2338 pos, class_2680 state) {
        class_265 material = walkableMaterial(world, pos, state);
        // An empty material shape skips the union and returns the bare shape as is.
        return material.method_1110() ? bare : class_259.method_1084(bare, material);
    }

    /**
     * The lower place's layer decides how drapes are built. If it picks a place, both places are
     * gathered anyway.
     */
    default @Nullable class_265 materialShape(class_1922 world, class_2338 pos, class_2680 state) {
        class_2680 layer = materialIn(world, pos, state);
        if (layer == null) return null;
        class_265 shape = class_259.method_1073();
        for (Drape piece : drapes(world, pos, state, layer)) {
            class_238 box = piece.box();
            shape = class_259.method_1084(shape,
                    class_259.method_1081(box.field_1323, box.field_1322, box.field_1321, box.field_1320, box.field_1325, box.field_1324));
        }
        return shape;
    }

    /**
     * Lying pieces face up; riser sheets face the horizontal side they stand on.
     */
    record Drape(class_238 box, class_2350 facing) {}

    // Default derives from the bare shape; a subclass with an awkward shape overrides.
    default List<Drape> drapes(class_1922 world, class_2338 pos, class_2680 state, class_2680 layer) {
        class_265 bare = materialBase(world, pos, state);
        boolean floored = floorSupported(world, pos);
        boolean above = roomAbove(world, pos);
        // Unless a flat layer picks a place, the layer drapes once over the bare shape;
        // otherwise each place contributes its own material.
        if (!picksAPlace(layer)) return drapes(bare, layer, false, floored, above);
        List<Drape> pieces = new ArrayList<>();
        for (boolean onTop : new boolean[]{false, true}) {
            class_2680 there = materialAt(world, pos, state, onTop);
            if (there != null) pieces.addAll(drapes(bare, there, onTop, floored, above));
        }
        return pieces;
    }

    // A flat layer that catches on the block, in a host where flat layers pick a place.
    default boolean picksAPlace(class_2680 layer) {
        return LayerFill.liesFlat(layer) && catchesOn(layer) && flatPicksAPlace();
    }

    default class_265 blanket(class_265 bare, class_2680 layer) {
        return blanket(bare, layer, false);
    }

    default class_265 blanket(class_265 bare, class_2680 layer, boolean onTop) {
        class_265 shape = class_259.method_1073();
        for (Drape piece : drapes(bare, layer, onTop)) {
            class_238 box = piece.box();
            shape = class_259.method_1084(shape,
                    class_259.method_1081(box.field_1323, box.field_1322, box.field_1321, box.field_1320, box.field_1325, box.field_1324));
        }
        return shape;
    }

    // Floor layers plus lids on the bare shape's tops, cut back to what lies outside the bare shape.
    static class_265 blanket(class_265 bare, int layers, double unit) {
        // Always assumes room above. Example with bare 0 to 0.5, layers 3 and unit 0.125: the
        // ground reaches 0.375, and the lid on the 0.5 top is capped at 2 layers, reaching 0.75.
        return trim(class_259.method_1084(ground(layers, unit), lids(bare.method_1090(), layers, unit, true)), bare);
    }

    // A full-cell floor the given number of layers deep.
    private static class_265 ground(int layers, double unit) {
        return class_259.method_1081(0.0, 0.0, 0.0, 1.0, layers * unit, 1.0);
    }

    // Layers resting on each surface's top, capped at DEEPEST_CAUGHT and by any box overhanging it;
    // full-height tops are skipped when there is no room above the block.
    private static class_265 lids(List<class_238> surfaces, int layers, double unit, boolean roomAbove) {
        class_265 caught = class_259.method_1073();
        for (class_238 surface : surfaces) {
            // A full-height lid would stick out of the cell into a block that leaves no room.
            if (!roomAbove && surface.field_1325 >= 1.0 - EPSILON) continue;
            // Three caps apply: the layers asked for, DEEPEST_CAUGHT, and the room under an
            // overhang. For example 5 layers with 1 layer of room gives 1.
            int deep = Math.min(Math.min(layers, DEEPEST_CAUGHT), layersOver(surfaces, surface, unit));
            if (deep <= 0) continue;
            caught = class_259.method_1084(caught, class_259.method_1081(surface.field_1323,
                    surface.field_1325, surface.field_1321, surface.field_1320,
                    surface.field_1325 + deep * unit, surface.field_1324));
        }
        return caught;
    }

    private static class_265 trim(class_265 material, class_265 bare) {
        return class_259.method_1072(material, bare, class_247.field_16886);
    }

    // Whole layers that fit between a surface's top and the lowest box overhanging it.
    private static int layersOver(List<class_238> surfaces, class_238 surface, double unit) {
        double ceiling = Double.POSITIVE_INFINITY;
        for (class_238 other : surfaces) {
            // Only boxes starting strictly above the top count as a ceiling; a box flush with it
            // does not.
            if (other.field_1322 > surface.field_1325 + EPSILON && overlapsInPlan(surface, other)) {
                ceiling = Math.min(ceiling, other.field_1322);
            }
        }
        // Nothing overhead gives Integer.MAX_VALUE, so the other caps decide. The EPSILON keeps a
        // quotient like 1.9999999 from flooring to 1. Example: top 0.5, ceiling 0.75, unit 0.125
        // gives floor(2 + 1e-7) = 2.
        return ceiling == Double.POSITIVE_INFINITY ? Integer.MAX_VALUE
                : (int) Math.floor((ceiling - surface.field_1325) / unit + EPSILON);
    }

    private static boolean overlapsInPlan(class_238 box, class_238 other) {
        return box.field_1323 < other.field_1320 - EPSILON && box.field_1320 > other.field_1323 + EPSILON
                && box.field_1321 < other.field_1324 - EPSILON && box.field_1324 > other.field_1321 + EPSILON;
    }

    // Whether the layer piles on the block's own surfaces; flat layers do not by default.
    default boolean catchesOn(class_2680 layer) {
        return !LayerFill.liesFlat(layer);
    }

    default List<Drape> drapes(class_265 bare, class_2680 layer) {
        return drapes(bare, layer, false);
    }

    default List<Drape> drapes(class_265 bare, class_2680 layer, boolean onTop) {
        // These shorter overloads assume the floor below supports and there is room above.
        return drapes(bare, layer, onTop, true, true);
    }

    // Lying pieces (floor and/or lids) face up; a flat layer draping over the block also gets
    // a riser sheet along each horizontal side.
    default List<Drape> drapes(class_265 bare, class_2680 layer, boolean onTop, boolean floored, boolean roomAbove) {
        int layers = LayerFill.depth(layer);
        double unit = LayerFill.layerHeight(layer);
        boolean flat = LayerFill.liesFlat(layer);
        boolean onBlock = catchesOn(layer);
        boolean picked = flat && onBlock && flatPicksAPlace();
        List<Drape> pieces = new ArrayList<>();
        // Without floor support no ground layer is laid; only lids on the block can remain.
        class_265 floor = floored ? ground(layers, unit) : class_259.method_1073();
        class_265 caught = onBlock ? lids(bare.method_1090(), layers, unit, roomAbove) : class_259.method_1073();
        // When a place is picked, the upper place gets only lids and the lower only ground.
        // Otherwise both are merged. Either way the result is trimmed so it never overlaps the
        // bare shape.
        class_265 lying = picked ? trim(onTop ? caught : floor, bare) : trim(class_259.method_1084(floor, caught), bare);
        for (class_238 box : lying.method_1090()) pieces.add(new Drape(box, class_2350.field_11036));
        // Risers only stand beside a flat layer that drapes over the block, not one confined to a
        // picked place.
        if (flat && onBlock && !picked) {
            List<class_238> surfaces = bare.method_1090();
            for (class_2350 side : new class_2350[]{class_2350.field_11043, class_2350.field_11034,
                    class_2350.field_11035, class_2350.field_11039}) {
                class_265 sheet = trim(risers(surfaces, unit, side), bare);
                for (class_238 box : sheet.method_1090()) pieces.add(new Drape(box, side));
            }
        }
        return pieces;
    }

    // Standing sheets one layer thick beside each surface on the given side, rising from the
    // floor under the strip up to the surface's top.
    private static class_265 risers(List<class_238> surfaces, double unit, class_2350 side) {
        class_265 sheets = class_259.method_1073();
        // Worked out once per side for the whole shape, so every strip on a descending side may
        // leave the cell.
        boolean overTheEdge = descends(surfaces, side);
        for (class_238 surface : surfaces) {
            class_238 strip = clearOf(surface, side, unit, overTheEdge);
            if (strip == null) continue;
            // Only boxes no higher than this surface's top can serve as the sheet's foot; with
            // none, the foot is the cell bottom at 0.
            double foot = floorUnder(surfaces, strip, surface.field_1325);
            // No sheet where the surface does not rise above the floor beside it, since it would
            // have no height.
            if (surface.field_1325 - foot <= EPSILON) continue;
            sheets = class_259.method_1084(sheets, class_259.method_1081(strip.field_1323, foot,
                    strip.field_1321, strip.field_1320, surface.field_1325, strip.field_1324));
        }
        return sheets;
    }

    // The strip one unit beyond a box's side; null where it leaves the cell and the side does not descend.
    private static @Nullable class_238 clearOf(class_238 box, class_2350 side, double unit, boolean overTheEdge) {
        class_238 strip = switch (side) {
            // Strips are flat; only their footprint matters, and risers supply the heights.
            case field_11043 -> new class_238(box.field_1323, 0, box.field_1321 - unit, box.field_1320, 0, box.field_1321);
            case field_11035 -> new class_238(box.field_1323, 0, box.field_1324, box.field_1320, 0, box.field_1324 + unit);
            case field_11039 -> new class_238(box.field_1323 - unit, 0, box.field_1321, box.field_1323, 0, box.field_1324);
            // The default arm serves the fourth side drapes passes in, and any side not named
            // above.
            default -> new class_238(box.field_1320, 0, box.field_1321, box.field_1320 + unit, 0, box.field_1324);
        };
        // Within EPSILON of the 0 to 1 cell still counts as inside.
        boolean inside = strip.field_1323 >= -EPSILON && strip.field_1320 <= 1 + EPSILON
                && strip.field_1321 >= -EPSILON && strip.field_1324 <= 1 + EPSILON;
        return inside || overTheEdge ? strip : null;
    }

    // Whether the shape's edge on this side is lower than its edge on the opposite side.
    private static boolean descends(List<class_238> surfaces, class_2350 side) {
        return edgeHeight(surfaces, side) < edgeHeight(surfaces, side.method_10153()) - EPSILON;
    }

    private static double edgeHeight(List<class_238> surfaces, class_2350 side) {
        // A side that no box touches reports height 0.
        double height = 0;
        for (class_238 box : surfaces) {
            boolean onEdge = switch (side) {
                case field_11043 -> box.field_1321 <= EPSILON;
                case field_11035 -> box.field_1324 >= 1 - EPSILON;
                case field_11039 -> box.field_1323 <= EPSILON;
                default -> box.field_1320 >= 1 - EPSILON;
            };
            if (onEdge) height = Math.max(height, box.field_1325);
        }
        return height;
    }

    private static double floorUnder(List<class_238> surfaces, class_238 strip, double from) {
        double floor = 0;
        for (class_238 other : surfaces) {
            if (other.field_1325 <= from + EPSILON && overlapsInPlan(strip, other)) {
                floor = Math.max(floor, other.field_1325);
            }
        }
        return floor;
    }
}
