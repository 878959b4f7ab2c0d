package net.priledor.luminamod.fluid.base;

import net.minecraft.class_2960;

/**
 * Immutable configuration holder for custom fluid properties.
 *
 * <p>This class encapsulates all configurable properties of a custom fluid,
 * including behavior properties (flow distance, tick rate) and rendering properties
 * (colors, textures). Properties are set once during construction and cannot be
 * modified afterward.</p>
 *
 * <p>Use the {@link Builder} class to create instances with a fluent API:</p>
 * <pre>
 * FluidConfig config = FluidConfig.builder()
 *     .flowDistance(5)
 *     .fogColor(0x1A5A7F)
 *     .build();
 * </pre>
 *
 * @see FluidConfig.Builder
 * @see BaseCustomFluid
 */
public class FluidConfig {

    // ========== BEHAVIOR PROPERTIES ==========

    /** Number of blocks the fluid can flow horizontally */
    private final int flowDistance;

    /** How much level decreases per block flow */
    private final int levelDecrease;

    /** Number of game ticks between fluid level changes */
    private final int tickRate;

    /** Explosion resistance (0.0 = no resistance) */
    private final float blastResistance;

    /** Whether the fluid is treated as an infinite source */
    private final boolean infinite;

    // ========== RENDERING PROPERTIES ==========

    /** ARGB tint color applied to fluid texture (0x00000000 = no tint) */
    private final int tintColor;

    /** RGB color for underwater fog effect */
    private final int fogColor;

    /** Distance where underwater fog starts (in blocks) */
    private final float fogStartDistance;

    /** Distance where underwater fog ends (in blocks) */
    private final float fogEndDistance;

    /** RGB color for screen overlay when fully submerged */
    private final int overlayColor;

    /** Alpha value for overlay opacity (0.0 = transparent, 1.0 = opaque) */
    private final float overlayAlpha;

    /** Light emission level (0 = no light, 15 = maximum) */
    private final int lightEmission;

    /** Identifier for the still fluid texture */
    private final class_2960 stillTexture;

    /** Identifier for the flowing fluid texture */
    private final class_2960 flowingTexture;

    /**
     * Creates a FluidConfig from a Builder.
     * Private to prevent direct instantiation.
     *
     * @param builder The builder containing property values
     */
    private FluidConfig(Builder builder) {
        // Each value is copied once from the builder. Later builder calls do not change a config
        // that has already been built.
        this.flowDistance = builder.flowDistance;
        this.levelDecrease = builder.levelDecrease;
        this.tickRate = builder.tickRate;
        this.blastResistance = builder.blastResistance;
        this.infinite = builder.infinite;
        this.tintColor = builder.tintColor;
        this.fogColor = builder.fogColor;
        this.fogStartDistance = builder.fogStartDistance;
        this.fogEndDistance = builder.fogEndDistance;
        this.overlayColor = builder.overlayColor;
        this.overlayAlpha = builder.overlayAlpha;
        this.lightEmission = builder.lightEmission;
        this.stillTexture = builder.stillTexture;
        this.flowingTexture = builder.flowingTexture;
    }

    // ========== GETTERS ==========

    /** @return Number of blocks the fluid can flow horizontally */
    public int getFlowDistance() {
        // Always at least 1. The default is 7, and the setter rejects zero and negatives.
        return flowDistance;
    }

    /** @return How much level decreases per block flow */
    public int getLevelDecrease() {
        // Always at least 1, and the default is 1.
        return levelDecrease;
    }

    /** @return Number of game ticks between fluid level changes */
    public int getTickRate() {
        // Always at least 1 tick, and the default is 5.
        return tickRate;
    }

    /** @return Explosion resistance (0.0 = no resistance) */
    public float getBlastResistance() {
        // The default is 100.0, and the setter rejects negative values.
        return blastResistance;
    }

    /** @return Whether the fluid is treated as an infinite source */
    public boolean isInfinite() {
        // The default is true.
        return infinite;
    }

    /** @return ARGB tint color applied to fluid texture */
    public int getTintColor() {
        // Any int is accepted with no range check. The default is 0x00000000.
        return tintColor;
    }

    /** @return RGB color for underwater fog effect */
    public int getFogColor() {
        // Any int is accepted with no range check.
        return fogColor;
    }

    /** @return Distance where underwater fog starts (in blocks) */
    public float getFogStartDistance() {
        // With the defaults, fog starts at 2.0 and ends at 6.0 blocks, a span of 4 blocks.
        return fogStartDistance;
    }

