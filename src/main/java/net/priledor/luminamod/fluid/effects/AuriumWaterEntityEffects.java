package net.priledor.luminamod.fluid.effects;

import java.util.Map;
import java.util.WeakHashMap;

import net.fabricmc.fabric.api.event.lifecycle.v1.ServerTickEvents;
import net.minecraft.class_1293;
import net.minecraft.class_1657;
import net.minecraft.class_1937;
import net.minecraft.class_2248;
import net.minecraft.class_2338;
import net.minecraft.class_2390;
import net.minecraft.class_3218;
import net.minecraft.class_3610;
import net.priledor.luminamod.effect.ModEffects;
import net.priledor.luminamod.effect.ProspectorsTouchEffect;
import net.priledor.luminamod.fluid.ModFluids;

import org.joml.Vector3f;

/**
 * AuriumWaterEntityEffects - Aurium Water (Resource Discovery) System
 * 
 * Players immersed in Aurium Water gain the Prospector's Touch effect,
 * which reveals highlightable blocks nearby with gold dust particles.
 * 
 * Features:
 * - Player immersion detection
 * - Prospector's Touch buff application
 * - Underground block scanning within 16-block radius
 * - Golden dust particle spawning (1 particle per highlighted block)
 * - Underground-only activation
 * 
 * Runs every server tick to detect immersion and manage buff duration.
 */
public class AuriumWaterEntityEffects {
    
    // Duration: 1 minute = 20 ticks/second * 60 seconds = 1200 ticks
    private static final int PROSPECTORS_TOUCH_DURATION_TICKS = 1200;
    
    // Tick counters used to throttle block scanning, kept separately for each world
    private static final Map<class_1937, Integer> WORLD_TICKS = new WeakHashMap<>();
    
    /**
     * Registers the Aurium Water entity effect system.
     * Should be called during mod initialization.
     */
    public static void register() {
        ServerTickEvents.END_WORLD_TICK.register(AuriumWaterEntityEffects::onWorldTick);
    }
    
    /**
     * Called every tick for each world.
     * Checks all players for Aurium Water immersion and applies effect.
     * Also handles block particle scanning for players with the effect.
     * 
     * @param world The world being ticked
     */
    private static void onWorldTick(class_1937 world) {
        // Each world counts its own ticks, and shouldScanThisTick decides the scan cadence from
        // that count.
        final int worldTicks = WORLD_TICKS.merge(world, 1, Integer::sum);
        
        // Check all players in the world
        for (class_1657 player : world.method_18456()) {
            // Apply Prospector's Touch if player is in Aurium Water
            if (isPlayerInAuriumWater(player, world)) {
                // The effect is re-applied every tick while the player is immersed. Its 1200-tick
                // timer only starts running down once the player leaves the fluid.
                applyProspectorsTouchEffect(player);
            }
            
            // Scan for blocks if player has Prospector's Touch
            if (player.method_6059(ModEffects.PROSPECTORS_TOUCH)) {
                // Scanning depends on having the effect, not on being in the fluid. It keeps going
                // for up to 1200 ticks after the player leaves.
                if (ProspectorsTouchEffect.shouldScanThisTick(worldTicks)) {
                    // Check if underground
                    if (ProspectorsTouchEffect.isUnderground(player.method_23318())) {
                        scanAndSpawnParticles(player, world);
                    }
                }
            }
        }
    }
    
    // Shared gold dust particle effect
    private static final class_2390 GOLD_DUST_PARTICLE = new class_2390(
        new Vector3f(1.0f, 0.84f, 0.0f),
        1.0f
    );
    
    /**
     * Scans for highlightable blocks near the player and spawns particles.
     * 
     * @param player The player to scan around
     * @param world The world to scan in
     */
    private static void scanAndSpawnParticles(class_1657 player, class_1937 world) {
        // The cast holds because END_WORLD_TICK only passes server worlds to this listener.
        class_3218 serverWorld = (class_3218) world;
        class_2338 playerPos = player.method_24515();
        // A cube of radius 16 is 33 blocks per side: 33 × 33 × 33 = 35,937 block reads per scan
        // for each player, however many blocks match.
        int radius = ProspectorsTouchEffect.HIGHLIGHT_RADIUS;
        
        // Spawn particles around highlightable blocks in a cube of radius 16
        class_2338 minPos = playerPos.method_10069(-radius, -radius, -radius);
        class_2338 maxPos = playerPos.method_10069(radius, radius, radius);
        
        for (class_2338 pos : class_2338.method_10097(minPos, maxPos)) {
            // Check if block is highlightable
            class_2248 block = world.method_8320(pos).method_26204();
            if (ProspectorsTouchEffect.isHighlightableBlock(block)) {
                // Spawn gold dust particle at block center using reusable particle effect
                serverWorld.method_14199(
                    GOLD_DUST_PARTICLE,
                    pos.method_10263() + 0.5,
                    pos.method_10264() + 0.5,
                    pos.method_10260() + 0.5,
                    1,  // One particle per block
                    0.0, 0.0, 0.0,  // No spread - particle stays at center
                    0.0  // No velocity
                );
            }
        }
    }
    
    /**
     * Applies or refreshes the Prospector's Touch effect on a player.
     * 
     * @param player The player to apply the effect to
     */
    private static void applyProspectorsTouchEffect(class_1657 player) {
        // Apply the status effect with duration and amplifier level (0 = level 1)
        player.method_6092(
            new class_1293(
                ModEffects.PROSPECTORS_TOUCH,
                PROSPECTORS_TOUCH_DURATION_TICKS,
                0
            )
        );
    }
    
    /**
     * Checks if a player is immersed in Aurium Water.
     * A player is considered immersed if their feet or head are in Aurium Water.
     * 
     * @param player The player to check
     * @param world The world to check in
     * @return true if player is in Aurium Water, false otherwise
     */
    private static boolean isPlayerInAuriumWater(class_1657 player, class_1937 world) {
        // Uses the block position holding the player, then the one above it. A single matching
        // block is enough to count as immersed.
        class_2338 pos = player.method_24515();
        
        // Check block at player's feet level
        class_3610 fluidState = world.method_8316(pos);
        // Both the still and flowing forms count, so standing in a stream also applies the effect.
        if (fluidState.method_15772() == ModFluids.AURIUM_WATER_STILL || 
            fluidState.method_15772() == ModFluids.AURIUM_WATER_FLOW) {
            return true;
        }
        
        // Check block at player's head level (one block up)
        class_2338 headPos = pos.method_10084();
        class_3610 headFluidState = world.method_8316(headPos);
        return headFluidState.method_15772() == ModFluids.AURIUM_WATER_STILL || 
               headFluidState.method_15772() == ModFluids.AURIUM_WATER_FLOW;
    }
}
