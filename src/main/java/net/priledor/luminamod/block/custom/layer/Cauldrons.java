package net.priledor.luminamod.block.custom.layer;

import net.minecraft.class_259;
import net.minecraft.class_265;

/** Shapes shared by the filled cauldrons. */
public final class Cauldrons {
    private Cauldrons() {}

    /**
     * One pixel as a fraction of a block.
     */
    private static final double P = 1 / 16.0;

    /** Height of the legs below a filled cauldron's body. */
    public static final double LEGS = 3 * P;

    public static final class_265 FILLED_BASE = filledBase();

    // the body above the legs plus the eight pieces that make up the four corner feet, in pixels
    private static class_265 filledBase() {
        // The body runs from the top of the legs, 3 pixels up, to the block top.
        class_265 base = class_259.method_1081(0, LEGS, 0, 1, 1, 1);
        // Rows are min x, y, z then max x, y, z in pixels. Each corner foot is two boxes forming
        // an L, all 3 pixels tall to match LEGS.
        double[][] feet = {{0.0, 0.0, 0.0, 4.0, 3.0, 2.0}, {0.0, 0.0, 2.0, 2.0, 3.0, 4.0},
                {12.0, 0.0, 0.0, 16.0, 3.0, 2.0}, {14.0, 0.0, 2.0, 16.0, 3.0, 4.0}, {0.0, 0.0, 14.0, 4.0, 3.0, 16.0},
                {0.0, 0.0, 12.0, 2.0, 3.0, 14.0}, {12.0, 0.0, 14.0, 16.0, 3.0, 16.0},
                {14.0, 0.0, 12.0, 16.0, 3.0, 14.0}};
        for (double[] foot : feet) {
            base = class_259.method_1084(base,
                    class_259.method_1081(foot[0] * P, foot[1] * P, foot[2] * P, foot[3] * P, foot[4] * P, foot[5] * P));
        }
        return base;
    }
}
