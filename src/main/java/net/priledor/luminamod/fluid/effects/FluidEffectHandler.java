package net.priledor.luminamod.fluid.effects;

import net.fabricmc.fabric.api.event.lifecycle.v1.ServerTickEvents;
import net.minecraft.class_1293;
import net.minecraft.class_1657;
import net.minecraft.class_1937;
import net.minecraft.class_2338;
import net.minecraft.class_3610;
import net.minecraft.class_3611;
import net.priledor.luminamod.fluid.base.FluidEffectConfig;

/**
 * FluidEffectHandler.java - Server-side handler for applying fluid effects to players
 * 
 * Monitors players and applies appropriate effects based on fluid type.
 * Handles immersion effects and continuous effect updates.
 */
public class FluidEffectHandler {

    /**
     * Registers effects for a custom fluid.
     * Associates both still and flowing fluid variants with the same effect config.
     * 
     * @param stillFluid The still (stationary) form of the fluid
     * @param flowingFluid The flowing form of the fluid
     * @param config The FluidEffectConfig defining the effects
     * @throws IllegalArgumentException if any parameter is null
     */
    public static void registerFluidEffects(
        class_3611 stillFluid,
        class_3611 flowingFluid,
        FluidEffectConfig config
    ) {
        // All three arguments are checked before anything is registered. A null argument therefore
        // never leaves only one of the two forms registered.
        if (stillFluid == null) {
            throw new IllegalArgumentException("Still fluid cannot be null");
        }
        if (flowingFluid == null) {
            throw new IllegalArgumentException("Flowing fluid cannot be null");
        }
        if (config == null) {
            throw new IllegalArgumentException("FluidEffectConfig cannot be null");
        }
        
        // Both forms map to the same config instance. A later register call for either fluid
        // replaces only that fluid's entry.
        FluidEffectRegistry.register(stillFluid, config);
        FluidEffectRegistry.register(flowingFluid, config);
    }

    /**
     * Registers server-side tick handlers to apply effects.
     * Should be called during mod initialization.
     */
    public static void register() {
        ServerTickEvents.END_WORLD_TICK.register(FluidEffectHandler::onWorldTick);
    }

    /**
     * Called every tick for each world.
     * Checks all players for custom fluid effects and applies them.
     * 
     * @param world The world being ticked
     */
    private static void onWorldTick(class_1937 world) {
        // Check all players in the world
        for (class_1657 player : world.method_18456()) {
            // Runs for every player in every ticked world. A player outside any registered fluid
            // still costs two fluid-state reads per tick.
            checkAndApplyFluidEffects(player, world);
        }
    }

    /**
     * Checks if a player is in custom fluid and applies appropriate effects.
     * Checks both the block at the player's position and one block above to catch
     * partially immersed players.
     * 
     * @param player The player to check
     * @param world The world the player is in
     */
    private static void checkAndApplyFluidEffects(class_1657 player, class_1937 world) {
        class_2338 pos = player.method_24515();
        
        // Check for fluid at player's position
        class_3610 fluidState = world.method_8316(pos);
        // The feet position takes precedence. If both blocks hold registered fluids, only the feet
        // fluid's effects apply and the head block is not read.
        FluidEffectConfig config = FluidEffectRegistry.getEffectConfig(fluidState.method_15772()).orElse(null);
        
        // If not in fluid at feet level, check at head level (for partial immersion)
        if (config == null) {
            // Catches a player whose feet are outside the fluid but whose upper block is in it.
            class_3610 headFluidState = world.method_8316(pos.method_10084());
            config = FluidEffectRegistry.getEffectConfig(headFluidState.method_15772()).orElse(null);
        }
        
        if (config != null) {
            applyImmersionEffects(player, config);
        }
    }

    /**
     * Applies immersion effects to a player.
     * These effects are reapplied each tick to maintain their duration.
     * 
     * @param player The player to apply effects to
     * @param config The effect configuration to apply
     */
    private static void applyImmersionEffects(class_1657 player, FluidEffectConfig config) {
        // A fresh instance is built from each entry every tick for each immersed player. A config
        // with no entries applies nothing.
        for (FluidEffectConfig.EffectEntry entry : config.getImmersionEffects()) {
            class_1293 effect = entry.createInstance();
            player.method_6092(effect);
        }
    }
}
