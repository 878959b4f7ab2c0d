/*
 * Widens the floor check in class_2261.method_9695 once it returns. A true result is left alone,
 * and a false one becomes true when SlabPlanting.isSoil accepts the floor state at that position.
 */
package net.priledor.luminamod.mixin;

import net.minecraft.class_1922;
import net.minecraft.class_2261;
import net.minecraft.class_2338;
import net.minecraft.class_2680;
import net.priledor.luminamod.block.custom.slab.SlabPlanting;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

/**
 * Lets plants stand on soil slabs in addition to the floors vanilla accepts.
 */
@Mixin(class_2261.class)
public abstract class PlantOnSlabMixin {

    @Inject(method = "method_9695", at = @At("RETURN"), cancellable = true)
    private void luminamod$allowSoilSlabs(class_2680 floor, class_1922 world, class_2338 pos, CallbackInfoReturnable<Boolean> cir) {
        // Only a refusal is reconsidered, so the slab check can never turn an accepted floor into
        // a refused one.
        if (cir.getReturnValueZ()) return;
        if (SlabPlanting.isSoil(floor, world, pos)) {
            cir.setReturnValue(true);
        }
    }
}
