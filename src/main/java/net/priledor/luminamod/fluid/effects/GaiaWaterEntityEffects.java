package net.priledor.luminamod.fluid.effects;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.WeakHashMap;

import net.fabricmc.fabric.api.event.lifecycle.v1.ServerTickEvents;
import net.minecraft.class_1293;
import net.minecraft.class_1657;
import net.minecraft.class_1937;
import net.minecraft.class_2211;
import net.minecraft.class_2246;
import net.minecraft.class_2248;
import net.minecraft.class_2266;
import net.minecraft.class_2302;
import net.minecraft.class_2338;
import net.minecraft.class_2391;
import net.minecraft.class_2393;
import net.minecraft.class_2473;
import net.minecraft.class_2523;
import net.minecraft.class_2680;
import net.minecraft.class_3218;
import net.minecraft.class_3610;
import net.minecraft.class_3830;
import net.priledor.luminamod.effect.GrowthConfig;
import net.priledor.luminamod.effect.ModEffects;
import net.priledor.luminamod.fluid.ModFluids;

/**
 * GaiaWaterEntityEffects - Applies Growth Aura effect to players immersed in Gaia Water
 * 
 * When a player is immersed in Gaia Water, they receive the Growth Aura effect for 1 minute.
 * The effect is refreshed every tick while the player remains in the water.
 * 
 * Features:
 * - Automatic effect application on immersion
 * - Effect refresh every tick while immersed
 * - Plant growth acceleration around players with Growth Aura once per second
 * 
 * Runs every server tick to detect immersion and manage buff duration.
 */
public class GaiaWaterEntityEffects {
    
    // Tick counters for plant growth, kept separately for each world
    private static final Map<class_1937, Integer> WORLD_TICK_COUNTERS = new WeakHashMap<>();
    
    /**
     * Registers the Gaia Water entity effect system.
     * Should be called during mod initialization.
     */
    public static void register() {
        ServerTickEvents.END_WORLD_TICK.register(GaiaWaterEntityEffects::onWorldTick);
    }
    
    /**
     * Called every tick for each world.
     * Checks all players for Gaia Water immersion and applies effect.
     * Handles particle spawning and plant growth acceleration.
     * 
     * @param world The world being ticked
     */
    private static void onWorldTick(class_1937 world) {
        // Effect refresh runs every tick, while plant growth below runs only on every twentieth
        // call.
        for (class_1657 player : world.method_18456()) {
            // Apply growth aura effect if immersed
            if (isPlayerInGaiaWater(player, world)) {
                // The effect is refreshed every tick while the player is immersed, so the
                // 1200-tick duration only counts down after the player leaves.
                applyGrowthAura(player);
            }
            
            // Spawn particle aura for players with Growth Aura
            if (player.method_6059(ModEffects.GROWTH_AURA)) {
                // spawnAuraParticles has an empty body, so this call currently has no effect.
                spawnAuraParticles(world, player);
            }
        }
        
        // Increment tick counter
        int worldTicks = WORLD_TICK_COUNTERS.merge(world, 1, Integer::sum);
        
        // Process plant growth every second (20 ticks)
        if (worldTicks >= GrowthConfig.GROWTH_CHECK_INTERVAL) {
            processPlantGrowth(world);
            // Reset right after processing, so the counter never goes past 20.
            WORLD_TICK_COUNTERS.put(world, 0);
        }
    }
    
    /**
     * Applies or refreshes the Growth Aura effect on a player.
     * 
     * @param player The player to apply the effect to
     */
    private static void applyGrowthAura(class_1657 player) {
        // Apply the status effect for 1200 ticks at amplifier level 0 (level 1)
        player.method_6092(
            new class_1293(
                ModEffects.GROWTH_AURA,
                GrowthConfig.AURA_DURATION_TICKS,
                0
            )
        );
    }
    
    /**
     * Checks if a player is immersed in Gaia Water.
     * A player is considered immersed if their feet or head are in Gaia Water.
     * 
     * @param player The player to check
     * @param world The world to check in
     * @return true if player is in Gaia Water, false otherwise
     */
    private static boolean isPlayerInGaiaWater(class_1657 player, class_1937 world) {
        class_2338 pos = player.method_24515();
        
        // Check block at player's feet level
        class_3610 fluidState = world.method_8316(pos);
        if (fluidState.method_15772() == ModFluids.GAIA_WATER_STILL || 
            fluidState.method_15772() == ModFluids.GAIA_WATER_FLOW) {
            return true;
        }
        
        // Check block at player's head level (one block up)
        class_2338 headPos = pos.method_10084();
        class_3610 headFluidState = world.method_8316(headPos);
        return headFluidState.method_15772() == ModFluids.GAIA_WATER_STILL || 
               headFluidState.method_15772() == ModFluids.GAIA_WATER_FLOW;
    }
    
