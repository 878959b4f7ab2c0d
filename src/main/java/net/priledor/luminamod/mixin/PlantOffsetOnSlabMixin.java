package net.priledor.luminamod.mixin;

import net.minecraft.class_1922;
import net.minecraft.class_2338;
import net.minecraft.class_243;
import net.minecraft.class_4970;
import net.priledor.luminamod.block.custom.slab.SlabPlanting;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

/**
 * Adjusts a block's model offset so that plants standing on a slab half are
 * centred on that half.
 */
@Mixin(class_4970.class_4971.class)
public abstract class PlantOffsetOnSlabMixin {

    @Inject(method = "method_26226", at = @At("RETURN"), cancellable = true)
    private void luminamod$centreOnSlabHalf(class_1922 world, class_2338 pos, CallbackInfoReturnable<class_243> cir) {
        class_243 offset = cir.getReturnValue();
        if (offset.equals(class_243.field_1353)) { // no offset to adjust
            return;
        }
        // With a null world, a non-zero offset is returned unchanged.
        if (world == null) return;
        class_243 centred = SlabPlanting.centreOnHalf(world, pos, offset);
        // This is an identity compare. centreOnHalf signals no change by returning the same
        // instance, and only a new object replaces the result.
        if (centred != offset) {
            cir.setReturnValue(centred);
        }
    }
}
