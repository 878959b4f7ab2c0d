/*
 * Answers whether a block is one of the five slabs that can be merged, using a set built on first
 * use.
 */
package net.priledor.luminamod.block.custom.slab;

import java.util.Set;

import net.minecraft.class_2248;
import net.priledor.luminamod.block.ModBlocks;

public class SlabCombineHandler {
    private static Set<class_2248> combinableSlabs;

    private static Set<class_2248> getCombinableSlabs() {
        // Built lazily so the ModBlocks fields are read only when first asked; Set.of throws if
        // any of them is still null or two are the same block.
        if (combinableSlabs == null) {
            combinableSlabs = Set.of(
                    ModBlocks.GRASS_SLAB,
                    ModBlocks.DIRT_SLAB,
                    ModBlocks.PODZOL_SLAB,
                    ModBlocks.MYCELIUM_SLAB,
                    ModBlocks.DIRT_PATH_SLAB
            );
        }
        return combinableSlabs;
    }

    public static boolean isCombinable(class_2248 block) {
        return getCombinableSlabs().contains(block);
    }
}
