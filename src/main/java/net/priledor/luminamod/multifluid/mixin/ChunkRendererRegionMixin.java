package net.priledor.luminamod.multifluid.mixin;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_2338;
import net.minecraft.class_2680;
import net.minecraft.class_3610;
import net.minecraft.class_3611;
import net.minecraft.class_3612;
import net.minecraft.class_853;
import net.priledor.luminamod.multifluid.MultiFluidClientCache;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

/**
 * Overrides getFluidState in ChunkRendererRegion, the view that chunk
 * rendering reads from.
 *
 * While a fluid is being rendered, the renderer queries getFluidState for
 * neighbors to decide whether they share the same fluid. Returning the stored
 * fluid for every neighbor would make all faces look shared and get culled.
 *
 * So for a neighbor of the block being rendered, the stored fluid is only
 * reported when it matches the fluid being rendered; otherwise vanilla
 * answers. The rendered block itself, or any query outside fluid rendering,
 * gets the stored fluid.
 */
@Environment(EnvType.CLIENT)
@Mixin(value = class_853.class, priority = 900)
public abstract class ChunkRendererRegionMixin {

    /**
     * Returning without setting a value lets vanilla answer. Setting one replaces the region's
     * fluid state for this position.
     */
    @Inject(method = "method_8316", at = @At("HEAD"), cancellable = true)
    private void luminamod$overrideChunkFluidState(class_2338 pos, CallbackInfoReturnable<class_3610> cir) {
        class_3611 stored = MultiFluidClientCache.getFluid(pos);
        // Positions with no override, or whose stored fluid is field_15906 or field_15910, keep
        // vanilla's answer.
        if (stored == class_3612.field_15906 || stored == class_3612.field_15910) return;

        // This is null when no fluid render call is in progress. Every query then falls through to
        // the stored fluid at the end.
        class_2338 currentlyRendering = net.priledor.luminamod.multifluid.MultiFluidRenderState.getRenderingPos();

        // A neighbor of the block being rendered: only report the stored fluid
        // when it matches the fluid being rendered, otherwise leave it to vanilla.
        if (currentlyRendering != null && !pos.equals(currentlyRendering)) {
            class_3611 renderingFluid = net.priledor.luminamod.multifluid.MultiFluidRenderState.getRenderingFluid();
            
            // Prefer the block's own fluid state when it already holds the
            // same fluid, so its flow height is kept.
            if (renderingFluid != null && renderingFluid.method_15780(stored)) {
                // The block state is read through this region's own method_8320, the same view the
                // chunk build reads from.
                class_2680 blockState = ((class_853)(Object)this).method_8320(pos);
                class_3610 blockFluidState = blockState.method_26227();
                if (!blockFluidState.method_15769() && blockFluidState.method_15772().method_15780(stored)) {
                    cir.setReturnValue(blockFluidState);
                } else {
                    cir.setReturnValue(stored.method_15785());
                }
                return;
            }
            // The neighbor holds a different fluid, so vanilla answers and faces toward it are not
            // culled as shared.
            return;
        }

        // This is reached for the rendered block itself and for any query outside fluid rendering.
        cir.setReturnValue(stored.method_15785());
    }
}
