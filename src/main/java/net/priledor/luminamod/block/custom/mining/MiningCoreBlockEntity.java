package net.priledor.luminamod.block.custom.mining;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.Optional;

import net.minecraft.class_1937;
import net.minecraft.class_2246;
import net.minecraft.class_2248;
import net.minecraft.class_2338;
import net.minecraft.class_2487;
import net.minecraft.class_2499;
import net.minecraft.class_2586;
import net.minecraft.class_2680;
import net.minecraft.class_2960;
import net.minecraft.class_7225;
import net.minecraft.class_7923;
import net.priledor.luminamod.block.ModBlockEntities;

/**
 * Block entity for the Mining Core. Manages the data directory of broken block
 * positions and ticks regeneration timers.
 *
 * <p>Regeneration logic is handled <b>server-side only</b> via {@link #tick}.
 * State is persisted to NBT via {@link #method_11007} and restored via
 * {@link #method_11014}.
 */
public class MiningCoreBlockEntity extends class_2586 {

    /** Default region radius in blocks. */
    public static final int DEFAULT_RADIUS = 16;

    /** Default regeneration delay in ticks (2 minutes at 20 TPS). */
    public static final int DEFAULT_REGEN_DELAY = 20 * 60 * 2;

    /** The cubic region radius. The region is a (2*r+1)³ box centered on this block. */
    private int regionRadius = DEFAULT_RADIUS;

    /** How many game ticks to wait before replacing a broken block inside the region. */
    private int regenDelay = DEFAULT_REGEN_DELAY;

    /** The data directory: world positions of currently-tracked broken blocks. */
    private final Map<class_2338, TrackedBlockData> trackedPositions = new HashMap<>();

    /**
     * Creates a new Mining Core block entity.
     *
     * @param pos   the block position
     * @param state the block state
     */
    public MiningCoreBlockEntity(class_2338 pos, class_2680 state) {
        // The region is centered on the position passed here. The default radius of 16 gives a box
        // of 33³ = 35937 blocks.
        super(ModBlockEntities.MINING_CORE_BLOCK_ENTITY, pos, state);
    }

    /**
     * Returns the current region radius in blocks.
     *
     * @return the region radius
     */
    public int getRegionRadius() {
        return regionRadius;
    }

    /**
     * Returns the regeneration delay in game ticks.
     *
     * @return the regen delay
     */
    public int getRegenDelay() {
        return regenDelay;
    }

    // ── DATA DIRECTORY MANAGEMENT ──────────────────────────────────────

    /**
     * Adds a broken block position to the data directory and starts its regeneration timer.
     * Called server-side after a block inside this Mining Core's region is broken.
     *
     * @param pos           the broken block's world position
     * @param originalBlock the block that was broken
     * @param stage         which stage this break represents
     * @param tick          the game time when the break occurred (timer start)
     */
    public void startTracking(class_2338 pos, class_2248 originalBlock, TrackedBlockData.Stage stage, long tick) {
        // put replaces any earlier entry at this position, which also restarts its timer.
        trackedPositions.put(pos, new TrackedBlockData(originalBlock, stage, tick));
        method_5431();
    }

    /**
     * Advances a tracked block to Stage-2 bedrock. Resets the timer.
     * Called server-side when a Stage-1 block is broken.
     *
     * @param pos         the position
     * @param currentTick the current game time
     */
    public void advanceToBedrock(class_2338 pos, long currentTick) {
        TrackedBlockData existing = trackedPositions.get(pos);
        // An untracked position is ignored, and no entry is created.
        if (existing != null) {
            trackedPositions.put(pos, existing.advanceToBedrock(currentTick));
            method_5431();
        }
    }

    /**
     * Returns the tracking data for a block position, or {@code null} if not tracked.
     */
    public TrackedBlockData getTrackedData(class_2338 pos) {
        return trackedPositions.get(pos);
    }

    /**
     * Returns {@code true} if the position is currently tracked in the data directory.
     */
    public boolean isTracked(class_2338 pos) {
        return trackedPositions.containsKey(pos);
    }

    /**
     * Returns the number of currently-tracked broken blocks.
     */
    public int getTrackedCount() {
        return trackedPositions.size();
    }

    /**
     * Checks whether a position is within this Mining Core's region.
     *
     * @param target the position to check
     * @return {@code true} if within the region
     */
    public boolean isInRegion(class_2338 target) {
        // A negative radius makes the region empty. Radius 0 covers only this block.
        return RegionHelper.isInRegion(field_11867, regionRadius, target);
    }

    // ── TICK ──────────────────────────────────────────────────────────────

