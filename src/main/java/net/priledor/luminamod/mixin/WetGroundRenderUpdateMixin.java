/*
 * Hooks the world renderer's block-change callback on the client side of rendering and hands each
 * reported change, with its before and after states, to the wet-ground tracker.
 */
package net.priledor.luminamod.mixin;

import net.minecraft.class_1922;
import net.minecraft.class_2338;
import net.minecraft.class_2680;
import net.minecraft.class_761;
import net.priledor.luminamod.client.WetGroundTracker;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

/**
 * Passes every block change the world renderer is told about on to
 * {@link WetGroundTracker#onBlockChanged}.
 */
@Mixin(class_761.class)
public abstract class WetGroundRenderUpdateMixin {

    /**
     * TAIL runs after the renderer's own handling finishes; an early return inside that method
     * would skip this call.
     */
    @Inject(method = "method_8570", at = @At("TAIL"))
    private void luminamod$trackWetGround(class_1922 world, class_2338 pos,
                                          class_2680 oldState, class_2680 newState, int flags,
                                          CallbackInfo ci) {
        // The update flags are dropped, so the tracker cannot tell changes apart by flag.
        WetGroundTracker.onBlockChanged(world, pos, oldState, newState);
    }
}
