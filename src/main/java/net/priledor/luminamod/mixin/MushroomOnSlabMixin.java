/*
 * Hooks the end of class_2420.method_9695 and can only widen its answer. A true result is kept as
 * it is. A false result becomes true when SlabPlanting.isSoil accepts the state at that position.
 */
package net.priledor.luminamod.mixin;

import net.minecraft.class_1922;
import net.minecraft.class_2338;
import net.minecraft.class_2420;
import net.minecraft.class_2680;
import net.priledor.luminamod.block.custom.slab.SlabPlanting;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

/**
 * Lets mushrooms stand on floors that
 * {@link net.priledor.luminamod.block.custom.slab.SlabPlanting#isSoil} counts as soil,
 * where vanilla would refuse them.
 */
@Mixin(class_2420.class)
public abstract class MushroomOnSlabMixin {

    /**
     * At RETURN the vanilla answer is already in cir, so this runs after vanilla's own check.
     */
    @Inject(method = "method_9695", at = @At("RETURN"), cancellable = true)
    private void luminamod$allowSoilSlabs(class_2680 state, class_1922 level, class_2338 pos,
            CallbackInfoReturnable<Boolean> cir) {
        // Vanilla already accepted, so the extra soil check is not needed.
        if (cir.getReturnValueZ()) return;
        if (SlabPlanting.isSoil(state, level, pos)) {
            cir.setReturnValue(true);
        }
    }
}