    /**
     * Checks if a block is a growable plant.
     * 
     * @param state BlockState to check
     * @return true if block can be accelerated, false otherwise
     */
    private static boolean isGrowablePlant(class_2680 state) {
        class_2248 block = state.method_26204();
        
        // Only these block types are collected by the scan, and accelerateGrowth has a branch for
        // each one.
        return block instanceof class_2302 ||
               block instanceof class_2473 ||
               block instanceof class_2211 ||
               block instanceof class_2523 ||
               block instanceof class_2266 ||
               block instanceof class_3830 ||
               block instanceof class_2393 ||
               block instanceof class_2391;
    }
    
    /**
     * Scans for growable plants near the player.
     * 
     * @param world The world to scan in
     * @param center The center position to scan around
     * @return List of plant positions that can be accelerated
     */
    private static List<class_2338> scanForPlants(class_1937 world, class_2338 center) {
        List<class_2338> plants = new ArrayList<>();
        // The scan box is 11 × 7 × 11 = 847 positions around the player.
        int range = GrowthConfig.HORIZONTAL_RADIUS;
        int verticalRange = GrowthConfig.VERTICAL_RADIUS;
        
        // Scan in a 3D volume around the player, at most 50 plants
        for (int x = -range; x <= range; x++) {
            for (int y = -verticalRange; y <= verticalRange; y++) {
                for (int z = -range; z <= range; z++) {
                    // The limit is checked before each read, so scanning stops at the 50th match.
                    // Because the loops go x, then y, then z, low-x columns are kept first.
                    if (plants.size() >= GrowthConfig.MAX_PLANTS_PER_TICK) {
                        return plants;
                    }
                    
                    class_2338 pos = center.method_10069(x, y, z);
                    class_2680 state = world.method_8320(pos);
                    
                    if (isGrowablePlant(state)) {
                        plants.add(pos);
                    }
                }
            }
        }
        
        return plants;
    }
    
    /**
     * Accelerates growth of a crop.
     * 
     * @param world The world the crop is in
     * @param pos Position of the crop
     * @param state BlockState of the crop
     * @param crop The crop block instance
     */
    private static void growCrop(class_1937 world, class_2338 pos, class_2680 state, class_2302 crop) {
        // Age rises by one per call and never passes maxAge.
        int age = crop.method_9829(state);
        int maxAge = crop.method_9827();
        
        if (age < maxAge) {
            world.method_8652(pos, 
                crop.method_9828(age + 1), 
                2);
        }
    }
    
    /**
     * Accelerates growth of a sapling.
     * 
     * @param world The world the sapling is in
     * @param pos Position of the sapling
     * @param state BlockState of the sapling
     */
    private static void growSapling(class_1937 world, class_2338 pos, class_2680 state) {
        // Does nothing unless the world is a class_3218.
        if (world instanceof class_3218 serverWorld) {
            class_2473 sapling = (class_2473) state.method_26204();
            // Trigger the sapling generator
            try {
                sapling.method_10507(serverWorld, pos, state, serverWorld.field_9229);
            } catch (Exception e) {
                // Sapling might not be ready to grow yet, that's okay
            }
        }
    }
    
    /**
     * Accelerates growth of bamboo.
     * 
     * @param world The world the bamboo is in
     * @param pos Position of the bamboo
     * @param state BlockState of the bamboo
     */
    private static void growBamboo(class_1937 world, class_2338 pos, class_2680 state) {
        if (world instanceof class_3218 serverWorld) {
            // Run a random tick, which may grow the bamboo
            state.method_26199(serverWorld, pos, serverWorld.field_9229);
        }
    }
    
    /**
     * Accelerates growth of stacking plants (sugar cane, cactus).
     * 
     * @param world The world the plant is in
     * @param pos Position of the plant
     * @param state BlockState of the plant
     */
    private static void growStackingPlant(class_1937 world, class_2338 pos, class_2680 state) {
        // Check if we can grow upward
        class_2338 above = pos.method_10084();
        // Growth only goes into the block above, and only when method_22347 accepts it and its y
        // is below method_31600.
        if (world.method_22347(above) && above.method_10264() < world.method_31600()) {
            // Check if there aren't too many blocks below (max height check)
            int height = 1;
            // Counts matching blocks downward from just below this one. With two matching blocks
            // below, height is 3 and nothing is added.
            class_2338 checkPos = pos.method_10074();
            while (world.method_8320(checkPos).method_26204() == state.method_26204()) {
                height++;
                checkPos = checkPos.method_10074();
            }
            
            // Sugar cane and cactus typically max out at 3
            if (height < 3) {
                world.method_8652(above, 
                    state.method_26204().method_9564(), 
                    2);
            }
        }
    }
    
    /**
     * Accelerates growth of sweet berry bush.
     * 
     * @param world The world the bush is in
     * @param pos Position of the bush
     * @param state BlockState of the bush
     */
    private static void growBerryBush(class_1937 world, class_2338 pos, class_2680 state) {
        int age = state.method_11654(class_3830.field_17000);
        // Age rises one step per call and stops at 3.
        if (age < 3) {
            world.method_8652(pos, 
                state.method_11657(class_3830.field_17000, age + 1), 
                2);
        }
    }
    
