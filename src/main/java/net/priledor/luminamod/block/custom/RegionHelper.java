/*
 * Tests membership in an axis-aligned cube by comparing each axis distance to the radius, with the
 * boundary included.
 */
package net.priledor.luminamod.block.custom;

import net.minecraft.class_2338;

public final class RegionHelper {

    private RegionHelper() {
    }

    public static boolean isInRegion(int centerX, int centerY, int centerZ, int radius,
                                     int targetX, int targetY, int targetZ) {
        // With radius 16 and centre x = 0, any x from -16 to 16 passes, so each axis spans 2r+1
        // blocks.
        return Math.abs(targetX - centerX) <= radius
                && Math.abs(targetY - centerY) <= radius
                && Math.abs(targetZ - centerZ) <= radius;
    }

    public static boolean isInRegion(class_2338 center, int radius, class_2338 target) {
        return isInRegion(center.method_10263(), center.method_10264(), center.method_10260(), radius,
                target.method_10263(), target.method_10264(), target.method_10260());
    }
}
