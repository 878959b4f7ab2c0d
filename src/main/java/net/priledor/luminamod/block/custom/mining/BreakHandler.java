package net.priledor.luminamod.block.custom.mining;

import java.util.List;
import java.util.Optional;

import net.fabricmc.fabric.api.event.player.PlayerBlockBreakEvents;
import net.minecraft.class_1542;
import net.minecraft.class_1657;
import net.minecraft.class_1799;
import net.minecraft.class_181;
import net.minecraft.class_1937;
import net.minecraft.class_2246;
import net.minecraft.class_2248;
import net.minecraft.class_2338;
import net.minecraft.class_243;
import net.minecraft.class_2586;
import net.minecraft.class_2680;
import net.minecraft.class_2818;
import net.minecraft.class_3218;
import net.minecraft.class_8567;

/**
 * Handles block breaking for the Mining Core recovery mechanic.
 *
 * <h3>Flow</h3>
 * <ol>
 *   <li>Player breaks a block inside a Mining Core's region.</li>
 *   <li>If the position is tracked at Stage 1 → drop the block's loot, place
 *       {@code minecraft:bedrock}, restart the timer.</li>
 *   <li>If the block is an <b>original</b> block with a Stage-1 block → drop the block's
 *       loot, place the Stage-1 block, start the timer.</li>
 *   <li>If the block is a <b>single-stage</b> original block → drop the block's loot,
 *       place {@code minecraft:bedrock}, start the timer.</li>
 *   <li>Everything else → vanilla breaking.</li>
 * </ol>
 *
 * <h3>Tool wear</h3>
 * <p>When the block is replaced, the held tool receives its normal mining wear,
 * unless the player is in creative mode.
 */
public class BreakHandler {

    /**
     * Registers the break event handler.
     */
    public static void register() {
        // BEFORE runs ahead of the vanilla break. A handler returning false cancels the vanilla
        // removal and drops, so the replacement and loot must both come from this class.
        PlayerBlockBreakEvents.BEFORE.register(BreakHandler::onBlockBreak);
    }

    // ── PRIMARY BREAK HANDLER ─────────────────────────────────────────────

    /**
     * Called before a player breaks any block. Routes the break through the
     * Mining Core recovery mechanic when the block is inside a Mining Core region.
     *
     * @param world         the world
     * @param player        the breaking player
     * @param pos           the block being broken
     * @param state         the current block state
     * @param blockEntity   the block entity (if any)
     * @return {@code true} to allow vanilla breaking, {@code false} to cancel
     */
    static boolean onBlockBreak(class_1937 world, class_1657 player, class_2338 pos,
                                  class_2680 state, class_2586 blockEntity) {
        // Only the server replaces blocks. The client is always allowed to go ahead.
        if (world.method_8608()) return true;

        // When regions overlap, the first core found by findMatchingCore owns the position.
        MiningCoreBlockEntity core = findMatchingCore(world, pos);
        if (core == null) return true; // Not in any Mining Core region → vanilla

        long currentTick = world.method_8510();
        // The Stage-1 check must come before the mapping lookup. Stage-1 blocks are also listed as
        // originals, so the lookup would otherwise start a fresh entry and overwrite the true
        // original that is to be restored.
        TrackedBlockData trackedData = core.getTrackedData(pos);

        // ── Stage-1 block being broken → drop its loot + place bedrock
        if (trackedData != null && trackedData.currentStage() == TrackedBlockData.Stage.STAGE_1) {
            // Drop loot + wear tool
            dropLootAndDamageTool(world, player, pos, state);
            // The block is replaced only after the loot is taken, because the loot step still
            // reads the block entity at this position.
            world.method_8501(pos, class_2246.field_9987.method_9564());
            // The timer restarts here, so the full delay counts from the second break, not the
            // first.
            core.advanceToBedrock(pos, currentTick);
            return false; // Cancel vanilla break
        }

        // ── Original block being broken → drop its loot + place Stage-1 block or bedrock
        class_2248 block = state.method_26204();
        // An unlisted block, or an entry already at BEDROCK whose block is not listed, falls
        // through to vanilla breaking.
        Optional<BlockMapping> mapping = MiningRules.lookupOriginal(block);
        if (mapping.isPresent()) {
            BlockMapping m = mapping.get();
            if (!m.isSingleStage()) {
                // Two-stage: drop original loot + wear tool + place Stage-1 block
                dropLootAndDamageTool(world, player, pos, state);
                world.method_8501(pos, m.stage1Block().method_9564());
                // The broken block is stored so that tick can restore it and look up its Stage-1
                // block again to verify the world.
                core.startTracking(pos, block, TrackedBlockData.Stage.STAGE_1, currentTick);
            } else {
                // Single-stage: drop original loot + wear tool + place bedrock
                dropLootAndDamageTool(world, player, pos, state);
                world.method_8501(pos, class_2246.field_9987.method_9564());
                // Single-stage entries start directly at BEDROCK, so advanceToBedrock is never
                // used for them.
                core.startTracking(pos, block, TrackedBlockData.Stage.BEDROCK, currentTick);
            }
            // Cancelling also skips the vanilla drops, so the loot dropped above is the only loot.
            return false; // Cancel vanilla break
        }

        // ── Everything else → vanilla breaking
        return true;
    }

