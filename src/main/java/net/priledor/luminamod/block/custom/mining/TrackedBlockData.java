package net.priledor.luminamod.block.custom.mining;

import net.minecraft.class_2248;

/**
 * A tracked broken block inside a Mining Core's data directory.
 *
 * <p>When a block inside a Mining Core region is broken, a {@code TrackedBlockData}
 * entry is created in the data directory. Once the regeneration delay has passed,
 * the original block is restored.
 *
 * <p>{@code timerStartTick} stores the absolute game tick when the break occurred.
 * Expiry is checked as {@code currentTick - timerStartTick >= regenDelay}.
 *
 * @param originalBlock The original block that was broken (to restore after timer)
 * @param currentStage  The breakage stage of this block (Stage-1 or bedrock)
 * @param timerStartTick The game tick when this block was broken (timer start)
 */
public record TrackedBlockData(
        class_2248 originalBlock,
        TrackedBlockData.Stage currentStage,
        long timerStartTick
) {

    /** The two possible breakage stages. */
    public enum Stage {
        /** First break: original → Stage-1 block */
        STAGE_1,
        /** Second break: Stage-1 → bedrock */
        BEDROCK
    }

    /**
     * Creates a copy of this data with the stage advanced to bedrock and the
     * timer start tick reset to the current time.
     *
     * @param currentTick the current game tick when the second break occurred
     * @return new instance with Stage.BEDROCK and reset timer
     */
    public TrackedBlockData advanceToBedrock(long currentTick) {
        // The original block is kept so it can still be restored. There is no stage check, so on a
        // BEDROCK entry this only resets the timer.
        return new TrackedBlockData(originalBlock, Stage.BEDROCK, currentTick);
    }
}
