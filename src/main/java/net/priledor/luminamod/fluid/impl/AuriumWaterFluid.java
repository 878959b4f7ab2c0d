/*
 * Ties the abstract Aurium water fluid to its game objects by id. Each override builds a luminamod
 * id and looks it up through class_7923 on every call instead of keeping it in a field. A call
 * therefore finds only what is registered under that id at that moment. A concrete subclass
 * supplies the members this class leaves open.
 */
package net.priledor.luminamod.fluid.impl;

import net.minecraft.class_1792;
import net.minecraft.class_2248;
import net.minecraft.class_2960;
import net.minecraft.class_3611;
import net.minecraft.class_7923;
import net.priledor.luminamod.fluid.base.BaseCustomFluid;
import net.priledor.luminamod.fluid.base.FluidConfig;

public abstract class AuriumWaterFluid extends BaseCustomFluid {

    protected AuriumWaterFluid(FluidConfig fluidConfig) {
        super(fluidConfig);
    }

    @Override
    protected class_3611 getStillVariant() {
        // The still and flowing ids differ only in their _still and _flow suffixes, and each must
        // match the id the entry was registered under.
        return class_7923.field_41173.method_10223(class_2960.method_60655("luminamod", "aurium_water_still"));
    }

    @Override
    protected class_3611 getFlowingVariant() {
        return class_7923.field_41173.method_10223(class_2960.method_60655("luminamod", "aurium_water_flow"));
    }

    @Override
    protected class_1792 getBucketItemInternal() {
        return class_7923.field_41178.method_10223(class_2960.method_60655("luminamod", "aurium_water_bucket"));
    }

    @Override
    protected class_2248 getFluidBlock() {
        return class_7923.field_41175.method_10223(class_2960.method_60655("luminamod", "aurium_water"));
    }
}
