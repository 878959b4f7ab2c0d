/*
 * Builds and registers a full custom fluid set under the luminamod namespace: still and flowing
 * fluids, a fluid block, a bucket, a bottle and a cauldron. It then hooks up drinking effects,
 * bottle filling and cauldron interactions. Both registerFluid overloads check every argument
 * first, register everything in a fixed order and return the pieces bundled in FluidRegistration.
 * The fluids keep no references to their block, bucket or sibling fluid; they look these up by id
 * on each call, so those ids must match the ones registerFluid uses. The cauldron handlers go into
 * a shared static map, keyed by the bucket and bottle items.
 */
package net.priledor.luminamod.fluid.registration;

import net.minecraft.class_1755;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1802;
import net.minecraft.class_2248;
import net.minecraft.class_2378;
import net.minecraft.class_2404;
import net.minecraft.class_2960;
import net.minecraft.class_3417;
import net.minecraft.class_3419;
import net.minecraft.class_3468;
import net.minecraft.class_3609;
import net.minecraft.class_3611;
import net.minecraft.class_4970;
import net.minecraft.class_5328;
import net.minecraft.class_5556;
import net.minecraft.class_5620;
import net.minecraft.class_5712;
import net.minecraft.class_7923;
import net.minecraft.class_9062;
import net.priledor.luminamod.fluid.base.BaseCustomFluid;
import net.priledor.luminamod.fluid.base.FluidConfig;
import net.priledor.luminamod.fluid.base.FluidEffectConfig;
import net.priledor.luminamod.fluid.bottle.BaseFluidBottle;
import net.priledor.luminamod.fluid.bottle.FluidBottleRegistry;
import net.priledor.luminamod.fluid.cauldron.BaseFluidCauldron;
import net.priledor.luminamod.fluid.effects.FluidEffectHandler;

/**
 * Helper for registering custom fluids with all their components.
 * Provides a streamlined way to register fluids, blocks, items, and their interactions.
 */
public class FluidRegistrationHelper {

    /**
     * Registration result containing all registered fluid components.
     */
    public static class FluidRegistration {
        /**
         * The still and flowing fluids find each other by registry id, not through these fields,
         * so these are references for the caller only.
         */
        public final class_3609 stillFluid;
        public final class_3609 flowingFluid;
        /**
         * The block wraps stillFluid and is registered under the bare name, without a suffix.
         */
        public final class_2248 fluidBlock;
        public final class_1792 bucketItem;
        public final class_1792 bottleItem;
        public final class_2248 cauldronBlock;

        /**
         * Only stores the references. The registerFluid overloads fill every field from objects
         * they created or checked for null.
         */
        public FluidRegistration(class_3609 stillFluid, class_3609 flowingFluid,
                                 class_2248 fluidBlock, class_1792 bucketItem, class_1792 bottleItem, class_2248 cauldronBlock) {
            this.stillFluid = stillFluid;
            this.flowingFluid = flowingFluid;
            this.fluidBlock = fluidBlock;
            this.bucketItem = bucketItem;
            this.bottleItem = bottleItem;
            this.cauldronBlock = cauldronBlock;
        }
    }

