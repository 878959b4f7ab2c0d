package net.priledor.luminamod.fluid.bottle;

import net.minecraft.class_1268;
import net.minecraft.class_1271;
import net.minecraft.class_1309;
import net.minecraft.class_1657;
import net.minecraft.class_174;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1802;
import net.minecraft.class_1839;
import net.minecraft.class_1937;
import net.minecraft.class_3222;
import net.minecraft.class_3417;
import net.minecraft.class_3419;
import net.minecraft.class_3468;
import net.minecraft.class_5328;
import net.priledor.luminamod.fluid.base.FluidEffectConfig;

/**
 * Base class for fluid bottles that can be drunk by players.
 *
 * <p>Fluid bottles work similarly to honey bottles or potions:
 * <ul>
 *   <li>Right-click to start drinking</li>
 *   <li>32-tick use animation (2 seconds)</li>
 *   <li>Converts to a glass bottle after drinking</li>
 *   <li>Applies configured status effects to the drinker</li>
 * </ul>
 *
 * <p>Subclasses represent specific fluid types.
 *
 * <p>Effect configuration is passed via {@link FluidEffectConfig} and
 * automatically applied when the drinker finishes drinking.
 *
 * @see FluidEffectConfig
 * @see FluidBottleRegistry
 */
public abstract class BaseFluidBottle extends class_1792 {

    /** Duration of the drinking animation in ticks (2 seconds) */
    private static final int MAX_USE_TIME = 32;

    /** Configuration for effects applied when drinking */
    protected final FluidEffectConfig effectConfig;

    /**
     * Creates a new BaseFluidBottle with the specified settings and effect configuration.
     *
     * @param settings The Item.Settings for this bottle (stack size, rarity, etc.)
     * @param effectConfig Configuration for effects applied when drinking
     */
    protected BaseFluidBottle(class_1792.class_1793 settings, FluidEffectConfig effectConfig) {
        // The config is stored as given. Its drinking effects are read again each time a drink
        // finishes.
        super(settings);
        this.effectConfig = effectConfig;
    }

    /**
     * Called when the entity finishes using the bottle (drinking it).
     *
     * <p>Handles:
     * <ul>
     *   <li>Triggering criteria and stats</li>
     *   <li>Applying configured effects</li>
     *   <li>Playing the drinking sound</li>
     *   <li>Consuming the bottle and returning a glass bottle</li>
     * </ul>
     *
     * @param stack The bottle item stack
     * @param world The world
     * @param user The entity drinking the bottle
     * @return The remaining stack, or a glass bottle
     */
    @Override
    public class_1799 method_7861(class_1799 stack, class_1937 world, class_1309 user) {
        // The base handling runs first, before the stats, effects and stack changes below.
        super.method_7861(stack, world, user);

        // Criteria and statistics are updated only for server-side players.
        if (user instanceof class_3222) {
            class_3222 serverPlayer = (class_3222) user;
            class_174.field_1198.method_8821(serverPlayer, stack);
            serverPlayer.method_7259(class_3468.field_15372.method_14956(this));
        }

        // Effects are added only when field_9236 is false, so each drink applies them once rather
        // than on both sides.
        if (!world.field_9236) {
            for (FluidEffectConfig.EffectEntry effectEntry : effectConfig.getDrinkingEffects()) {
                // Each entry creates a new instance, and entries are applied in the order they
                // were added to the config.
                user.method_6092(effectEntry.createInstance());
            }
        }

        // No player is excluded from hearing the sound, so every nearby listener hears it.
        world.method_43128(null, user.method_23317(), user.method_23318(), user.method_23321(),
                class_3417.field_20613, class_3419.field_15248, 1.0F, 1.0F);

        if (user instanceof class_1657) {
            class_1657 player = (class_1657) user;
            // A glass bottle is exchanged for the drunk one; exchangeStack shrinks the stack by one
            // unless the player is in creative.
            return class_5328.method_30012(stack, player, new class_1799(class_1802.field_8469));
        }

        // Non-player users never have the stack shrunk here. They get a glass bottle only if the
        // stack is already empty.
        return stack.method_7960() ? new class_1799(class_1802.field_8469) : stack;
    }

    /**
     * Gets the use time for drinking (32 ticks = 2 seconds).
     */
    @Override
    public int method_7881(class_1799 stack, class_1309 user) {
        // At 20 ticks per second, 32 ticks is 1.6 seconds of drinking.
        return MAX_USE_TIME;
    }

    /**
     * Gets the use action (DRINK).
     */
    @Override
    public class_1839 method_7853(class_1799 stack) {
        return class_1839.field_8946;
    }

    /**
     * Called when the player right-clicks with the item.
     * Allows the player to start drinking the bottle.
     */
    @Override
    public class_1271<class_1799> method_7836(class_1937 world, class_1657 user, class_1268 hand) {
        // This only starts the use action. Effects and stack changes happen in method_7861 once
        // the use time has run out.
        return class_5328.method_29282(world, user, hand);
    }
}
