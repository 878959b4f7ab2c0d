/*
 * An immutable entry for a tracked position: the block to restore, its current stage and the tick
 * its regen timer began.
 */
package net.priledor.luminamod.block.custom;

import net.minecraft.class_2248;

public record TrackedBlockData(class_2248 originalBlock, Stage currentStage, long timerStartTick) {
    public enum Stage { STAGE_1, BEDROCK }

    /**
     * Returns a new record, which callers must store back in their map.
     */
    public TrackedBlockData advanceToBedrock(long currentTick) {
        return new TrackedBlockData(originalBlock, Stage.BEDROCK, currentTick);
    }
}