    /**
     * Registers a complete fluid system with all components.
     *
     * @param name The base name for the fluid (e.g., "soup_essence")
     * @param fluidConfig Configuration for fluid properties (viscosity, density, etc.)
     * @param effectConfig Configuration for drinking effects
     * @param blockSettings Settings for the fluid block
     * @param bucketSettings Settings for the bucket item
     * @param bottleSettings Settings for the bottle item
     * @param cauldronSettings Settings for the cauldron block
     * @return FluidRegistration containing all registered components
     */
    public static FluidRegistration registerFluid(
            String name,
            FluidConfig fluidConfig,
            FluidEffectConfig effectConfig,
            class_4970.class_2251 blockSettings,
            class_1792.class_1793 bucketSettings,
            class_1792.class_1793 bottleSettings,
            class_4970.class_2251 cauldronSettings) {

        // Validate inputs
        if (name == null || name.isEmpty()) {
            // All seven checks run before anything is registered, so a bad argument throws without
            // leaving a half-registered fluid set behind.
            throw new IllegalArgumentException("Fluid name cannot be null or empty");
        }
        if (fluidConfig == null) {
            throw new IllegalArgumentException("FluidConfig cannot be null");
        }
        if (effectConfig == null) {
            throw new IllegalArgumentException("FluidEffectConfig cannot be null");
        }
        if (blockSettings == null) {
            throw new IllegalArgumentException("Block settings cannot be null");
        }
        if (bucketSettings == null) {
            throw new IllegalArgumentException("Bucket settings cannot be null");
        }
        if (bottleSettings == null) {
            throw new IllegalArgumentException("Bottle settings cannot be null");
        }
        if (cauldronSettings == null) {
            throw new IllegalArgumentException("Cauldron settings cannot be null");
        }

        // Create and register fluids
        class_3609 stillFluid = createStillFluid(name, fluidConfig);
        // Both fluids are built before either is registered. This works because neither one
        // resolves its sibling until one of its getters is called.
        class_3609 flowingFluid = createFlowingFluid(name, fluidConfig);

        // These ids must stay in step with the lookups in createStillFluid and createFlowingFluid.
        // For name "soup_essence" they are luminamod:soup_essence_still and
        // luminamod:soup_essence_flow.
        class_2378.method_10230(class_7923.field_41173,
                class_2960.method_60655("luminamod", name + "_still"), stillFluid);
        class_2378.method_10230(class_7923.field_41173,
                class_2960.method_60655("luminamod", name + "_flow"), flowingFluid);

        // Register fluid block
        class_2248 fluidBlock = new class_2404(stillFluid, blockSettings);
        // The id is the bare name, e.g. luminamod:soup_essence, which is what getFluidBlock
        // resolves.
        class_2378.method_10230(class_7923.field_41175, class_2960.method_60655("luminamod", name), fluidBlock);

        // Register bucket item
        class_1792 bucketItem = new class_1755(stillFluid, bucketSettings);
        // Registered as name + "_bucket", the id getBucketItemInternal looks up, so renaming it
        // here breaks the fluid's bucket lookup.
        class_2378.method_10230(class_7923.field_41178, class_2960.method_60655("luminamod", name + "_bucket"), bucketItem);

        // Register bottle item
        class_1792 bottleItem = createBottleItem(name, effectConfig, bottleSettings);
        // The bottle is created with effectConfig, so the same config drives both the bottle and
        // the fluid effects registered below.
        class_2378.method_10230(class_7923.field_41178, class_2960.method_60655("luminamod", name + "_bottle"), bottleItem);

        // Register cauldron
        class_2248 cauldronBlock = createCauldron(name, cauldronSettings, bucketItem, bottleItem);
        // createCauldron hands the cauldron suppliers of the bucket and bottle, so both items must
        // be built first. The cauldron's id is name + "_cauldron".
        class_2378.method_10230(class_7923.field_41175, class_2960.method_60655("luminamod", name + "_cauldron"), cauldronBlock);

        // Register effects
        FluidEffectHandler.registerFluidEffects(stillFluid, flowingFluid, effectConfig);

        // Register bottle filling
        FluidBottleRegistry.registerBottleFilling(fluidBlock, bottleItem);

        // Register cauldron interactions
        registerCauldronInteractions(cauldronBlock, bucketItem, bottleItem);

        // Effects, bottle filling and cauldron handlers are wired only after all six objects are
        // registered.
        return new FluidRegistration(stillFluid, flowingFluid, fluidBlock, bucketItem, bottleItem, cauldronBlock);
    }

