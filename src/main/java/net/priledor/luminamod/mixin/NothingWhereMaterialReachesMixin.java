/*
 * Cancels class_1747.method_7709 at HEAD with false whenever LayerFill.reachesInto reports the
 * context's position. The placement is refused before any of the item's own checks run; otherwise
 * the method continues unchanged.
 */
package net.priledor.luminamod.mixin;

import net.minecraft.class_1747;
import net.minecraft.class_1750;
import net.minecraft.class_2680;
import net.priledor.luminamod.block.custom.layer.LayerFill;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

/**
 * A block item may not place its block at a position that
 * {@link net.priledor.luminamod.block.custom.layer.LayerFill#reachesInto} reports as
 * reached by material.
 */
@Mixin(class_1747.class)
public abstract class NothingWhereMaterialReachesMixin {

    @Inject(method = "method_7709(Lnet/minecraft/class_1750;Lnet/minecraft/class_2680;)Z", at = @At("HEAD"), cancellable = true)
    private void luminamod$notWhereMaterialReaches(class_1750 context, class_2680 state, CallbackInfoReturnable<Boolean> cir) {
        // Only the world and position are consulted, not the state being placed, so every block
        // item is refused there alike.
        if (LayerFill.reachesInto(context.method_8045(), context.method_8037())) {
            cir.setReturnValue(false);
        }
    }
}
