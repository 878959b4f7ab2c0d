package net.priledor.luminamod.multifluid.mixin;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.fabricmc.fabric.api.client.render.fluid.v1.FluidRenderHandler;
import net.fabricmc.fabric.api.client.render.fluid.v1.FluidRenderHandlerRegistry;
import net.minecraft.class_1920;
import net.minecraft.class_2338;
import net.minecraft.class_2680;
import net.minecraft.class_3610;
import net.minecraft.class_3611;
import net.minecraft.class_3612;
import net.minecraft.class_4588;
import net.minecraft.class_775;
import net.priledor.luminamod.multifluid.MultiFluidClientCache;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Unique;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

/**
 * Renders fluidlogged blocks with their stored fluid and records which
 * position and fluid are being rendered, so neighbor fluid queries can tell
 * them apart.
 *
 * Also overrides the neighbor fluid height: a neighbor holding the requested
 * fluid as a stored fluid reports full height when the same fluid sits above
 * it, otherwise the stored fluid's still height.
 *
 * A ThreadLocal flag guards the re-entrant render call made with the
 * corrected fluid state.
 */
@Environment(EnvType.CLIENT)
@Mixin(value = class_775.class, priority = 800)
public abstract class FluidRendererMixin {

    // Prevents infinite recursion in render()
    @Unique
    private static final ThreadLocal<Boolean> luminamod$active = ThreadLocal.withInitial(() -> false);

    /**
     * Vanilla draws the incoming state unless the stored fluid differs from it. In that case this
     * override cancels and draws the stored fluid instead.
     */
    @Inject(
        method = "method_3347",
        at = @At("HEAD"),
        cancellable = true)
    private void luminamod$overrideFluidRender(
            class_1920 world, class_2338 pos, class_4588 vertexConsumer,
            class_2680 blockState, class_3610 fluidState, CallbackInfo ci) {

        // The flag is set during the nested call below. Returning here lets vanilla draw the
        // corrected state without re-entering this override.
        if (luminamod$active.get()) return;

        class_3611 stored = MultiFluidClientCache.getFluid(pos);
        // The context is still recorded, so ChunkRendererRegionMixin can compare neighbors against
        // the fluid being drawn.
        if (stored == class_3612.field_15906 || stored == class_3612.field_15910) {
            // No stored fluid to override: just record the rendering context.
            net.priledor.luminamod.multifluid.MultiFluidRenderState.setRenderingPos(pos);
            net.priledor.luminamod.multifluid.MultiFluidRenderState.setRenderingFluid(fluidState.method_15772());
            return;
        }

        // The stored fluid is already the one being rendered: nothing to
        // override, let vanilla render it.
        if (stored == fluidState.method_15772()) {
            net.priledor.luminamod.multifluid.MultiFluidRenderState.setRenderingPos(pos);
            net.priledor.luminamod.multifluid.MultiFluidRenderState.setRenderingFluid(stored);
            return;
        }

        // The call is cancelled before anything is drawn, so vanilla does not also render the
        // fluid state passed in.
        ci.cancel();

        class_3610 correctState = stored.method_15785();

        // The flag and the context are set before the nested call. The finally block resets them
        // even if rendering throws.
        luminamod$active.set(true);
        net.priledor.luminamod.multifluid.MultiFluidRenderState.setRenderingPos(pos);
        net.priledor.luminamod.multifluid.MultiFluidRenderState.setRenderingFluid(stored);

        try {
            // When method_26234 is false, method_3347 is re-entered with the corrected state.
            // Otherwise the stored fluid's handler draws it.
            if (!blockState.method_26234(world, pos)) {
                // Non-opaque block: render again with the stored fluid's state.
                ((class_775)(Object) this).method_3347(world, pos, vertexConsumer, blockState, correctState);
            } else {
                // Opaque blocks: use the stored fluid's render handler so
                // fluid-specific rendering still applies.
                FluidRenderHandler handler = FluidRenderHandlerRegistry.INSTANCE.get(stored);
                // Without a registered handler, this falls back to the same re-entrant vanilla
                // render.
                if (handler != null) {
                    handler.renderFluid(pos, world, vertexConsumer, blockState, correctState);
                } else {
                    ((class_775)(Object) this).method_3347(world, pos, vertexConsumer, blockState, correctState);
                }
            }
        } finally {
            // Cancelled calls skip the RETURN injector, so the context is cleared here instead.
            net.priledor.luminamod.multifluid.MultiFluidRenderState.clearRenderingPos();
            luminamod$active.set(false);
        }
    }

    /**
     * This runs after every uncancelled method_3347, including the nested one. The outer call's
     * finally block then clears the context a second time.
     */
    @Inject(method = "method_3347", at = @At("RETURN"))
    private void luminamod$clearRenderState(class_1920 world, class_2338 pos, class_4588 vertexConsumer, class_2680 blockState, class_3610 fluidState, CallbackInfo ci) {
        net.priledor.luminamod.multifluid.MultiFluidRenderState.clearRenderingPos();
    }

    /**
     * Report the height of a neighbor whose stored fluid is the requested fluid.
     */
    @Inject(method = "method_40079(Lnet/minecraft/class_1920;Lnet/minecraft/class_3611;Lnet/minecraft/class_2338;Lnet/minecraft/class_2680;Lnet/minecraft/class_3610;)F", at = @At("HEAD"), cancellable = true)
    private void luminamod$overrideNeighborFluidHeight(
            class_1920 world, class_3611 fluid, class_2338 pos,
            class_2680 blockState, class_3610 fluidState,
            CallbackInfoReturnable<Float> cir) {

        // The neighbor's own fluid state already matches: leave it to vanilla.
        if (fluid.method_15780(fluidState.method_15772())) return;

        // Neighbors with no stored fluid, or holding field_15910, keep vanilla's height.
        class_3611 stored = MultiFluidClientCache.getFluid(pos);
        if (stored == class_3612.field_15906 || stored == class_3612.field_15910) return;

        // We only override if the requested fluid is ACTUALLY the stored fluid
        if (!fluid.method_15780(stored)) return;

        class_3610 storedState = stored.method_15785();

        class_2680 aboveState = world.method_8320(pos.method_10084());
        class_3610 aboveFluid = aboveState.method_26227();
        // Same-kind fluid directly above gives full height, 1.0. This applies whether the fluid
        // shows in the block state or only in the client cache.
        if (fluid.method_15780(aboveFluid.method_15772())) {
            cir.setReturnValue(1.0F);
            return;
        }

        // Check cache to see if there IS a fluid above this block position
        class_3611 storedAbove = MultiFluidClientCache.getFluid(pos.method_10084());
        // Unlike the checks above, a stored field_15910 above still counts here when it matches
        // the requested fluid.
        if (storedAbove != class_3612.field_15906 && fluid.method_15780(storedAbove)) {
            cir.setReturnValue(1.0F);
            return;
        }

        // Otherwise the height comes from method_20785 on the stored fluid's method_15785 state.
        cir.setReturnValue(storedState.method_20785());
    }
}
