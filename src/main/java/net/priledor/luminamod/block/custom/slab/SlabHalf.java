/*
 * Lists the five materials a mixed slab half can be, and maps each one to and from its slab block;
 * for those five blocks, fromBlock and toSlabBlock are inverses.
 */
package net.priledor.luminamod.block.custom.slab;

import net.minecraft.class_2248;
import net.minecraft.class_3542;
import net.priledor.luminamod.block.ModBlocks;

public enum SlabHalf implements class_3542 {
    GRASS("grass"),
    DIRT("dirt"),
    PODZOL("podzol"),
    MYCELIUM("mycelium"),
    DIRT_PATH("dirt_path");

    private final String name;

    SlabHalf(String name) {
        this.name = name;
    }

    @Override
    public String method_15434() {
        // This lowercase name is what the block state property stores and shows, so DIRT_PATH
        // becomes dirt_path.
        return name;
    }

    // Helper method to convert block to SlabHalf
    public static SlabHalf fromBlock(class_2248 block) {
        if (block == ModBlocks.GRASS_SLAB) return GRASS;
        if (block == ModBlocks.DIRT_SLAB) return DIRT;
        if (block == ModBlocks.PODZOL_SLAB) return PODZOL;
        if (block == ModBlocks.MYCELIUM_SLAB) return MYCELIUM;
        if (block == ModBlocks.DIRT_PATH_SLAB) return DIRT_PATH;
        // Any block other than the five slabs gives null, so callers must check the result before
        // storing it in a state.
        return null;
    }

    // Helper method to convert SlabHalf back to block
    public class_2248 toSlabBlock() {
        return switch (this) {
            case GRASS -> ModBlocks.GRASS_SLAB;
            case DIRT -> ModBlocks.DIRT_SLAB;
            case PODZOL -> ModBlocks.PODZOL_SLAB;
            case MYCELIUM -> ModBlocks.MYCELIUM_SLAB;
            case DIRT_PATH -> ModBlocks.DIRT_PATH_SLAB;
        };
    }
}
