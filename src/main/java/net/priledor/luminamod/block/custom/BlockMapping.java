/*
 * Pairs a minable block with the block it becomes after one break, or null when it goes straight
 * to bedrock.
 */
package net.priledor.luminamod.block.custom;

import net.minecraft.class_2248;

public record BlockMapping(class_2248 originalBlock, class_2248 stage1Block) {

    public boolean isSingleStage() {
        return stage1Block == null;
    }
}
