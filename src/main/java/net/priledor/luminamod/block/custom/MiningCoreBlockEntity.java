/*
 * Manages one mining region: a cube of configurable radius around this entity, plus a map from
 * broken positions to their stage and timer start. BreakHandler fills the map through
 * startTracking and advanceToBedrock and then marks the entity dirty. The static tick restores
 * each entry once the regen delay has passed, then drops the entry. The radius, the delay and the
 * map are written to NBT and read back. Entries with missing keys, unknown block ids or unknown
 * stage names are skipped on load.
 */
package net.priledor.luminamod.block.custom;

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

public class MiningCoreBlockEntity extends class_2586 {

    /**
     * Half-width of the cube region, so a radius of 16 spans 33 blocks along each axis.
     */
    public static final int DEFAULT_RADIUS = 16;
    /**
     * Measured in ticks; at 20 ticks per second, 2400 is two minutes.
     */
    public static final int DEFAULT_REGEN_DELAY = 2400;

    private int regionRadius = DEFAULT_RADIUS;
    private int regenDelay = DEFAULT_REGEN_DELAY;
    private final Map<class_2338, TrackedBlockData> trackedPositions = new HashMap<>();

    public MiningCoreBlockEntity(class_2338 pos, class_2680 state) {
        super(ModBlockEntities.MINING_CORE_BLOCK_ENTITY, pos, state);
    }

    public int getRegionRadius() {
        return regionRadius;
    }

    public int getRegenDelay() {
        return regenDelay;
    }

    /**
     * Keyed by position: breaking an already tracked position replaces its entry, so only the
     * latest stage and timer are kept.
     */
    public void startTracking(class_2338 pos, class_2248 originalBlock, TrackedBlockData.Stage stage, long tick) {
        trackedPositions.put(pos, new TrackedBlockData(originalBlock, stage, tick));
    }

    /**
     * Does nothing for an untracked position, because the record is rebuilt from the existing
     * entry.
     */
    public void advanceToBedrock(class_2338 pos, long currentTick) {
        TrackedBlockData existing = trackedPositions.get(pos);
        if (existing != null) {
            trackedPositions.put(pos, existing.advanceToBedrock(currentTick));
        }
    }

    public TrackedBlockData getTrackedData(class_2338 pos) {
        return trackedPositions.get(pos);
    }

    public boolean isTracked(class_2338 pos) {
        return trackedPositions.containsKey(pos);
    }

    public int getTrackedCount() {
        return trackedPositions.size();
    }

    /**
     * Centred on field_11867, with regionRadius as the half-width; the test is a cube, not a
     * sphere.
     */
    public boolean isInRegion(class_2338 target) {
        return RegionHelper.isInRegion(field_11867, regionRadius, target);
    }

    // Restores tracked blocks whose regen delay has elapsed, provided the world still holds the placeholder block.
    public static void tick(class_1937 world, class_2338 pos, class_2680 state,
                            MiningCoreBlockEntity entity) {
        // Only the server restores blocks and removes entries.
        if (world.method_8608()) return;

        long currentTime = world.method_8510();
        boolean modified = false;

        Iterator<Map.Entry<class_2338, TrackedBlockData>> iterator = entity.trackedPositions.entrySet().iterator();
        while (iterator.hasNext()) {
            Map.Entry<class_2338, TrackedBlockData> entry = iterator.next();
            class_2338 trackedPos = entry.getKey();
            TrackedBlockData trackedData = entry.getValue();

            // Entries in unloaded chunks are kept, not dropped. Their timer runs on world time, so
            // an overdue entry is restored on the first tick after its chunk loads.
            if (!world.method_8393(trackedPos.method_10263() >> 4, trackedPos.method_10260() >> 4)) {
                continue;
            }

            // An entry started at tick 1000 with a delay of 2400 becomes due at tick 3400 or
            // later.
            if (currentTime - trackedData.timerStartTick() >= entity.regenDelay) {
                class_2680 worldState = world.method_8320(trackedPos);
                boolean worldBlockMatches;

                // The expected placeholder depends on the stage: bedrock for BEDROCK, otherwise
                // the stage-one block from the original's mapping.
                if (trackedData.currentStage() == TrackedBlockData.Stage.BEDROCK) {
                    worldBlockMatches = worldState.method_27852(class_2246.field_9987);
                } else {
                    Optional<BlockMapping> mapping = MiningRules.lookupOriginal(trackedData.originalBlock());
                    // A missing or single-stage mapping leaves no expected block, so the entry is
                    // dropped without restoring anything.
                    if (mapping.isPresent() && mapping.get().stage1Block() != null) {
                        worldBlockMatches = worldState.method_27852(mapping.get().stage1Block());
                    } else {
                        worldBlockMatches = false;
                    }
                }

                // If something else has replaced the placeholder, the world is left unchanged and
                // only the tracking ends.
                if (worldBlockMatches) {
                    world.method_8501(trackedPos, trackedData.originalBlock().method_9564());
                }
                // Removal goes through the iterator so the map is not modified outside it during
                // iteration.
                iterator.remove();
                modified = true;
            }
        }

        // Marks the entity dirty only when an entry was removed, so ticks that change nothing do
        // not flag it for saving.
        if (modified) {
            entity.method_5431();
        }
    }

