package net.priledor.luminamod.realism.water;

import java.util.List;

import net.minecraft.class_124;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1836;
import net.minecraft.class_2561;

/**
 * Frozen water in a bottle; thaws back into a water bottle when the player is somewhere warm.
 */
public class FrozenWaterBottleItem extends class_1792 {

    public FrozenWaterBottleItem(class_1792.class_1793 settings) {
        super(settings);
    }

    @Override
    public void method_7851(class_1799 stack, class_1792.class_9635 context, List<class_2561> tooltip, class_1836 type) {
        // The first line describes the frozen bottle.
        tooltip.add(class_2561.method_43471("luminamod.realism.frozen_bottle.tooltip").method_27692(class_124.field_1080));
        // This thaw key is shared with IceBucketItem, so editing its text changes both tooltips.
        tooltip.add(class_2561.method_43471("luminamod.realism.thaw.tooltip").method_27692(class_124.field_1063));
    }
}
