package net.priledor.luminamod.block.custom.mining;

import net.minecraft.class_2338;

/**
 * Utility for checking whether a block position falls within a Mining Core's
 * cubic region.
 *
 * <p>The region is centered on the Mining Core block and extends
 * {@code radius} blocks in each axis direction (inclusive).
 * Total region size = {@code (2 * radius + 1)³} blocks.
 *
 * <p>The coordinate overload is pure Java and does not depend on Minecraft APIs.
 */
public final class RegionHelper {

    /** Private constructor to prevent instantiation. */
    private RegionHelper() {
    }

    /**
     * Checks whether the target position is within the cubic region centered
     * at {@code core} with the given {@code radius}.
     *
     * @param coreX   the x-coordinate of the Mining Core block
     * @param coreY   the y-coordinate of the Mining Core block
     * @param coreZ   the z-coordinate of the Mining Core block
     * @param radius  the region radius in blocks
     * @param targetX the x-coordinate of the position to test
     * @param targetY the y-coordinate of the position to test
     * @param targetZ the z-coordinate of the position to test
     * @return {@code true} if the target is within the region
     */
    public static boolean isInRegion(int coreX, int coreY, int coreZ,
                                      int radius,
                                      int targetX, int targetY, int targetZ) {
        // Each axis is checked on its own, so the region is a cube, not a sphere. With a core at
        // (0, 64, 0) and radius 16, (16, 80, -16) is inside and (17, 64, 0) is outside. A negative
        // radius matches nothing.
        return Math.abs(targetX - coreX) <= radius
                && Math.abs(targetY - coreY) <= radius
                && Math.abs(targetZ - coreZ) <= radius;
    }

    /**
     * Convenience overload using {@link class_2338} objects.
     *
     * @param core   the position of the Mining Core block
     * @param radius the region radius in blocks
     * @param target the position to test
     * @return {@code true} if the target is within the region
     */
    public static boolean isInRegion(class_2338 core, int radius, class_2338 target) {
        // This passes the coordinates in x, y, z order for both positions.
        return isInRegion(core.method_10263(), core.method_10264(), core.method_10260(),
                radius,
                target.method_10263(), target.method_10264(), target.method_10260());
    }
}
