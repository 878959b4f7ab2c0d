/*
 * Gives a player who drinks a Noctis bottle ModEffects.VOIDMARK at amplifier 0 for
 * VOIDMARK_DURATION ticks. This happens only when the world is a class_3218 and the user a
 * class_1657. The effect is added before BaseFluidBottle's own handling, which decides the
 * returned stack.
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

public class NoctisBottle extends BaseFluidBottle {

    private static final int VOIDMARK_DURATION = 1200; // 60 seconds in ticks
    /**
     * Amplifier 0 means effect level I.
     */
    private static final int VOIDMARK_AMPLIFIER = 0;

    public NoctisBottle(final class_1792.class_1793 settings, final FluidEffectConfig effectConfig) {
        super(settings, effectConfig);
    }

    @Override
    public class_1799 method_7861(final class_1799 stack, final class_1937 world, final class_1309 user) {
        // Apply Voidmark effect when player drinks it
        if (world instanceof class_3218 && user instanceof class_1657 player) {
            // Skipped for users that are not class_1657 and for worlds that are not class_3218.
            // Only the drinker is affected, with no area search.
            player.method_6092(new class_1293(
                    ModEffects.VOIDMARK,
                    VOIDMARK_DURATION,
                    VOIDMARK_AMPLIFIER
            ));
        }
        
        // Reached on every path, so base handling runs whether or not the effect was added.
        return super.method_7861(stack, world, user);
    }

}
