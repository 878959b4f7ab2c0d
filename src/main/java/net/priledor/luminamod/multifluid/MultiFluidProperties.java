package net.priledor.luminamod.multifluid;

import net.minecraft.class_2746;

/**
 * Block property declarations for multi-fluid waterloggable block states.
 */
public final class MultiFluidProperties {
    /**
     * Constants only; never instantiated.
     */
    private MultiFluidProperties() {}

    /**
     * Boolean property indicating whether this block state contains a fluidlogged fluid.
     * On the block side, this stores {@code fluidlogged=true}; the actual fluid type
     * is stored in the {@link MultiFluidStorage} / client cache.
     */
    public static final class_2746 FLUIDLOGGED = class_2746.method_11825("fluidlogged");
}
