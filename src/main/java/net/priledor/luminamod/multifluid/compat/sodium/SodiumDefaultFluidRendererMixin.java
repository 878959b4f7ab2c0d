package net.priledor.luminamod.multifluid.compat.sodium;

import net.caffeinemc.mods.sodium.client.render.chunk.compile.pipeline.DefaultFluidRenderer;
import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_1920;
import net.minecraft.class_2338;
import net.minecraft.class_2350;
import net.minecraft.class_2680;
import net.minecraft.class_3610;
import net.minecraft.class_3611;
import net.minecraft.class_3612;
import net.priledor.luminamod.multifluid.MultiFluidClientCache;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

/**
 * Sodium compatibility for neighbor surface height.
 *
 * When Sodium queries the fluid height at a position, the fluid stored in
 * MultiFluidClientCache for that position is taken into account.
 */
@Environment(EnvType.CLIENT)
@Mixin(DefaultFluidRenderer.class)
public abstract class SodiumDefaultFluidRendererMixin {

     /**
      * Override the fluid height returned for neighboring blocks.
      *
      * If the stored fluid at the position matches the fluid being rendered, returns
      * 1.0F (full height) when the same fluid is above it, otherwise the stored fluid's own height.
      *
      * Uses RETURN injection to check after the original method returns its result.
      */
    @Inject(method = "fluidHeight(Lnet/minecraft/class_1920;Lnet/minecraft/class_3611;Lnet/minecraft/class_2338;Lnet/minecraft/class_2350;)F", at = @At("RETURN"), cancellable = true)
    private void luminamod$overrideFluidHeight(class_1920 world, class_3611 fluid, class_2338 pos,
                                                class_2350 direction, CallbackInfoReturnable<Float> cir) {
        // This runs at RETURN, so Sodium's own result is available and is kept unless it is 0.0 or
        // -1.0.
        float returnValue = cir.getReturnValue();

        // Only override results of 0.0 or -1.0. Leave other return values untouched.
        if (returnValue != 0.0f && returnValue != -1.0f) return;

        // Look up stored fluid for the NEIGHBOR position
        class_3611 stored = MultiFluidClientCache.getFluid(pos);
        // No stored fluid (field_15906) or stored water (field_15910) leaves Sodium's value as it
        // is.
        if (stored == class_3612.field_15906 || stored == class_3612.field_15910) return;

        // Stored fluid must match the fluid being rendered
        if (!fluid.method_15780(stored)) return;

        // Check block above neighbor: if it's the same fluid, this neighbor is full height
        class_2680 aboveState = world.method_8320(pos.method_10084());
        class_3610 aboveFluid = aboveState.method_26227();
        // A matching real fluid above means the neighbor column continues upward, so it reports
        // full height.
        if (fluid.method_15780(aboveFluid.method_15772())) {
            cir.setReturnValue(1.0F);
            return;
        }

        // Also check stored fluid for the above position
        class_3611 storedAbove = MultiFluidClientCache.getFluid(pos.method_10084());
        // The cached fluid above also counts, since a fluid-logged block above may hold the fluid
        // only in the cache.
        if (storedAbove != class_3612.field_15906 && fluid.method_15780(storedAbove)) {
            cir.setReturnValue(1.0F);
            return;
        }

        // Different fluid above - use the stored fluid's own height
        class_3610 storedState = stored.method_15785();
        // The height comes from the stored fluid's default state, not from any per-position level.
        cir.setReturnValue(storedState.method_20785());
    }
}
