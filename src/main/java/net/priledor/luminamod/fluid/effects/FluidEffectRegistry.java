package net.priledor.luminamod.fluid.effects;

import java.util.HashMap;
import java.util.Map;
import java.util.Optional;

import net.minecraft.class_3611;
import net.priledor.luminamod.fluid.base.FluidEffectConfig;

/**
 * FluidEffectRegistry.java - Central registry for fluid effects
 * 
 * Maps fluid types to their effect configurations.
 * Used by the FluidEffectHandler to determine which effects to apply when a player is in a fluid.
 */
public class FluidEffectRegistry {
    // Map of fluid to effect configuration
    private static final Map<class_3611, FluidEffectConfig> registry = new HashMap<>();

    /**
     * Registers an effect configuration for a fluid.
     * If a configuration already exists for the fluid, it will be replaced.
     * 
     * @param fluid The fluid to associate with the effect configuration
     * @param config The FluidEffectConfig containing the effects
     * @throws IllegalArgumentException if fluid or config is null
     */
    public static void register(class_3611 fluid, FluidEffectConfig config) {
        if (fluid == null) {
            throw new IllegalArgumentException("Fluid cannot be null");
        }
        if (config == null) {
            throw new IllegalArgumentException("FluidEffectConfig cannot be null");
        }
        
        // Later calls overwrite earlier ones. Effects from two configs for the same fluid are
        // never merged.
        registry.put(fluid, config);
    }

    /**
     * Retrieves the effect configuration for a fluid.
     * 
     * @param fluid The fluid to look up
     * @return Optional containing the configuration if one exists, empty otherwise
     */
    public static Optional<FluidEffectConfig> getEffectConfig(class_3611 fluid) {
        // A fluid that was never registered gives an empty Optional. That includes null, since
        // register rejects null keys.
        return Optional.ofNullable(registry.get(fluid));
    }

    /**
     * Checks if a fluid has any registered effects.
     * 
     * @param fluid The fluid to check
     * @return true if the fluid has registered effects
     */
    public static boolean hasEffects(class_3611 fluid) {
        // Always false for null, because register never stores a null key.
        return registry.containsKey(fluid);
    }

    /**
     * Clears all registered fluid effects.
     */
    public static void clear() {
        // Removes still and flowing entries alike. FluidEffectHandler then applies nothing until
        // fluids are registered again.
        registry.clear();
    }

    /**
     * Gets the number of registered fluid effect configurations.
     * 
     * @return The size of the registry
     */
    public static int size() {
        return registry.size();
    }
}
