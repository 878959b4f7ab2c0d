package net.priledor.luminamod.multifluid;

import net.minecraft.class_2338;
import net.minecraft.class_3611;

/**
 * Thread-local context for the fluidlogged fluid currently being rendered.
 */
public final class MultiFluidRenderState {
    /**
     * Per thread, so threads rendering at the same time never read each other's position or fluid.
     */
    private static final ThreadLocal<class_2338> RENDERING_POS = new ThreadLocal<>();
    private static final ThreadLocal<class_3611> RENDERING_FLUID = new ThreadLocal<>();

    private MultiFluidRenderState() {}

    public static void setRenderingPos(class_2338 pos) {
        // Stores a copy, so later changes to a mutable position passed in do not leak into the
        // saved one.
        RENDERING_POS.set(pos != null ? pos.method_10062() : null);
    }

    public static void setRenderingFluid(class_3611 fluid) {
        RENDERING_FLUID.set(fluid);
    }

    /**
     * Returns the fluid being rendered for a fluidlogged block,
     * or {@code null} if no fluidlogged fluid is being rendered.
     */
    public static class_3611 getRenderingFluid() {
        return RENDERING_FLUID.get();
    }

    /**
     * Clears the fluid as well as the position, so both must be set again for the next block.
     */
    public static void clearRenderingPos() {
        RENDERING_POS.remove();
        RENDERING_FLUID.remove();
    }

    public static class_2338 getRenderingPos() {
        return RENDERING_POS.get();
    }
}
