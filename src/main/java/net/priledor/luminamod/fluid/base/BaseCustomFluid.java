package net.priledor.luminamod.fluid.base;

import net.minecraft.class_1792;
import net.minecraft.class_1922;
import net.minecraft.class_1936;
import net.minecraft.class_1937;
import net.minecraft.class_2248;
import net.minecraft.class_2338;
import net.minecraft.class_2350;
import net.minecraft.class_2404;
import net.minecraft.class_2586;
import net.minecraft.class_2680;
import net.minecraft.class_2689;
import net.minecraft.class_2769;
import net.minecraft.class_3609;
import net.minecraft.class_3610;
import net.minecraft.class_3611;
import net.minecraft.class_4538;

/**
 * Abstract base class for all custom fluids in the mod.
 *
 * <p>This class extends Minecraft's {@link class_3609} and provides a standardized
 * framework for creating custom fluids with configurable properties. All fluid
 * behavior is customized through a {@link FluidConfig} object passed at construction.</p>
 *
 * <p>Subclasses must implement:</p>
 * <ul>
 *   <li>{@link #getStillVariant()} - The fluid's still (source) form</li>
 *   <li>{@link #getFlowingVariant()} - The fluid's flowing form</li>
 *   <li>{@link #getBucketItemInternal()} - The bucket item for this fluid</li>
 *   <li>{@link #getFluidBlock()} - The fluid block</li>
 * </ul>
 *
 * <p>Two nested classes are provided for convenience:</p>
 * <ul>
 *   <li>{@link Still} - For source/still fluid blocks</li>
 *   <li>{@link Flowing} - For flowing fluid blocks</li>
 * </ul>
 *
 * @see FluidConfig
 * @see FluidConfig.Builder
 */
public abstract class BaseCustomFluid extends class_3609 {

    /**
     * The configuration for this fluid's properties.
     */
    protected final FluidConfig config;

    /**
     * Protected constructor for subclasses.
     * Validates that config is not null.
     *
     * @param config The FluidConfig containing all fluid properties
     * @throws IllegalArgumentException if config is null
     */
    protected BaseCustomFluid(FluidConfig config) {
        // The check runs before anything else, so every override below can read config without a
        // null guard.
        if (config == null) {
            throw new IllegalArgumentException("FluidConfig cannot be null");
        }
        this.config = config;
    }

    /**
     * Gets the fluid's configuration.
     *
     * @return The FluidConfig instance containing all fluid properties
     */
    public FluidConfig getConfig() {
        // The same instance given at construction. FluidConfig has only final fields and no
        // setters, so callers cannot change this fluid's behavior through it.
        return config;
    }

    // ========== ABSTRACT METHODS ==========
    // Subclasses MUST implement these methods

    /**
     * Gets the still (source) form of this fluid.
     * Called by Minecraft's fluid system to determine fluid state.
     */
    protected abstract class_3611 getStillVariant();

    /**
     * Gets the flowing form of this fluid.
     * Called by Minecraft's fluid system to determine fluid state.
     */
    protected abstract class_3611 getFlowingVariant();

    /**
     * Gets the bucket item for this fluid.
     * Used for collecting and placing the fluid.
     */
    protected abstract class_1792 getBucketItemInternal();

    /**
     * Gets the fluid block for this fluid.
     * This is the Minecraft block representation of the fluid in the world.
     */
    protected abstract class_2248 getFluidBlock();

    // ========== MINECRAFT FLUID OVERRIDES ==========

    /**
     * Returns the still (source) variant of this fluid.
     */
    @Override
    public class_3611 method_15751() {
        // The still and flowing subclasses of one fluid must return the same still instance here,
        // because method_15780 matches by identity against it.
        return getStillVariant();
    }

    /**
     * Returns the flowing variant of this fluid.
     */
    @Override
    public class_3611 method_15750() {
        return getFlowingVariant();
    }

    /**
     * Determines if the given fluid matches this fluid or its variants.
     */
    @Override
    public boolean method_15780(class_3611 fluid) {
        // This is an identity comparison. A fluid counts as this one only if it is exactly one of
        // the two variant instances, so each variant must be a single shared instance.
        return fluid == method_15751() || fluid == method_15750();
    }

    /**
     * Returns the bucket item for this fluid.
     */
    @Override
    public class_1792 method_15774() {
        return getBucketItemInternal();
    }

