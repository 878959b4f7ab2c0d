package net.priledor.luminamod.fluid.base;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import net.minecraft.class_1291;
import net.minecraft.class_1293;
import net.minecraft.class_6880;

/**
 * Configuration for fluid-based status effects.
 *
 * <p>Defines which effects are applied when:
 * <ul>
 *   <li><strong>Immersion Effects:</strong> Applied to entities submerged in fluid</li>
 *   <li><strong>Drinking Effects:</strong> Applied when a player drinks from a fluid bottle</li>
 * </ul>
 *
 * <p>Effects are stored as {@link EffectEntry} instances containing:
 * <ul>
 *   <li>Effect type (e.g., StatusEffects.POISON)</li>
 *   <li>Duration in ticks</li>
 *   <li>Amplifier level (0 = level I, 1 = level II, etc.)</li>
 * </ul>
 *
 * <p>Use the {@link Builder} to create instances with a fluent API:</p>
 * <pre>
 * FluidEffectConfig config = FluidEffectConfig.builder()
 *     .addImmersionEffect(StatusEffects.POISON, 100, 0)
 *     .addDrinkingEffect(StatusEffects.POISON, 200, 0)
 *     .build();
 * </pre>
 *
 * @see FluidConfig
 * @see net.priledor.luminamod.fluid.bottle.BaseFluidBottle
 */
public class FluidEffectConfig {

    /** Effects applied when submerged in the fluid */
    private final List<EffectEntry> immersionEffects;

    /** Effects applied when drinking the fluid */
    private final List<EffectEntry> drinkingEffects;

    /**
     * Immutable entry representing a status effect configuration.
     *
     * <p>Contains all information needed to create a {@link class_1293}
     * when the effect should be applied.</p>
     */
    public static class EffectEntry {
        /** The type of status effect */
        private final class_6880<class_1291> effect;

        /** Duration of the effect in game ticks */
        private final int duration;

        /** Amplifier level (0-based, so 0 = level I, 1 = level II) */
        private final int amplifier;

        /**
         * Creates a new EffectEntry.
         *
         * @param effect The status effect type
         * @param duration Duration in ticks (must be positive)
         * @param amplifier Amplifier level (must be non-negative)
         * @throws IllegalArgumentException if effect is null or values are invalid
         */
        public EffectEntry(class_6880<class_1291> effect, int duration, int amplifier) {
            // Validation lives in the constructor, so every entry is valid whichever builder
            // method created it. createInstance never sees a null effect or a non-positive
            // duration.
            if (effect == null) {
                throw new IllegalArgumentException("Effect cannot be null");
            }
            // Zero is rejected, so 1 tick is the shortest accepted duration.
            if (duration <= 0) {
                throw new IllegalArgumentException("Duration must be positive, got: " + duration);
            }
            // The value is 0-based: an amplifier of 2 gives level III.
            if (amplifier < 0) {
                throw new IllegalArgumentException("Amplifier must be non-negative, got: " + amplifier);
            }
            this.effect = effect;
            this.duration = duration;
            this.amplifier = amplifier;
        }

        /** @return The status effect type */
        public class_6880<class_1291> getEffect() {
            return effect;
        }

        /** @return Duration of the effect in game ticks */
        public int getDuration() {
            return duration;
        }

        /** @return Amplifier level (0-based) */
        public int getAmplifier() {
            return amplifier;
        }

        /**
         * Creates a fresh {@link class_1293} instance for this entry.
         *
         * @return A new StatusEffectInstance with this entry's configuration
         */
        public class_1293 createInstance() {
            // A new instance is built on every call, so applying one entry to several entities
            // never shares an instance between them.
            return new class_1293(effect, duration, amplifier);
        }
    }

    /**
     * Creates a FluidEffectConfig from a Builder.
     *
     * @param builder The builder containing configured effects
     */
    private FluidEffectConfig(Builder builder) {
        // The builder lists are copied and then wrapped. Adding to the builder after build() does
        // not change this config, and callers cannot modify the returned lists.
        this.immersionEffects = Collections.unmodifiableList(new ArrayList<>(builder.immersionEffects));
        this.drinkingEffects = Collections.unmodifiableList(new ArrayList<>(builder.drinkingEffects));
    }

    /**
     * Gets the list of effects applied when submerged in the fluid.
     *
     * @return Unmodifiable list of immersion effect entries
     */
    public List<EffectEntry> getImmersionEffects() {
        // This returns the same list on every call. Trying to modify it throws
        // UnsupportedOperationException.
        return immersionEffects;
    }

    /**
     * Gets the list of effects applied when drinking the fluid.
     *
     * @return Unmodifiable list of drinking effect entries
     */
    public List<EffectEntry> getDrinkingEffects() {
        // This is an empty list, never null, when no drinking effects were added.
        return drinkingEffects;
    }

    /**
     * Creates a new Builder for constructing FluidEffectConfig instances.
     *
     * @return A new Builder instance
     */
    public static Builder builder() {
        return new Builder();
    }

    /**
     * Builder for constructing {@link FluidEffectConfig} instances with a fluent API.
     *
     * <p>Allows adding multiple effects for both immersion and drinking scenarios.
     * Effects are stored in the order they are added.</p>
     */
    public static class Builder {
        /** Internal list of immersion effects */
        private final List<EffectEntry> immersionEffects = new ArrayList<>();

        /** Internal list of drinking effects */
        private final List<EffectEntry> drinkingEffects = new ArrayList<>();

        /**
         * Adds an effect to be applied when submerged in the fluid.
         *
         * @param effect The status effect type
         * @param duration Duration in ticks
         * @param amplifier Amplifier level (0-based)
         * @return This builder for method chaining
         */
        public Builder addImmersionEffect(class_6880<class_1291> effect, int duration, int amplifier) {
            // Validation happens here, so an invalid effect throws immediately and is not added.
            // Duplicates are kept: the same effect added twice gives two entries.
            immersionEffects.add(new EffectEntry(effect, duration, amplifier));
            return this;
        }

        /**
         * Adds an effect to be applied when drinking the fluid.
         *
         * <p>The effect is applied once when the player consumes the fluid bottle.</p>
         *
         * @param effect The status effect type
         * @param duration Duration in ticks
         * @param amplifier Amplifier level (0-based)
         * @return This builder for method chaining
         */
        public Builder addDrinkingEffect(class_6880<class_1291> effect, int duration, int amplifier) {
            // The same checks apply as for immersion. BaseFluidBottle applies these entries in the
            // order they were added.
            drinkingEffects.add(new EffectEntry(effect, duration, amplifier));
            return this;
        }

        /**
         * Builds a FluidEffectConfig instance with all configured effects.
         *
         * @return A new FluidEffectConfig instance
         */
        public FluidEffectConfig build() {
            // Each build copies the current lists, so the builder can be reused afterward.
            return new FluidEffectConfig(this);
        }
    }
}
