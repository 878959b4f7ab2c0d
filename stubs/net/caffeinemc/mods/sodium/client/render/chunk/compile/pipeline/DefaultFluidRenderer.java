package net.caffeinemc.mods.sodium.client.render.chunk.compile.pipeline;

import net.minecraft.class_1920;
import net.minecraft.class_2338;
import net.minecraft.class_2350;
import net.minecraft.class_2680;
import net.minecraft.class_3610;
import net.minecraft.class_3611;

/** Stand-in for Sodium's DefaultFluidRenderer: fluid heights of the columns around a fluid. */
public class DefaultFluidRenderer {
    /** 1 under the same fluid, the fluid's own height in it, 0 beside it, -1 against a full block. */
    private float fluidHeight(class_1920 world, class_3611 fluid, class_2338 blockPos, class_2350 direction) {
        class_2680 state = world.method_8320(blockPos);
        class_3610 fluidState = state.method_26227();
        if (fluid.method_15780(fluidState.method_15772())) {
            return fluid.method_15780(world.method_8320(blockPos.method_10084()).method_26227().method_15772()) ? 1.0F : fluidState.method_20785();
        }
        return state.method_26234(world, blockPos) ? -1.0F : 0.0F;
    }

    public float heightAt(class_1920 world, class_3611 fluid, class_2338 blockPos, class_2350 direction) {
        return fluidHeight(world, fluid, blockPos, direction);
    }
}