    /**
     * Returns the block state for this fluid at the given fluid state,
     * with the block's level property derived from the fluid state.
     */
    protected class_2680 method_15790(class_3610 state) {
        // The block's level property is computed from the fluid state each time, not stored, so
        // the placed block always follows the fluid it represents.
        return getFluidBlock().method_9564()
            .method_11657(class_2404.field_11278, method_15741(state));
    }

    /**
     * Called before the fluid replaces a block.
     * Drops the replaced block's items at the specified position.
     */
    protected void method_15730(class_1936 world, class_2338 pos, class_2680 state) {
        // The block entity is looked up only for states that report having one. Otherwise null is
        // passed to the drop call.
        class_2586 blockEntity = state.method_31709() ? world.method_8321(pos) : null;
        class_2248.method_9610(state, world, pos, blockEntity);
    }

    // ========== CONFIGURABLE PROPERTY GETTERS ==========

    /**
     * Gets the flow distance from configuration.
     *
     * @param world The blockview
     * @return Number of blocks the fluid can flow horizontally
     */
    protected int method_15733(class_4538 world) {
        // The world argument is ignored, so the distance is the same in every world. The builder
        // guarantees it is at least 1.
        return config.getFlowDistance();
    }

    /**
     * Gets the level decrease per block from configuration.
     *
     * @param world The blockview
     */
    protected int method_15739(class_4538 world) {
        // The builder rejects values below 1, so flowing fluid always loses at least one level per
        // block.
        return config.getLevelDecrease();
    }

    /**
     * Gets the tick rate from configuration.
     *
     * @param world The blockview
     */
    @Override
    public int method_15789(class_4538 world) {
        // The builder guarantees at least 1 tick. The world argument is not consulted.
        return config.getTickRate();
    }

    /**
     * Gets the blast resistance from configuration.
     */
    protected float method_15784() {
        return config.getBlastResistance();
    }

    /**
     * Determines if the fluid is infinite from configuration.
     *
     * @param world The world
     */
    protected boolean method_15737(class_1937 world) {
        // The same value in every world. The world argument is not consulted.
        return config.isInfinite();
    }

    /**
     * Determines if the given fluid can replace this fluid.
     * Always returns false.
     */
    protected boolean method_15777(class_3610 state, class_1922 world,
                                 class_2338 pos, class_3611 fluid, class_2350 direction) {
        // Returning false for every fluid and direction means this check never lets another fluid
        // displace this one.
        return false;
    }

    // ========== STILL FLUID ==========

    /**
     * Abstract base class for "Still" (Source) fluid variants.
     * The still variant represents a source block of fluid.
     */
    public static abstract class Still extends BaseCustomFluid {

        protected Still(FluidConfig config) {
            super(config);
        }

        /**
         * Still fluids always return level 8 (full).
         */
        @Override
        public int method_15779(class_3610 state) {
            // This is a constant. Still states carry no level property, so nothing is read from
            // the state.
            return 8;
        }

        /**
         * Still fluids are always considered source blocks.
         */
        @Override
        public boolean method_15793(class_3610 state) {
            return true;
        }
    }

    // ========== FLOWING FLUID ==========

    /**
     * Abstract base class for "Flowing" fluid variants.
     * The flowing variant represents fluid that is spreading or flowing.
     */
    public static abstract class Flowing extends BaseCustomFluid {

        protected Flowing(FluidConfig config) {
            super(config);
        }

        /**
         * Adds the level property for flowing fluid states.
         */
        @Override
        protected void method_15775(class_2689.class_2690<class_3611, class_3610> builder) {
            // The base properties are kept, and the level property is added on top so flowing
            // states can differ by level.
            super.method_15775(builder);
            builder.method_11667(field_15900);
        }

        /**
         * Gets the fluid level from the fluid state's level property.
         */
        @Override
        public int method_15779(class_3610 state) {
            // This reads the property registered in method_15775, so it is only meaningful for
            // states built by a Flowing fluid.
            return state.method_11654(field_15900);
        }

        /**
         * Flowing fluids are never source blocks.
         */
        @Override
        public boolean method_15793(class_3610 state) {
            // Flowing states are never reported as sources, whatever their level.
            return false;
        }
    }
}
