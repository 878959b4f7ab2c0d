package net.priledor.luminamod.block.custom.corner;

import net.minecraft.class_2248;
import net.minecraft.class_2350;
import net.minecraft.class_265;

/**
 * Corner geometry — pure math. Which quadrant a {@link Corner} means for a block lying along a given
 * axis, and the box that quadrant fills.
 */
public final class CornerGeometry {

    private CornerGeometry() {

    }

    private static final double HALF = 8.0;
    public static final double FULL = 16.0;

    /** The two axes a block lying along {@code along} is halved on — {@code u} first, then {@code v}. */
    public static class_2350.class_2351[] halvedAxes(class_2350.class_2351 along) {

        // The corner's east/west bit picks the half on u and its north/south bit the half on v.
        // Along X, "east" therefore means the upper Y half; along Z, "south" means the upper Y
        // half.
        return switch (along) {
            case field_11048 -> new class_2350.class_2351[]{class_2350.class_2351.field_11052, class_2350.class_2351.field_11051};
            case field_11052 -> new class_2350.class_2351[]{class_2350.class_2351.field_11048, class_2350.class_2351.field_11051};
            case field_11051 -> new class_2350.class_2351[]{class_2350.class_2351.field_11048, class_2350.class_2351.field_11052};
        };
    }

    /** The quarter a {@code corner} fills, as {@code {minX, minY, minZ, maxX, maxY, maxZ}}. */
    public static double[] box(class_2350.class_2351 along, Corner corner) {
        // Along Y, SOUTH_EAST yields {8, 0, 8, 16, 16, 16}.
        var min = new double[]{0, 0, 0};
        var max = new double[]{FULL, FULL, FULL};

        var halved = halvedAxes(along);
        halve(min, max, halved[0], corner.isEast());
        halve(min, max, halved[1], corner.isSouth());

        return new double[]{min[0], min[1], min[2], max[0], max[1], max[2]};
    }

    /** The quarter at full height. */
    public static class_265 shape(class_2350.class_2351 along, Corner corner) {

        return shape(along, corner, CornerBlocks.FULL_HEIGHT);
    }

    /** The quarter with its top lowered to {@code height}. */
    public static class_265 shape(class_2350.class_2351 along, Corner corner, int height) {
        var box = trodden(box(along, corner), height);
        return class_2248.method_9541(box[0], box[1], box[2], box[3], box[4], box[5]);
    }

    /** The {@code box} with its top lowered to {@code height} where it reaches above it. */
    public static double[] trodden(double[] box, int height) {

        // Only maxY is lowered, whatever the axis. Height 12 takes a full box's maxY from 16 to
        // 12 and leaves a lower quarter's 8, and never below the box's minY. At 16 or more, the
        // same array is returned.
        return height >= CornerBlocks.FULL_HEIGHT ? box : new double[]{box[0], box[1], box[2], box[3], Math.clamp(height, box[1], box[4]), box[5]};
    }

    private static void halve(double[] min, double[] max, class_2350.class_2351 axis, boolean upper) {
        var i = index(axis);

        if (upper) min[i] = HALF; else max[i] = HALF;
    }

    private static int index(class_2350.class_2351 axis) {

        // The order matches the min and max arrays (x, y, z).
        return switch (axis) {
            case field_11048 -> 0;
            case field_11052 -> 1;
            case field_11051 -> 2;
        };
    }
}
