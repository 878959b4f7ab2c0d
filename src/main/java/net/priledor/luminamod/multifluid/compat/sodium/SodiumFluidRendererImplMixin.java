package net.priledor.luminamod.multifluid.compat.sodium;

import net.caffeinemc.mods.sodium.client.render.chunk.compile.ChunkBuildBuffers;
import net.caffeinemc.mods.sodium.client.render.chunk.translucent_sorting.TranslucentGeometryCollector;
import net.caffeinemc.mods.sodium.client.world.LevelSlice;
import net.caffeinemc.mods.sodium.fabric.render.FluidRendererImpl;
import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_2338;
import net.minecraft.class_2680;
import net.minecraft.class_3610;
import net.minecraft.class_3611;
import net.minecraft.class_3612;
import net.priledor.luminamod.multifluid.MultiFluidClientCache;
import net.priledor.luminamod.multifluid.MultiFluidRenderState;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Unique;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

/**
 * Sodium compatibility for waterlogged custom fluid rendering.
 *
 * When a position has a stored custom fluid in MultiFluidClientCache that differs
 * from the fluid state Sodium received, the render call is cancelled and repeated
 * with the stored fluid's default state so the proper textures and tint are used.
 */
@Environment(EnvType.CLIENT)
@Mixin(FluidRendererImpl.class)
public abstract class SodiumFluidRendererImplMixin {

    /**
     * This is per thread so each thread building chunk meshes gets its own re-entrance flag.
     */
    @Unique
    private static final ThreadLocal<Boolean> luminamod$active = ThreadLocal.withInitial(() -> false);

    /**
     * Override the fluid state for any position that has a stored custom fluid,
     * and record the position and fluid being rendered.
     */
    @Inject(method = "render", at = @At("HEAD"), cancellable = true)
    private void luminamod$overrideFluidRender(
            LevelSlice slice,
            class_2680 blockState,
            class_3610 fluidState,
            class_2338 pos,
            class_2338 modelOffset,
            TranslucentGeometryCollector collector,
            ChunkBuildBuffers buffers,
            CallbackInfo ci) {

        // Re-entrance guard - prevent recursive calls from our own render() call below
        if (luminamod$active.get()) return;

        class_3611 stored = MultiFluidClientCache.getFluid(pos);
        // Empty and water positions are rendered from the state Sodium passed in.
        if (stored != class_3612.field_15906 && stored != class_3612.field_15910) {
            // Stored fluid already matches the given state: just record it
            if (stored == fluidState.method_15772()) {
                // The position and fluid are recorded for other hooks that read
                // MultiFluidRenderState during this render.
                MultiFluidRenderState.setRenderingPos(pos);
                MultiFluidRenderState.setRenderingFluid(stored);
                return;
            }

            // Render again with the stored fluid's state instead
            ci.cancel();
            class_3610 correctState = stored.method_15785();
            // The flag is set before the nested call so its HEAD hook returns at once. The render
            // state that hook would have recorded is set here instead.
            luminamod$active.set(true);
            MultiFluidRenderState.setRenderingPos(pos);
            MultiFluidRenderState.setRenderingFluid(stored);
            // The finally block resets the flag even if the nested render throws, so a stale flag
            // cannot suppress later renders on this thread.
            try {
                ((FluidRendererImpl) (Object) this)
                        .render(slice, blockState, correctState, pos, modelOffset, collector, buffers);
            } finally {
                // The cancelled outer call never reaches its RETURN hook, so the position is
                // cleared here. The nested call's RETURN hook clears it as well.
                MultiFluidRenderState.clearRenderingPos();
                luminamod$active.set(false);
            }
            return;
        }

        // Any other position records the fluid Sodium passed in.
        MultiFluidRenderState.setRenderingPos(pos);
        MultiFluidRenderState.setRenderingFluid(fluidState.method_15772());
    }

    /**
     * Clear the rendering state when the fluid render completes.
     */
    @Inject(method = "render", at = @At("RETURN"))
    private void luminamod$clearRenderState(
            LevelSlice slice,
            class_2680 blockState,
            class_3610 fluidState,
            class_2338 pos,
            class_2338 modelOffset,
            TranslucentGeometryCollector collector,
            ChunkBuildBuffers buffers,
            CallbackInfo ci) {

        // Only the position is cleared. The rendering fluid keeps its last value until the next
        // HEAD sets it.
        MultiFluidRenderState.clearRenderingPos();
    }
}
