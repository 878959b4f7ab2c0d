/*
 * A plain slab block that remembers the block it was made from; the reference is set once in the
 * constructor and returned unchanged by getBaseBlock.
 */
package net.priledor.luminamod.block.custom.slab;

import net.minecraft.class_2248;
import net.minecraft.class_2482;
import net.minecraft.class_4970;

public class CustomSlabBlock extends class_2482 {
    private final class_2248 baseBlock;

    public CustomSlabBlock(class_4970.class_2251 settings, class_2248 baseBlock) {
        super(settings);
        this.baseBlock = baseBlock;
    }

    public class_2248 getBaseBlock() {
        return baseBlock;
    }

}