    /**
     * Accelerates growth of kelp.
     * 
     * @param world The world the kelp is in
     * @param pos Position of the kelp
     * @param state BlockState of the kelp
     */
    private static void growKelp(class_1937 world, class_2338 pos, class_2680 state) {
        if (world instanceof class_3218 serverWorld) {
            // Check if we can grow upward
            class_2338 above = pos.method_10084();
            // Needs field_10382 above, a y below method_31600, and the field_22509 property on
            // this state. States without that property are left unchanged.
            if (world.method_8320(above).method_27852(class_2246.field_10382) && 
                above.method_10264() < world.method_31600() &&
                state.method_28498(class_2393.field_22509)) {
                // Only when age is under 25. The new top goes above with age one higher, and this
                // block becomes a stem.
                int age = state.method_11654(class_2393.field_22509);
                if (age < 25) {
                    // Place kelp block above
                    world.method_8652(above, state.method_11657(class_2393.field_22509, age + 1), 2);
                    // Turn current kelp into a stem block
                    world.method_8652(pos, class_2246.field_10463.method_9564(), 2);
                }
            }
        }
    }
    
    /**
     * Accelerates the growth of a plant.
     * 
     * @param world The world the plant is in
     * @param pos Position of the plant
     * @param state BlockState of the plant
     */
    private static void accelerateGrowth(class_1937 world, class_2338 pos, class_2680 state) {
        // Particles are spawned after the branch whether or not the plant actually changed.
        class_2248 block = state.method_26204();
        
        // Handle different plant types
        if (block instanceof class_2302 crop) {
            growCrop(world, pos, state, crop);
        } else if (block instanceof class_2473) {
            growSapling(world, pos, state);
        } else if (block instanceof class_2211) {
            growBamboo(world, pos, state);
        } else if (block instanceof class_2523 || block instanceof class_2266) {
            growStackingPlant(world, pos, state);
        } else if (block instanceof class_3830) {
            growBerryBush(world, pos, state);
        } else if (block instanceof class_2393 || block instanceof class_2391) {
            growKelp(world, pos, state);
        }
        
        // Spawn growth particles
        spawnGrowthParticles(world, pos);
    }
    
    /**
     * Spawns small particles when a plant grows.
     * 
     * @param world The world the plant is in
     * @param pos Position of the plant
     */
    private static void spawnGrowthParticles(class_1937 world, class_2338 pos) {
        if (world instanceof class_3218 serverWorld) {
            for (int i = 0; i < GrowthConfig.PARTICLES_PER_GROWTH; i++) {
                // For a random value r in [0,1), (r - 0.5) × 2 × 0.3 falls in [-0.3, 0.3). This
                // keeps particles within 0.3 blocks of the block centre horizontally.
                double offsetX = (world.field_9229.method_43058() - 0.5) * 2.0 * GrowthConfig.PARTICLE_SPREAD;
                double offsetZ = (world.field_9229.method_43058() - 0.5) * 2.0 * GrowthConfig.PARTICLE_SPREAD;
                
                double x = pos.method_10263() + 0.5 + offsetX;
                double y = pos.method_10264() + GrowthConfig.PARTICLE_Y_OFFSET;  // Spawn at block center height
                double z = pos.method_10260() + 0.5 + offsetZ;
                
                // The same mapping with 0.05 gives values in [-0.05, 0.05).
                double velocityX = (world.field_9229.method_43058() - 0.5) * 2.0 * GrowthConfig.PARTICLE_VELOCITY_XZ;
                double velocityY = GrowthConfig.PARTICLE_VELOCITY_Y;  // Upward velocity
                double velocityZ = (world.field_9229.method_43058() - 0.5) * 2.0 * GrowthConfig.PARTICLE_VELOCITY_XZ;
                
                serverWorld.method_14199(
                    GrowthConfig.GROWTH_PARTICLE,
                    x, y, z,
                    1,
                    velocityX, velocityY, velocityZ, 0.0
                );
            }
        }
    }
    
    /**
     * Particle aura hook for players with Growth Aura effect; currently spawns nothing.
     * 
     * @param world The world the player is in
     * @param player The player to spawn particles around
     */
    private static void spawnAuraParticles(class_1937 world, class_1657 player) {
    }
    
    /**
     * Processes plant growth for all players with Growth Aura effect.
     * Scans for plants and accelerates their growth.
     * 
     * @param world The world to process
     */
    private static void processPlantGrowth(class_1937 world) {
        // Each player with the effect scans their own area. Where areas overlap, the same plant
        // can be picked more than once and get more than one 30% chance in a run.
        for (class_1657 player : world.method_18456()) {
            if (player.method_6059(ModEffects.GROWTH_AURA)) {
                // Scan for plants around this player
                class_2338 playerPos = player.method_24515();
                List<class_2338> plants = scanForPlants(world, playerPos);
                
                // Try to accelerate growth of each plant
                for (class_2338 plantPos : plants) {
                    // 30% chance to accelerate
                    if (world.field_9229.method_43057() < GrowthConfig.GROWTH_CHANCE) {
                        // Read again because an earlier growth in this same pass may have changed
                        // the block since the scan.
                        class_2680 state = world.method_8320(plantPos);
                        if (isGrowablePlant(state)) {
                            accelerateGrowth(world, plantPos, state);
                        }
                    }
                }
            }
        }
    }
}
