package net.priledor.luminamod.mixin;

import net.minecraft.class_2202;
import net.minecraft.class_2211;
import net.minecraft.class_2338;
import net.minecraft.class_2680;
import net.minecraft.class_4538;
import net.priledor.luminamod.block.custom.slab.SlabPlanting;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

/**
 * Lets bamboo and bamboo shoots be placed on a slab that {@link SlabPlanting} accepts
 * as bamboo soil.
 */
@Mixin({class_2202.class, class_2211.class})
public abstract class BambooOnSlabMixin {
    /**
     * OR-merges soil eligibility into the existing result; never overrides a true.
     */
    @Inject(method = "method_9558", at = @At("RETURN"), cancellable = true)
    private void luminamod$allowGroundSlabs(class_2680 state, class_4538 world, class_2338 pos,
                                            CallbackInfoReturnable<Boolean> cir) {
        // Vanilla already allows it; slabs only widen where bamboo may stand and never take a true
        // away.
        if (cir.getReturnValueZ()) {
            return;
        }
        // The soil checked is the block below pos, not pos itself.
        class_2338 floorPos = pos.method_10074();
        if (SlabPlanting.growsBamboo(world.method_8320(floorPos), world, floorPos)) {
            cir.setReturnValue(true);
        }
    }
}
