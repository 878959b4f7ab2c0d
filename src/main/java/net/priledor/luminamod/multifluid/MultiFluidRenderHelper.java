package net.priledor.luminamod.multifluid;

import net.minecraft.class_2510;
import net.minecraft.class_2680;
import net.minecraft.class_3609;
import net.minecraft.class_3610;
import net.minecraft.class_3611;
import net.minecraft.class_3612;
import net.priledor.luminamod.fluid.base.BaseCustomFluid;

/**
 * Helper for rendering fluidlogged fluids.
 * <p>
 * Converts a fluid type into the appropriate {@link class_3610} for rendering
 * based on the block (stairs vs any other block).
 */
public final class MultiFluidRenderHelper {
    private MultiFluidRenderHelper() {}

    /**
     * Returns the fluid state to use for rendering a fluidlogged fluid.
     * For stairs: returns a flowing variant at the fluid's outgoing level.
     * Otherwise: returns the fluid's default state.
     *
     * @param stored   the fluid type stored in the fluidlogged system
     * @param blockState the block state being rendered
     * @return a class_3610 for the fluid renderer to use
     */
    public static class_3610 getRenderedFluidState(class_3611 stored, class_2680 blockState) {
        // Stairs render the fluid as flowing. For example, lava with a decrease of 2 gives level 8
        // − 2 = 6, and water with 1 gives 7.
        if (blockState.method_26204() instanceof class_2510) {
            int levelDecrease = getLevelDecrease(stored);
            int outgoingLevel = 8 - levelDecrease;
            // A decrease of 7 or more would give a level of 0 or less, so it is raised to 1. For
            // example, 9 gives 8 − 9 = −1, which becomes 1.
            if (outgoingLevel < 1) outgoingLevel = 1;
            // Stairs holding a fluid that cannot flow fall back to its default state.
            if (stored instanceof class_3609 flowable) {
                return flowable.method_15728(outgoingLevel, false);
            }
        }

        return stored.method_15785();
    }

    /**
     * Computes the {@code levelDecrease} for a fluid.
     * Custom fluids use their configured value; lava uses 2, everything else 1.
     */
    public static int getLevelDecrease(class_3611 fluid) {
        if (fluid instanceof BaseCustomFluid customFluid) {
            return customFluid.getConfig().getLevelDecrease();
        }
        // Lava and flowing lava get 2, every other fluid 1.
        return (fluid == class_3612.field_15908 || fluid == class_3612.field_15907) ? 2 : 1;
    }
}