    // ── LOOT DROPPING + TOOL DAMAGE ───────────────────────────────────────

    /**
     * Drops the block's loot (based on the held tool) and applies the tool's
     * normal mining wear.
     *
     * <h3>Loot drops</h3>
     * <p>The loot context is built from the world, the block center as origin,
     * the held tool and the block entity at the position (if any). The items
     * are spawned at the block center and pushed toward the player.
     *
     * <h3>Tool wear</h3>
     * <p>The tool is worn as for a normal mining action, except in creative mode.
     *
     * @param world  the world
     * @param player the breaking player
     * @param pos    the block position
     * @param state  the block state before breaking
     */
    private static void dropLootAndDamageTool(class_1937 world, class_1657 player,
                                                 class_2338 pos, class_2680 state) {
        // Drop loot using the loot table for this block
        if (world instanceof class_3218 serverWorld) {
            // The stack in the main hand is both the loot tool and the stack that gets worn.
            class_1799 tool = player.method_6047();
            class_8567.class_8568 builder =
                    new class_8567.class_8568(serverWorld)
                            .method_51874(class_181.field_24424, pos.method_46558())
                            .method_51874(class_181.field_1229, tool)
                            .method_51877(class_181.field_1228,
                                    world.method_8321(pos));

            // Drops are computed from the state before replacement. The block entity parameter is
            // optional, so a position without one still builds a context.
            List<class_1799> drops = state.method_26189(builder);

            // Drop at the block center with smooth motion toward the player
            class_243 blockCenter = pos.method_46558();
            // The target point sits above the player's feet by half of method_5751's value.
            class_243 playerPos = player.method_19538().method_1031(0.0, player.method_5751() * 0.5, 0.0);
            // The speed is always 0.20 whatever the distance. For example, a player 3 blocks away
            // along x at the same height gives a velocity of (0.20, 0, 0).
            class_243 toPlayer = playerPos.method_1020(blockCenter).method_1029().method_1021(0.20);

            for (class_1799 drop : drops) {
                // Each stack becomes its own item entity, all spawned at the same point.
                class_1542 itemEntity = new class_1542(world, blockCenter.field_1352, blockCenter.field_1351,
                        blockCenter.field_1350, drop);
                itemEntity.method_18800(toPlayer.field_1352, toPlayer.field_1351, toPlayer.field_1350);
                world.method_8649(itemEntity);
            }

            // Wear the tool as for a normal mining action
            if (!player.method_7337()) {
                // Wear is applied once per replacement, the same as for one normal block mined.
                tool.method_7952(serverWorld, state, pos, player);
            }
        }
    }

    // ── HELPERS ───────────────────────────────────────────────────────────

    /**
     * Searches loaded chunks in the vicinity of the given position for a
     * {@link MiningCoreBlockEntity} whose region contains the position.
     *
     * @param world the world
     * @param pos   the position to check
     * @return the matching {@link MiningCoreBlockEntity}, or {@code null}
     */
    static MiningCoreBlockEntity findMatchingCore(class_1937 world, class_2338 pos) {
        // On a non-server world no core is ever found.
        if (!(world instanceof class_3218 serverWorld)) return null;

        // Check all chunks within 64 blocks of the position
        int searchRadius = 64;
        // The 64-block search only reaches cores whose x and z lie within 64 of the position; y is
        // not limited. A core with a larger radius farther away is never matched. The arithmetic
        // shift floors negatives as well: x = -1 gives chunk -1, and x = 100 gives chunks 2 to 10.
        int minChunkX = (pos.method_10263() - searchRadius) >> 4;
        int maxChunkX = (pos.method_10263() + searchRadius) >> 4;
        int minChunkZ = (pos.method_10260() - searchRadius) >> 4;
        int maxChunkZ = (pos.method_10260() + searchRadius) >> 4;

        for (int cx = minChunkX; cx <= maxChunkX; cx++) {
            for (int cz = minChunkZ; cz <= maxChunkZ; cz++) {
                // Unloaded chunks are skipped, not loaded, so a core in one of them is not found.
                if (!serverWorld.method_8393(cx, cz)) continue;

                class_2818 chunk = serverWorld.method_8497(cx, cz);
                for (class_2338 bePos : chunk.method_12021()) {
                    class_2586 be = chunk.method_8321(bePos);
                    if (be instanceof MiningCoreBlockEntity core
                            && core.isInRegion(pos)) {
                        // The first core containing the position is returned, in x-then-z chunk
                        // order.
                        return core;
                    }
                }
            }
        }

        // null means the break is left to vanilla.
        return null;
    }
}
