/*
 * Runs at the head of the client world's `method_8466` particle call and cancels the particle when
 * its block cell holds one of ten mod fluids. Those are the still and flowing forms of five
 * waters. Five particle types are let through even there. Every other position or fluid leaves the
 * call untouched.
 */
package net.priledor.luminamod.mixin;

import net.minecraft.class_2338;
import net.minecraft.class_2394;
import net.minecraft.class_2396;
import net.minecraft.class_2398;
import net.minecraft.class_3610;
import net.minecraft.class_3611;
import net.minecraft.class_638;
import net.priledor.luminamod.fluid.ModFluids;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

/**
 * Cancels particles spawned inside the mod's custom waters, except for a few allowed
 * particle types.
 */
@Mixin(class_638.class)
public class FluidParticleMixin {

    /**
     * Cancelling at the head means a rejected particle is never created, and the remaining
     * original code does not run.
     */
    @Inject(
        method = "method_8466(Lnet/minecraft/class_2394;ZDDDDDD)V",
        at = @At("HEAD"),
        cancellable = true
    )
    private void cancelWaterParticlesInCustomFluids(
        class_2394 parameters,
        boolean alwaysSpawn,
        double x, double y, double z,
        double velocityX, double velocityY, double velocityZ,
        CallbackInfo ci
    ) {
        // The cast lets the mixin instance call world methods of `class_638` directly.
        class_638 world = (class_638) (Object) this;
        // Builds the block position from the particle's double coordinates, so every particle
        // inside one cell tests the same fluid.
        class_2338 pos = class_2338.method_49637(x, y, z);
        class_3610 fluidState = world.method_8316(pos);

        // When `method_15769` holds, the particle spawns as usual and the fluid comparison below
        // is skipped.
        if (fluidState.method_15769()) {
            return;
        }

        class_3611 fluid = fluidState.method_15772();

        // Both the still and the flow variant are listed for each water, because a cell of flowing
        // liquid reports the flow fluid, not the still one.
        if (fluid == ModFluids.GAIA_WATER_STILL || fluid == ModFluids.GAIA_WATER_FLOW ||
            fluid == ModFluids.AURIUM_WATER_STILL || fluid == ModFluids.AURIUM_WATER_FLOW ||
            fluid == ModFluids.GLACIUM_WATER_STILL || fluid == ModFluids.GLACIUM_WATER_FLOW ||
            fluid == ModFluids.SOLSTRAL_WATER_STILL || fluid == ModFluids.SOLSTRAL_WATER_FLOW ||
            fluid == ModFluids.ZEPHYRIUM_WATER_STILL || fluid == ModFluids.ZEPHYRIUM_WATER_FLOW) {

            class_2396<?> particleType = parameters.method_10295();
            // These five particle types are exempt and spawn normally even inside the mod waters.
            if (particleType == class_2398.field_11240 ||
                particleType == class_2398.field_22246 ||
                particleType == class_2398.field_11251 ||
                particleType == class_2398.field_11237 ||
                particleType == class_2398.field_11239) {
                return;
            }

            // Any other particle type inside a listed fluid is dropped here.
            ci.cancel();
        }
    }
}