    @Override
    public void method_11007(class_2487 nbt, class_7225.class_7874 registryLookup) {
        super.method_11007(nbt, registryLookup);
        nbt.method_10569("RegionRadius", regionRadius);
        nbt.method_10569("RegenDelay", regenDelay);

        // Each entry becomes one compound holding the coordinates, the original's registry id as a
        // string, the stage's enum name and the timer start; method_11014 reads back the same
        // keys.
        class_2499 list = new class_2499();
        for (Map.Entry<class_2338, TrackedBlockData> entry : trackedPositions.entrySet()) {
            class_2487 compound = new class_2487();
            compound.method_10569("X", entry.getKey().method_10263());
            compound.method_10569("Y", entry.getKey().method_10264());
            compound.method_10569("Z", entry.getKey().method_10260());
            compound.method_10582("OriginalBlock", class_7923.field_41175.method_10221(entry.getValue().originalBlock()).toString());
            compound.method_10582("Stage", entry.getValue().currentStage().name());
            compound.method_10544("TimerStartTick", entry.getValue().timerStartTick());
            list.add(compound);
        }
        nbt.method_10566("TrackedPositions", list);
    }

    @Override
    public void method_11014(class_2487 nbt, class_7225.class_7874 registryLookup) {
        super.method_11014(nbt, registryLookup);
        // Absent keys fall back to the defaults, so data saved without them still loads.
        regionRadius = nbt.method_10545("RegionRadius") ? nbt.method_10550("RegionRadius") : DEFAULT_RADIUS;
        regenDelay = nbt.method_10545("RegenDelay") ? nbt.method_10550("RegenDelay") : DEFAULT_REGEN_DELAY;
        // Cleared first so that a load replaces the map rather than merging into it.
        trackedPositions.clear();

        // 9 = list tag, 10 = compound tag
        if (nbt.method_10573("TrackedPositions", 9)) {
            class_2499 list = nbt.method_10554("TrackedPositions", 10);
            for (int i = 0; i < list.size(); i++) {
                class_2487 compound = list.method_10602(i);

                // Entries missing any key are dropped rather than loaded with zero or empty
                // values.
                if (!compound.method_10545("X") || !compound.method_10545("Y") || !compound.method_10545("Z")
                        || !compound.method_10545("OriginalBlock") || !compound.method_10545("Stage")
                        || !compound.method_10545("TimerStartTick")) {
                    continue;
                }

                String blockIdString = compound.method_10558("OriginalBlock");
                Optional<class_2248> blockOpt = class_7923.field_41175.method_17966(class_2960.method_12829(blockIdString));

                // An id not found in the block registry gives an empty Optional, and the entry is
                // skipped.
                if (blockOpt.isEmpty()) {
                    continue;
                }

                String stageString = compound.method_10558("Stage");
                TrackedBlockData.Stage stage;
                // A stage name matching no enum constant throws, and only that entry is skipped.
                try {
                    stage = TrackedBlockData.Stage.valueOf(stageString);
                } catch (IllegalArgumentException e) {
                    continue;
                }

                class_2338 blockPos = new class_2338(
                        compound.method_10550("X"),
                        compound.method_10550("Y"),
                        compound.method_10550("Z"));
                long tick = compound.method_10537("TimerStartTick");

                trackedPositions.put(blockPos, new TrackedBlockData(blockOpt.get(), stage, tick));
            }
        }
    }
}
