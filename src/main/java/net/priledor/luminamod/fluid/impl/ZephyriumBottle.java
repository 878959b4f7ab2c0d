/*
 * Gives a player who drinks a Zephyrium bottle ModEffects.STORM_PULSE at amplifier 0. This happens
 * only when the world is a class_3218 and the user a class_1657. The method then returns whatever
 * BaseFluidBottle's method_7861 returns.
 */
package net.priledor.luminamod.fluid.impl;

import net.minecraft.class_1293;
import net.minecraft.class_1309;
import net.minecraft.class_1657;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1937;
import net.minecraft.class_3218;
import net.priledor.luminamod.effect.ModEffects;
import net.priledor.luminamod.fluid.base.FluidEffectConfig;
import net.priledor.luminamod.fluid.bottle.BaseFluidBottle;

public class ZephyriumBottle extends BaseFluidBottle {

    /**
     * 1200 ticks makes one minute at twenty ticks per second.
     */
    private static final int STORM_PULSE_DURATION = 1200;
    /**
     * Amplifier 0 is the lowest effect level.
     */
    private static final int STORM_PULSE_AMPLIFIER = 0;

    public ZephyriumBottle(final class_1792.class_1793 settings, final FluidEffectConfig effectConfig) {
        super(settings, effectConfig);
    }

    @Override
    public class_1799 method_7861(final class_1799 stack, final class_1937 world, final class_1309 user) {
        // Any other world or user type skips the effect, and only the drinker receives it.
        if (world instanceof class_3218 && user instanceof class_1657 player) {
            player.method_6092(new class_1293(
                    ModEffects.STORM_PULSE,
                    STORM_PULSE_DURATION,
                    STORM_PULSE_AMPLIFIER
            ));
        }

        // Runs on every path, so the base class alone decides the returned stack.
        return super.method_7861(stack, world, user);
    }

}
