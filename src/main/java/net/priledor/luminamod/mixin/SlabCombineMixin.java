/*
 * Two injections into class_2482. One widens method_9616 after it returns, and the other may
 * supply method_9605's result before it runs. A false method_9616 answer becomes true when
 * SlabPlacement.canCombine or QuarterInSlab.canAddQuarter accepts. A non-null state from
 * SlabPlacement.placementState is returned in place of the original.
 */
package net.priledor.luminamod.mixin;

import net.minecraft.class_1750;
import net.minecraft.class_2482;
import net.minecraft.class_2680;
import net.priledor.luminamod.block.custom.slab.QuarterInSlab;
import net.priledor.luminamod.block.custom.slab.SlabPlacement;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

/**
 * Lets slabs of different materials combine, allows adding quarters to a slab,
 * and lets {@link SlabPlacement} choose the placed state.
 */
@Mixin(class_2482.class)
public abstract class SlabCombineMixin {

    @Inject(method = "method_9616", at = @At("RETURN"), cancellable = true)
    private void luminamod$allowCrossMaterialMerge(class_2680 state, class_1750 ctx, CallbackInfoReturnable<Boolean> cir) {
        if (cir.getReturnValueZ()) return; // vanilla already allows it
        // canAddQuarter is asked only when canCombine refuses.
        if (SlabPlacement.canCombine(state, ctx) || QuarterInSlab.canAddQuarter(state, ctx)) {
            cir.setReturnValue(true);
        }
    }

    @Inject(method = "method_9605", at = @At("HEAD"), cancellable = true)
    private void luminamod$placeCompositeOrVertical(class_1750 ctx, CallbackInfoReturnable<class_2680> cir) {
        class_2680 placed = SlabPlacement.placementState(ctx);
        // A null state lets the original method_9605 run and choose the state.
        if (placed != null) {
            cir.setReturnValue(placed);
        }
    }
}
