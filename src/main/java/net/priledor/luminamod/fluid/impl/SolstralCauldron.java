/*
 * Declares the Solstral cauldron block, which adds nothing of its own and hands its settings and
 * both item suppliers straight to BaseFluidCauldron.
 */
package net.priledor.luminamod.fluid.impl;

import java.util.function.Supplier;

import net.minecraft.class_1792;
import net.minecraft.class_4970;
import net.priledor.luminamod.fluid.cauldron.BaseFluidCauldron;

public class SolstralCauldron extends BaseFluidCauldron {

    /**
     * Bucket and bottle items arrive as Suppliers; when they are evaluated is left to the base
     * class.
     */
    public SolstralCauldron(final class_4970.class_2251 settings,
                            final Supplier<class_1792> bucketItem,
                            final Supplier<class_1792> bottleItem) {
        super(settings, bucketItem, bottleItem);
    }

}
