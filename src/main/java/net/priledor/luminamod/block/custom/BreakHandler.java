/*
 * Intercepts server-side player block breaks inside a mining core's region and replaces the normal
 * break with an in-place block swap. A break first looks for the core whose region holds the
 * position. A position already tracked at stage one goes to bedrock. Otherwise the broken block's
 * mapping from MiningRules picks either its stage-one block or bedrock, and the core starts
 * tracking the position for later regeneration. Blocks outside every region, or with no mapping,
 * break normally.
 */
package net.priledor.luminamod.block.custom;

import java.util.Optional;

import net.fabricmc.fabric.api.event.player.PlayerBlockBreakEvents;
import net.minecraft.class_1657;
import net.minecraft.class_1937;
import net.minecraft.class_2246;
import net.minecraft.class_2248;
import net.minecraft.class_2338;
import net.minecraft.class_2586;
import net.minecraft.class_2680;
import net.minecraft.class_2818;
import net.minecraft.class_3218;

public class BreakHandler {

    public static void register() {
        PlayerBlockBreakEvents.BEFORE.register(BreakHandler::onBlockBreak);
    }

    // Returning false cancels the vanilla break; the block is swapped in place instead.
    static boolean onBlockBreak(class_1937 world, class_1657 player,
                                class_2338 pos, class_2680 state, class_2586 blockEntity) {
        // Client-side breaks pass through untouched; the swap and the tracking happen only on the
        // server.
        if (world.method_8608()) {
            return true;
        }

        // Null covers both a non-server world and no core in range, and in either case the break
        // proceeds normally.
        MiningCoreBlockEntity matchedCore = findMatchingCore(world, pos);
        if (matchedCore == null) {
            return true;
        }

        long currentTick = world.method_8510();
        TrackedBlockData trackedData = matchedCore.getTrackedData(pos);

        // The stage-one check must come before the mapping lookup because every stage-one block is
        // also listed as a single-stage original. Without it, breaking a tracked intermediate
        // block would start tracking over again with the intermediate block as the block to
        // restore.
        if (trackedData != null && trackedData.currentStage() == TrackedBlockData.Stage.STAGE_1) {
            world.method_8501(pos, class_2246.field_9987.method_9564());
            // The stage changes but the original block is kept, and the regen timer restarts at
            // the current tick.
            matchedCore.advanceToBedrock(pos, currentTick);
            matchedCore.method_5431();
            return false;
        }

        class_2248 block = state.method_26204();
        Optional<BlockMapping> mapping = MiningRules.lookupOriginal(block);

        if (mapping.isPresent()) {
            BlockMapping m = mapping.get();
            if (!m.isSingleStage()) {
                world.method_8501(pos, m.stage1Block().method_9564());
                // Tracking records the block that was broken, not the stage-one block, so
                // regeneration puts the original back.
                matchedCore.startTracking(pos, block, TrackedBlockData.Stage.STAGE_1, currentTick);
            } else {
                world.method_8501(pos, class_2246.field_9987.method_9564());
                matchedCore.startTracking(pos, block, TrackedBlockData.Stage.BEDROCK, currentTick);
            }
            matchedCore.method_5431();
            return false;
        }

        return true;
    }

    // Scans loaded chunks around the position for a mining core whose region contains it.
    static MiningCoreBlockEntity findMatchingCore(class_1937 world, class_2338 pos) {
        if (!(world instanceof class_3218 serverWorld)) {
            return null;
        }
        // Chunk bounds: a block at x = 100 scans chunks (100-64)>>4 = 2 to (100+64)>>4 = 10. The
        // arithmetic shift floors negative values, so x = -1 gives chunks -5 to 3.
        int searchRadius = 64;
        int minChunkX = (pos.method_10263() - searchRadius) >> 4;
        int maxChunkX = (pos.method_10263() + searchRadius) >> 4;
        int minChunkZ = (pos.method_10260() - searchRadius) >> 4;
        int maxChunkZ = (pos.method_10260() + searchRadius) >> 4;

        for (int cx = minChunkX; cx <= maxChunkX; cx++) {
            for (int cz = minChunkZ; cz <= maxChunkZ; cz++) {
                // Unloaded chunks are skipped rather than loaded, so a core sitting in an unloaded
                // chunk is not found.
                if (!serverWorld.method_8393(cx, cz)) {
                    continue;
                }
                class_2818 chunk = serverWorld.method_8497(cx, cz);
                for (class_2338 bePos : chunk.method_12021()) {
                    class_2586 be = chunk.method_8321(bePos);
                    // The first core in scan order whose region contains the position is returned,
                    // which matters where regions overlap.
                    if (be instanceof MiningCoreBlockEntity core && core.isInRegion(pos)) {
                        return core;
                    }
                }
            }
        }
        return null;
    }
}