    /**
     * Convenience method that uses a pre-existing bottle item.
     */
    public static FluidRegistration registerFluid(
            String name,
            FluidConfig fluidConfig,
            FluidEffectConfig effectConfig,
            class_4970.class_2251 blockSettings,
            class_1792.class_1793 bucketSettings,
            class_1792 bottleItem,
            class_4970.class_2251 cauldronSettings) {

        // Validate inputs
        if (name == null || name.isEmpty()) {
            // Same checks as the other overload, except that the bottle must be an existing item
            // instead of settings for a new one.
            throw new IllegalArgumentException("Fluid name cannot be null or empty");
        }
        if (fluidConfig == null) {
            throw new IllegalArgumentException("FluidConfig cannot be null");
        }
        if (effectConfig == null) {
            throw new IllegalArgumentException("FluidEffectConfig cannot be null");
        }
        if (blockSettings == null) {
            throw new IllegalArgumentException("Block settings cannot be null");
        }
        if (bucketSettings == null) {
            throw new IllegalArgumentException("Bucket settings cannot be null");
        }
        if (bottleItem == null) {
            throw new IllegalArgumentException("Bottle item cannot be null");
        }
        if (cauldronSettings == null) {
            throw new IllegalArgumentException("Cauldron settings cannot be null");
        }

        // Create and register fluids
        class_3609 stillFluid = createStillFluid(name, fluidConfig);
        class_3609 flowingFluid = createFlowingFluid(name, fluidConfig);

        class_2378.method_10230(class_7923.field_41173,
                class_2960.method_60655("luminamod", name + "_still"), stillFluid);
        class_2378.method_10230(class_7923.field_41173,
                class_2960.method_60655("luminamod", name + "_flow"), flowingFluid);

        // Register fluid block
        class_2248 fluidBlock = new class_2404(stillFluid, blockSettings);
        class_2378.method_10230(class_7923.field_41175, class_2960.method_60655("luminamod", name), fluidBlock);

        // Register bucket item
        class_1792 bucketItem = new class_1755(stillFluid, bucketSettings);
        class_2378.method_10230(class_7923.field_41178, class_2960.method_60655("luminamod", name + "_bucket"), bucketItem);

        // Register the provided bottle item
        class_2378.method_10230(class_7923.field_41178, class_2960.method_60655("luminamod", name + "_bottle"), bottleItem);

        // Register cauldron
        class_2248 cauldronBlock = createCauldron(name, cauldronSettings, bucketItem, bottleItem);
        // The supplied bottle was registered under name + "_bottle" just above and is tied to the
        // cauldron here. In this overload effectConfig reaches only FluidEffectHandler, not the
        // bottle.
        class_2378.method_10230(class_7923.field_41175, class_2960.method_60655("luminamod", name + "_cauldron"), cauldronBlock);

        // Register effects
        FluidEffectHandler.registerFluidEffects(stillFluid, flowingFluid, effectConfig);

        // Register bottle filling
        FluidBottleRegistry.registerBottleFilling(fluidBlock, bottleItem);

        // Register cauldron interactions
        registerCauldronInteractions(cauldronBlock, bucketItem, bottleItem);

        return new FluidRegistration(stillFluid, flowingFluid, fluidBlock, bucketItem, bottleItem, cauldronBlock);
    }

    /**
     * Creates a still fluid instance.
     */
    private static class_3609 createStillFluid(String name, FluidConfig config) {
        // The anonymous subclass captures name, so each getter rebuilds the id and queries the
        // registry on every call rather than caching the result. A getter can only find its target
        // after registerFluid has registered that id.
        return new BaseCustomFluid.Still(config) {
            @Override
            protected class_3611 getStillVariant() {
                // The still fluid finds even itself by id, so it resolves to whatever is
                // registered under name + "_still".
                return class_7923.field_41173.method_10223(class_2960.method_60655("luminamod", name + "_still"));
            }

            @Override
            protected class_3611 getFlowingVariant() {
                return class_7923.field_41173.method_10223(class_2960.method_60655("luminamod", name + "_flow"));
            }

            @Override
            protected class_1792 getBucketItemInternal() {
                return class_7923.field_41178.method_10223(class_2960.method_60655("luminamod", name + "_bucket"));
            }

            @Override
            protected class_2248 getFluidBlock() {
                return class_7923.field_41175.method_10223(class_2960.method_60655("luminamod", name));
            }
        };
    }

    /**
     * Creates a flowing fluid instance.
     */
    private static class_3609 createFlowingFluid(String name, FluidConfig config) {
        // Mirrors createStillFluid with the same four lookups, so both variants of one name agree
        // on which still fluid, flowing fluid, bucket and block belong together.
        return new BaseCustomFluid.Flowing(config) {
            @Override
            protected class_3611 getStillVariant() {
                return class_7923.field_41173.method_10223(class_2960.method_60655("luminamod", name + "_still"));
            }

            @Override
            protected class_3611 getFlowingVariant() {
                return class_7923.field_41173.method_10223(class_2960.method_60655("luminamod", name + "_flow"));
            }

            @Override
            protected class_1792 getBucketItemInternal() {
                return class_7923.field_41178.method_10223(class_2960.method_60655("luminamod", name + "_bucket"));
            }

            @Override
            protected class_2248 getFluidBlock() {
                return class_7923.field_41175.method_10223(class_2960.method_60655("luminamod", name));
            }
        };
    }