    /** @return Distance where underwater fog ends (in blocks) */
    public float getFogEndDistance() {
        // The setter only rejects negatives. The default is 6.0.
        return fogEndDistance;
    }

    /** @return RGB color for screen overlay when fully submerged */
    public int getOverlayColor() {
        return overlayColor;
    }

    /** @return Alpha value for overlay opacity (0.0 = transparent, 1.0 = opaque) */
    public float getOverlayAlpha() {
        // Always within 0.0 to 1.0 inclusive, and the default is 0.5.
        return overlayAlpha;
    }

    /** @return Light emission level (0 = no light, 15 = maximum) */
    public int getLightEmission() {
        // Always within 0 to 15 inclusive, and the default is 0.
        return lightEmission;
    }

    /** @return Identifier for the still fluid texture */
    public class_2960 getStillTexture() {
        // This is null unless the builder set a texture, so callers must handle a null identifier.
        return stillTexture;
    }

    /** @return Identifier for the flowing fluid texture */
    public class_2960 getFlowingTexture() {
        // This is null unless the builder set a texture, so callers must handle a null identifier.
        return flowingTexture;
    }

    /**
     * Creates a new Builder instance for constructing FluidConfig objects.
     *
     * @return A new Builder with default values
     */
    public static Builder builder() {
        // Each call returns a fresh builder holding all defaults. Builders are never shared
        // between configs.
        return new Builder();
    }

    /**
     * Builder for constructing {@link FluidConfig} instances with a fluent API.
     * All builder methods return the builder instance for method chaining.
     * Default values are set for all properties, so only specify what needs to differ.
     */
    public static class Builder {

        // Default behavior values

        /** Default flow distance */
        private int flowDistance = 7;

        /** Default level decrease */
        private int levelDecrease = 1;

        /** Default tick rate */
        private int tickRate = 5;

        /** Default blast resistance */
        private float blastResistance = 100.0F;

        /** Default infinite behavior */
        private boolean infinite = true;

        // Default rendering values

        /** Default tint color (no tint) */
        private int tintColor = 0x00000000;

        /** Default fog color */
        private int fogColor = 0x050533;

        /** Default fog start distance */
        private float fogStartDistance = 2.0F;

        /** Default fog end distance */
        private float fogEndDistance = 6.0F;

        /** Default overlay color */
        private int overlayColor = 0x050533;

        /** Default overlay alpha (50% opacity) */
        private float overlayAlpha = 0.5F;

        /** Default light emission (no light) */
        private int lightEmission = 0;

        /** Default still texture (no texture) */
        private class_2960 stillTexture = null;

        /** Default flowing texture (no texture) */
        private class_2960 flowingTexture = null;

        // ========== BEHAVIOR SETTERS ==========

        /**
         * Sets how many blocks the fluid can flow horizontally.
         *
         * @param distance Flow distance
         * @return This builder for method chaining
         * @throws IllegalArgumentException if distance is not positive
         */
        public Builder flowDistance(int distance) {
            // Zero is rejected as well as negatives. The throw happens before assignment, so the
            // builder keeps its previous value and stays usable.
            if (distance <= 0) {
                throw new IllegalArgumentException("Flow distance must be positive, got: " + distance);
            }
            this.flowDistance = distance;
            return this;
        }

        /**
         * Sets how much the fluid level decreases per block flow.
         *
         * @param decrease Level decrease per block
         * @return This builder for method chaining
         * @throws IllegalArgumentException if decrease is not positive
         */
        public Builder levelDecrease(int decrease) {
            // Zero is rejected, so the smallest accepted decrease is 1.
            if (decrease <= 0) {
                throw new IllegalArgumentException("Level decrease must be positive, got: " + decrease);
            }
            this.levelDecrease = decrease;
            return this;
        }

        /**
         * Sets the number of game ticks between fluid level changes.
         *
         * @param rate Tick rate
         * @return This builder for method chaining
         * @throws IllegalArgumentException if rate is not positive
         */
        public Builder tickRate(int rate) {
            // Zero is rejected, so the smallest accepted rate is 1 tick.
            if (rate <= 0) {
                throw new IllegalArgumentException("Tick rate must be positive, got: " + rate);
            }
            this.tickRate = rate;
            return this;
        }

        /**
         * Sets the explosion resistance of the fluid.
         *
         * @param resistance Blast resistance
         * @return This builder for method chaining
         * @throws IllegalArgumentException if resistance is negative
         */
        public Builder blastResistance(float resistance) {
            // Zero is accepted here, unlike the integer behavior setters.
            if (resistance < 0) {
                throw new IllegalArgumentException("Blast resistance must be non-negative, got: " + resistance);
            }
            this.blastResistance = resistance;
            return this;
        }

