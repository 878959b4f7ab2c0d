/*
 * Gives a player who drinks a Solstral bottle ModEffects.BLAZEBLOOD, but only when the world is a
 * class_3218 and the user a class_1657. The call then falls through to BaseFluidBottle, and its
 * result is returned unchanged.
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

public class SolstralBottle extends BaseFluidBottle {

    // Blazeblood at amplifier 0 = Level I
    private static final int BLAZEBLOOD_DURATION = 1200; // 60 seconds in ticks
    private static final int BLAZEBLOOD_AMPLIFIER = 0;

    public SolstralBottle(final class_1792.class_1793 settings, final FluidEffectConfig effectConfig) {
        super(settings, effectConfig);
    }

    @Override
    public class_1799 method_7861(final class_1799 stack, final class_1937 world, final class_1309 user) {
        // Apply Blazeblood effect when player drinks it
        if (world instanceof class_3218 && user instanceof class_1657 player) {
            // Each drink adds a new instance lasting BLAZEBLOOD_DURATION ticks. Users that are not
            // class_1657, and worlds that are not class_3218, get nothing here.
            player.method_6092(new class_1293(
                    ModEffects.BLAZEBLOOD,
                    BLAZEBLOOD_DURATION,
                    BLAZEBLOOD_AMPLIFIER
            ));
        }
        
        // Always reached, so base handling runs whether or not BLAZEBLOOD was applied.
        return super.method_7861(stack, world, user);
    }

}
