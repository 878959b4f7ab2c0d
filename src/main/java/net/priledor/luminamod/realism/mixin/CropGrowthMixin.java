package net.priledor.luminamod.realism.mixin;

import net.minecraft.class_2302;
import net.minecraft.class_2338;
import net.minecraft.class_2680;
import net.minecraft.class_3218;
import net.minecraft.class_5819;
import net.priledor.luminamod.realism.world.Farming;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

/**
 * Crop growth is decided by Farming: when it handles a random tick,
 * vanilla growth is cancelled for that tick.
 */
@Mixin(class_2302.class)
public abstract class CropGrowthMixin {
    /**
     * HEAD and cancellable, so Farming decides before vanilla growth runs.
     */
    @Inject(method = "method_9514", at = @At("HEAD"), cancellable = true)
    private void luminamod$growth(class_2680 state, class_3218 world, class_2338 pos,
                                  class_5819 random, CallbackInfo ci) {
        // true means Farming handled this tick. false lets vanilla growth run as normal.
        if (Farming.cropTick((class_2302) (Object) this, state, world, pos, random)) {
            ci.cancel();
        }
    }
}