        /**
         * Sets whether the fluid is infinite.
         *
         * @param infinite true for infinite, false for non-infinite
         * @return This builder for method chaining
         */
        public Builder infinite(boolean infinite) {
            // Any value is accepted, and it overwrites the default of true.
            this.infinite = infinite;
            return this;
        }

        // ========== RENDERING SETTERS ==========

        /**
         * Sets the ARGB tint color applied to the fluid texture.
         *
         * @param color ARGB color in format 0xAARRGGBB (0x00000000 = no tint)
         * @return This builder for method chaining
         */
        public Builder tintColor(int color) {
            // Any int is accepted, including values whose top byte is zero.
            this.tintColor = color;
            return this;
        }

        /**
         * Sets the RGB color for underwater fog effect.
         *
         * @param color RGB color value (e.g., 0x1A5A7F for blue)
         * @return This builder for method chaining
         */
        public Builder fogColor(int color) {
            // Any int is accepted. No masking or range check is done.
            this.fogColor = color;
            return this;
        }

        /**
         * Sets the distance where underwater fog starts.
         *
         * @param distance Fog start distance in blocks
         * @return This builder for method chaining
         * @throws IllegalArgumentException if distance is negative
         */
        public Builder fogStartDistance(float distance) {
            // Zero is accepted, and only negatives throw.
            if (distance < 0) {
                throw new IllegalArgumentException("Fog start distance must be non-negative, got: " + distance);
            }
            this.fogStartDistance = distance;
            return this;
        }

        /**
         * Sets the distance where underwater fog ends.
         *
         * @param distance Fog end distance in blocks
         * @return This builder for method chaining
         * @throws IllegalArgumentException if distance is negative
         */
        public Builder fogEndDistance(float distance) {
            // Zero is accepted, and only negatives throw.
            if (distance < 0) {
                throw new IllegalArgumentException("Fog end distance must be non-negative, got: " + distance);
            }
            this.fogEndDistance = distance;
            return this;
        }

        /**
         * Sets the RGB color for screen overlay when fully submerged.
         *
         * @param color RGB color value (e.g., 0x1A5A7F for blue)
         * @return This builder for method chaining
         */
        public Builder overlayColor(int color) {
            this.overlayColor = color;
            return this;
        }

        /**
         * Sets the alpha value for overlay opacity.
         *
         * @param alpha Alpha value from 0.0 (transparent) to 1.0 (opaque)
         * @return This builder for method chaining
         * @throws IllegalArgumentException if alpha is outside 0.0-1.0 range
         */
        public Builder overlayAlpha(float alpha) {
            // Both ends are inclusive: 0.0 and 1.0 pass, while 1.01 or -0.01 throws.
            if (alpha < 0.0f || alpha > 1.0f) {
                throw new IllegalArgumentException("Overlay alpha must be in range 0.0\u20131.0, got: " + alpha);
            }
            this.overlayAlpha = alpha;
            return this;
        }

        /**
         * Sets the light emission level.
         *
         * @param level Light level (0 = no light, 15 = maximum brightness)
         * @return This builder for method chaining
         * @throws IllegalArgumentException if level is outside 0-15 range
         */
        public Builder lightEmission(int level) {
            // Both ends are inclusive: 0 and 15 pass, while 16 or -1 throws.
            if (level < 0 || level > 15) {
                throw new IllegalArgumentException("Light emission must be in range 0\u201315, got: " + level);
            }
            this.lightEmission = level;
            return this;
        }

        /**
         * Sets the identifier for the still fluid texture.
         *
         * @param texture Resource identifier for still texture
         * @return This builder for method chaining
         */
        public Builder stillTexture(class_2960 texture) {
            // Null is accepted and resets the texture to unset.
            this.stillTexture = texture;
            return this;
        }

        /**
         * Sets the identifier for the flowing fluid texture.
         *
         * @param texture Resource identifier for flowing texture
         * @return This builder for method chaining
         */
        public Builder flowingTexture(class_2960 texture) {
            // Null is accepted and resets the texture to unset.
            this.flowingTexture = texture;
            return this;
        }

        // ========== BUILD METHOD ==========

        /**
         * Builds a FluidConfig instance with the configured properties.
         * Properties not explicitly set use default values.
         *
         * @return A new FluidConfig instance
         */
        public FluidConfig build() {
            // The builder can keep being changed and built again. Each config keeps the values it
            // had when it was built.
            return new FluidConfig(this);
        }
    }
}
