/*
 * After class_4970.method_9616 returns, a refusal becomes acceptance when
 * SlabPlacement.canStandBesidePlant approves the state and placement context. An accepted result
 * is returned as it was.
 */
package net.priledor.luminamod.mixin;

import net.minecraft.class_1750;
import net.minecraft.class_2680;
import net.minecraft.class_4970;
import net.priledor.luminamod.block.custom.slab.SlabPlacement;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

/**
 * Lets a slab be placed into a block occupied by a plant when
 * {@link SlabPlacement} allows it.
 */
@Mixin(class_4970.class)
public abstract class SlabBesidePlantMixin {

    @Inject(method = "method_9616(Lnet/minecraft/class_2680;Lnet/minecraft/class_1750;)Z",
            at = @At("RETURN"), cancellable = true)
    private void luminamod$plantStepsAsideForSlab(class_2680 state, class_1750 context, CallbackInfoReturnable<Boolean> cir) {
        // Checked first so that SlabPlacement is consulted only when the original answer was
        // false.
        if (cir.getReturnValueZ()) return;
        if (SlabPlacement.canStandBesidePlant(state, context)) {
            cir.setReturnValue(true);
        }
    }
}
