package net.priledor.luminamod.block.custom.mining;

import net.minecraft.class_2248;

/**
 * A mapping between an original block and its Stage-1 replacement.
 *
 * <p>Two-stage mappings: {@code originalBlock → stage1Block → bedrock}
 * <p>Single-stage mappings (only block + bedrock): {@code stage1Block} is {@code null}.
 *
 * @param originalBlock The block that exists naturally in the world
 * @param stage1Block   The intermediate block shown during Stage 1 breaking, or {@code null} if skipped
 */
public record BlockMapping(class_2248 originalBlock, class_2248 stage1Block) {

    /**
     * Whether this mapping skips the intermediate Stage 1 block.
     *
     * @return {@code true} if breaking the original block immediately places bedrock
     */
    public boolean isSingleStage() {
        // A null stage1Block is the only marker of a single-stage mapping. Callers must check this
        // before dereferencing stage1Block().
        return stage1Block == null;
    }
}
