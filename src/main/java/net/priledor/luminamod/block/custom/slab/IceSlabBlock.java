package net.priledor.luminamod.block.custom.slab;

import net.minecraft.class_1944;
import net.minecraft.class_2246;
import net.minecraft.class_2248;
import net.minecraft.class_2338;
import net.minecraft.class_2386;
import net.minecraft.class_2680;
import net.minecraft.class_3218;
import net.minecraft.class_4970;
import net.minecraft.class_5819;

/**
 * A slab of ice, packed ice or blue ice. Slipperiness comes with the copied settings
 * (IceSlabSlipperinessMixin reads it). Only the slab of plain ice melts, as ice does.
 */
public class IceSlabBlock extends CustomSlabBlock {

    /** Block light above this melts a melting slab, as it melts ice. */
    private static final int MELT_LIGHT = 11;

    /** True for the slab of plain ice: it melts near light. Packed and blue ice do not. */
    private final boolean melts;

    public IceSlabBlock(class_4970.class_2251 settings, class_2248 baseBlock, boolean melts) {
        super(settings, baseBlock);
        this.melts = melts;
    }

    @Override
    protected void method_9514(class_2680 state, class_3218 world, class_2338 pos, class_5819 random) {
        if (melts && world.method_8314(class_1944.field_9282, pos) > MELT_LIGHT) {
            // Like ice: water, or nothing in an ultrawarm dimension.
            class_2680 melted = world.method_8597().comp_644() ? class_2246.field_10124.method_9564() : class_2386.method_51170();
            world.method_8652(pos, melted, 3);
            world.method_8492(pos, melted.method_26204(), pos);
        }
    }
}
