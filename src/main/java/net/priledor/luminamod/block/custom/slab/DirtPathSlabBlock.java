/*
 * A CustomSlabBlock with lowered shapes that turns into ModBlocks.DIRT_SLAB when the state above
 * it passes method_26234. method_9530 picks one of three fixed shapes by the field_11501 value.
 * method_9612 makes the check and the swap, copying both slab properties so the half and its other
 * property carry over.
 */
package net.priledor.luminamod.block.custom.slab;

import net.minecraft.class_1922;
import net.minecraft.class_1937;
import net.minecraft.class_2248;
import net.minecraft.class_2338;
import net.minecraft.class_259;
import net.minecraft.class_265;
import net.minecraft.class_2680;
import net.minecraft.class_2771;
import net.minecraft.class_3726;
import net.minecraft.class_4970;
import net.priledor.luminamod.block.ModBlocks;

public class DirtPathSlabBlock extends CustomSlabBlock{
    /**
     * In the units of method_9541, the bottom shape ends at 7, the top runs from 8 to 15 and the
     * double runs from 0 to 15, so each shape's upper edge sits one unit below 8 or 16.
     */
    protected static final class_265 BOTTOM_SHAPE = class_2248.method_9541(0, 0, 0, 16, 7,16);
    protected static final class_265 TOP_SHAPE = class_2248.method_9541(0, 8, 0, 16, 15,16);
    protected static final class_265 DOUBLE_SHAPE = class_2248.method_9541(0, 0, 0, 16, 15,16);

    public DirtPathSlabBlock(class_4970.class_2251 settings, class_2248 baseBlock) {
        super(settings, baseBlock);
    }

    @Override
    protected class_265 method_9530(class_2680 state, class_1922 world, class_2338 pos, class_3726 context) {
        class_2771 slabType = state.method_11654(field_11501);

        return switch (slabType) {
            case field_12681 -> BOTTOM_SHAPE;
            case field_12679 -> TOP_SHAPE;
            case field_12682 -> DOUBLE_SHAPE;
            default -> class_259.method_1077();
        };

    }

    @Override
    protected void method_9612(class_2680 state, class_1937 world, class_2338 pos, class_2248 sourceBlock, class_2338 sourcePos, boolean notify) {
        class_2338 above = pos.method_10084();
        class_2680 aboveState = world.method_8320(above);
        // The check runs only when method_9612 is called; if the state above fails it, the slab
        // stays as it is.
        if(aboveState.method_26234(world, above)){
            class_2680 dirtSlabState = ModBlocks.DIRT_SLAB.method_9564()
                    .method_11657(field_11501, state.method_11654(field_11501))
                    .method_11657(field_11502, state.method_11654(field_11502));
            world.method_8501(pos, dirtSlabState);
        }
    }

}
