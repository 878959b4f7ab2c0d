package net.priledor.luminamod.block.custom.corner;

import net.minecraft.class_2350;
import net.minecraft.class_3542;

public enum Corner implements class_3542 {
    /**
     * The declaration order runs clockwise from north-west. rotationSteps and rotated depend on
     * ordinal, so reordering would change every rotation.
     */
    NORTH_WEST("north_west", false, false),
    NORTH_EAST("north_east", true, false),
    SOUTH_EAST("south_east", true, true),
    SOUTH_WEST("south_west", false, true);

    private final String name;
    private final boolean east;
    private final boolean south;

    Corner(String name, boolean east, boolean south) {
        this.name = name;
        this.east = east;
        this.south = south;
    }

    /**
     * The quarter containing the given point in the block, judged on the two
     * axes halved for {@code along}.
     */
    public static Corner nearest(class_2350.class_2351 along, double xInBlock, double yInBlock, double zInBlock) {
        double[] inBlock = new double[] { xInBlock, yInBlock, zInBlock };
        class_2350.class_2351[] halved = CornerGeometry.halvedAxes(along);
        // The first halved axis decides the east half and the second the south half. A point at
        // exactly 0.5 counts as east or south.
        return of(inBlock[index(halved[0])] >= 0.5, inBlock[index(halved[1])] >= 0.5);
    }

    /** The corner at the given halves of its two plane axes. */
    public static Corner of(boolean east, boolean south) {
        return south ? (east ? SOUTH_EAST : SOUTH_WEST) : (east ? NORTH_EAST : NORTH_WEST);
    }

    private static int index(class_2350.class_2351 axis) {
        return switch (axis) {
            // The indices follow the x, y, z order of the inBlock array in nearest.
            case field_11048 -> 0;
            case field_11052 -> 1;
            case field_11051 -> 2;
        };
    }

    public boolean isEast() {
        return east;
    }

    public boolean isSouth() {
        return south;
    }

    /**
     * Quarter turns from north-west in clockwise order, the rotation step
     * fitting this corner.
     */
    public int rotationSteps() {
        return ordinal();
    }

    /** The corner reached by turning the block clockwise the given number of quarters. */
    public Corner rotated(int quarterTurns) {
        // floorMod keeps negative turns in range. NORTH_WEST rotated by -1 gives floorMod(-1, 4) =
        // 3, which is SOUTH_WEST.
        return values()[Math.floorMod(ordinal() + quarterTurns, values().length)];
    }

    /** The corner reached by mirroring the block across the given axis of its plane. */
    public Corner mirrored(class_2350.class_2351 axis) {
        // field_11048 flips the east half; every other axis flips the south half.
        return axis == class_2350.class_2351.field_11048 ? of(!east, south) : of(east, !south);
    }

    @Override
    public String method_15434() {
        return name;
    }
}