    /**
     * Creates a bottle item with effects.
     */
    private static class_1792 createBottleItem(String name, FluidEffectConfig effectConfig, class_1792.class_1793 settings) {
        // The empty anonymous subclass adds no behaviour. Everything comes from BaseFluidBottle
        // and the given effectConfig.
        return new BaseFluidBottle(settings, effectConfig) {
        };
    }

    /**
     * Creates a cauldron block.
     */
    private static class_2248 createCauldron(String name, class_4970.class_2251 settings,
                                             class_1792 bucketItem, class_1792 bottleItem) {
        // The lambdas capture the items already built, so the cauldron's suppliers return exactly
        // the bucket and bottle instances that registerFluid registers.
        return new BaseFluidCauldron(settings, () -> bucketItem, () -> bottleItem) {
        };
    }

    /**
     * Registers cauldron interactions for bucket and bottle.
     */
    private static void registerCauldronInteractions(class_2248 cauldronBlock, class_1792 bucketItem, class_1792 bottleItem) {
        // Bucket filling logic
        class_5620.field_27775.comp_1982().put(bucketItem,
                (state, world, pos, player, hand, stack) -> {
                    // Every world change happens only when field_9236 is false, the flag
                    // GlassShatter treats as the client side. On the client this handler changes
                    // nothing and only builds the result.
                    if (!world.field_9236) {
                        // The value from class_5328.method_30012, given the used stack, the player
                        // and a new one-item stack, is set back into the slot for hand.
                        player.method_6122(hand, class_5328.method_30012(stack, player, new class_1799(class_1802.field_8550)));
                        player.method_7281(class_3468.field_15430);
                        // The per-item counter is keyed by bucketItem itself, not by the used
                        // stack.
                        player.method_7259(class_3468.field_15372.method_14956(bucketItem));
                        // Replaces the block at pos with the cauldron's default state, with
                        // class_5556.field_27206 set to 3. The bottle handler sets it to 1, so the
                        // two items leave different values.
                        world.method_8501(pos, cauldronBlock.method_9564()
                                .method_11657(class_5556.field_27206, 3));
                        // The sound and the event at pos use a null player and are emitted on the
                        // server side only, inside the same branch as the block change.
                        world.method_8396(null, pos, class_3417.field_14834, class_3419.field_15245, 1.0f, 1.0f);
                        world.method_33596(null, class_5712.field_28166, pos);
                    }
                    // Returned on both sides. Its argument is the same client flag tested above,
                    // so the result differs between client and server.
                    return class_9062.method_55644(world.field_9236);
                });

        // Bottle filling logic
        class_5620.field_27775.comp_1982().put(bottleItem,
                (state, world, pos, player, hand, stack) -> {
                    // Same steps as the bucket handler, but keyed by bottleItem, with its own
                    // counter, its own sound and a property value of 1.
                    if (!world.field_9236) {
                        player.method_6122(hand, class_5328.method_30012(stack, player, new class_1799(class_1802.field_8469)));
                        player.method_7281(class_3468.field_15373);
                        player.method_7259(class_3468.field_15372.method_14956(bottleItem));
                        // Here the value is 1 instead of the bucket's 3. Both handlers overwrite
                        // the state at pos rather than adding to it, so repeated use does not
                        // raise the value.
                        world.method_8501(pos, cauldronBlock.method_9564()
                                .method_11657(class_5556.field_27206, 1));
                        world.method_8396(null, pos, class_3417.field_14826, class_3419.field_15245, 1.0f, 1.0f);
                        world.method_33596(null, class_5712.field_28166, pos);
                    }
                    // As with the bucket, only the client flag decides this result, whatever the
                    // state of the cauldron at pos.
                    return class_9062.method_55644(world.field_9236);
                });
    }
}