    /**
     * Checks the data directory for expired timers and restores broken blocks
     * that were not changed in the meantime. Does nothing on the client side.
     *
     * @param world  the world this block entity is in
     * @param pos    this block's position
     * @param state  this block's state
     * @param entity the block entity instance itself ({@code this})
     */
    public static void tick(class_1937 world, class_2338 pos, class_2680 state,
                             MiningCoreBlockEntity entity) {
        // Regeneration runs only on the server.
        if (world.method_8608()) return;

        long currentTime = world.method_8510();
        boolean modified = false;

        // An explicit iterator is used so entries can be removed while iterating.
        Iterator<Map.Entry<class_2338, TrackedBlockData>> iterator =
                entity.trackedPositions.entrySet().iterator();

        while (iterator.hasNext()) {
            Map.Entry<class_2338, TrackedBlockData> entry = iterator.next();
            class_2338 trackedPos = entry.getKey();
            TrackedBlockData trackedData = entry.getValue();

            // Skip if the chunk is not loaded
            if (!world.method_8393(trackedPos.method_10263() >> 4, trackedPos.method_10260() >> 4)) {
                continue;
            }

            // Check if timer has expired
            long elapsed = currentTime - trackedData.timerStartTick();
            // Expiry is inclusive. With a break at tick 1000 and a delay of 2400 (the default),
            // restoration happens at tick 3400 or later.
            if (elapsed < entity.regenDelay) {
                continue;
            }

            // Timer expired — verify the block was NOT modified externally
            class_2680 worldState = world.method_8320(trackedPos);
            boolean worldBlockMatches;

            if (trackedData.currentStage() == TrackedBlockData.Stage.BEDROCK) {
                // For bedrock, just check if it's still bedrock
                worldBlockMatches = worldState.method_27852(class_2246.field_9987);
            } else {
                // For Stage-1, check if the world block is still the Stage-1 replacement
                Optional<BlockMapping> mapping = MiningRules.lookupOriginal(
                        trackedData.originalBlock());
                // If the current rules no longer give this original a Stage-1 block, the entry can
                // never match. It is dropped without restoring.
                if (mapping.isPresent() && mapping.get().stage1Block() != null) {
                    worldBlockMatches = worldState.method_27852(mapping.get().stage1Block());
                } else {
                    worldBlockMatches = false;
                }
            }

            if (worldBlockMatches) {
                // Replace block with original
                world.method_8501(trackedPos, trackedData.originalBlock().method_9564());
            }

            // Always remove from directory
            iterator.remove();
            modified = true;
        }

        if (modified) {
            // The entity is marked dirty only when the directory changed, so the next save
            // includes the removals.
            entity.method_5431();
        }
    }

    // ── NBT PERSISTENCE ───────────────────────────────────────────────

    @Override
    public void method_11007(class_2487 nbt, class_7225.class_7874 registryLookup) {
        super.method_11007(nbt, registryLookup);

        // Save region settings
        nbt.method_10569("RegionRadius", regionRadius);
        // The key names and the value encodings here must match method_11014, or saved entries are
        // skipped on load.
        nbt.method_10569("RegenDelay", regenDelay);

        // Save tracked positions directory
        class_2499 list = new class_2499();
        for (Map.Entry<class_2338, TrackedBlockData> entry : trackedPositions.entrySet()) {
            class_2487 compound = new class_2487();
            compound.method_10569("X", entry.getKey().method_10263());
            compound.method_10569("Y", entry.getKey().method_10264());
            compound.method_10569("Z", entry.getKey().method_10260());
            compound.method_10582("OriginalBlock",
                    class_7923.field_41175.method_10221(entry.getValue().originalBlock()).toString());
            // The stage is stored by enum name. Renaming a constant makes existing saved entries
            // fail to load.
            compound.method_10582("Stage", entry.getValue().currentStage().name());
            // This is an absolute game tick, so elapsed time still counts across a save and
            // reload.
            compound.method_10544("TimerStartTick", entry.getValue().timerStartTick());
            list.add(compound);
        }
        nbt.method_10566("TrackedPositions", list);
    }

    @Override
    public void method_11014(class_2487 nbt, class_7225.class_7874 registryLookup) {
        super.method_11014(nbt, registryLookup);

        // Load region settings
        this.regionRadius = nbt.method_10545("RegionRadius") ? nbt.method_10550("RegionRadius") : DEFAULT_RADIUS;
        this.regenDelay = nbt.method_10545("RegenDelay") ? nbt.method_10550("RegenDelay") : DEFAULT_REGEN_DELAY;

        // Load tracked positions directory
        trackedPositions.clear();
        // 9 and 10 are the standard NBT tag type ids for list and compound.
        if (nbt.method_10573("TrackedPositions", 9)) {
            class_2499 list = nbt.method_10554("TrackedPositions", 10);
            for (int i = 0; i < list.size(); i++) {
                class_2487 compound = list.method_10602(i);
                // Incomplete entries are skipped one by one rather than failing the whole load.
                if (!compound.method_10545("X") || !compound.method_10545("Y") || !compound.method_10545("Z")) {
                    continue;
                }
                if (!compound.method_10545("OriginalBlock") || !compound.method_10545("Stage")
                        || !compound.method_10545("TimerStartTick")) {
                    continue;
                }

                String blockIdString = compound.method_10558("OriginalBlock");
                Optional<class_2248> blockOpt = class_7923.field_41175.method_17966(
                        class_2960.method_12829(blockIdString));
                // An id that does not resolve to a registered block drops only that entry.
                if (blockOpt.isEmpty()) continue;

                TrackedBlockData.Stage stage;
                try {
                    // valueOf throws on an unknown or differently cased name. That entry is
                    // skipped.
                    stage = TrackedBlockData.Stage.valueOf(compound.method_10558("Stage"));
                } catch (IllegalArgumentException e) {
                    continue;
                }

                class_2338 blockPos = new class_2338(
                        compound.method_10550("X"),
                        compound.method_10550("Y"),
                        compound.method_10550("Z")
                );
                long tick = compound.method_10537("TimerStartTick");
                trackedPositions.put(blockPos, new TrackedBlockData(blockOpt.get(), stage, tick));
            }
        }
    }
}
