package net.priledor.luminamod.block;

import net.minecraft.class_2960;

/**
 * The three textures a plain cube needs: side, top, bottom. When the three are
 * one and the same the block counts as a uniform cube.
 */
public record BlockFaces(class_2960 side, class_2960 top, class_2960 bottom) {

    /**
     * This is true only when all three faces hold equal identifiers. It compares identifier
     * values, not object identity.
     */
    public boolean uniform() {
        return side.equals(top) && side.equals(bottom);
    }

    /** Faces that all show the same texture. */
    public static BlockFaces uniform(class_2960 all) {
        return new BlockFaces(all, all, all);
    }
}
