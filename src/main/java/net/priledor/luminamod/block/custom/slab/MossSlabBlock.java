/*
 * A slab built on CustomSlabBlock from the given settings and base block, with no behaviour of its
 * own.
 */
package net.priledor.luminamod.block.custom.slab;

import net.minecraft.class_2248;
import net.minecraft.class_4970;

/** The moss block's slab. */
public class MossSlabBlock extends CustomSlabBlock {
    public MossSlabBlock(class_4970.class_2251 settings, class_2248 baseBlock) {
        super(settings, baseBlock);
    }
}
