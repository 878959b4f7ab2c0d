/*
 * Declares the Gaia water bottle item, which adds no behaviour and only forwards its settings and
 * effect config to BaseFluidBottle.
 */
package net.priledor.luminamod.fluid.impl;

import net.minecraft.class_1792;
import net.priledor.luminamod.fluid.base.FluidEffectConfig;
import net.priledor.luminamod.fluid.bottle.BaseFluidBottle;

public class GaiaWaterBottle extends BaseFluidBottle {

    public GaiaWaterBottle(final class_1792.class_1793 settings, final FluidEffectConfig effectConfig) {
        super(settings, effectConfig);
    }

}
