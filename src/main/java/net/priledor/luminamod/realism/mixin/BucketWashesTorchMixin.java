package net.priledor.luminamod.realism.mixin;

import com.llamalad7.mixinextras.injector.wrapoperation.Operation;
import com.llamalad7.mixinextras.injector.wrapoperation.WrapOperation;

import net.minecraft.class_1755;
import net.minecraft.class_1937;
import net.minecraft.class_2248;
import net.minecraft.class_2338;
import net.minecraft.class_3486;
import net.minecraft.class_3611;
import net.priledor.luminamod.config.LuminaRules;
import net.priledor.luminamod.realism.torch.Torches;

import org.spongepowered.asm.mixin.Final;
import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.injection.At;

/**
 * PHYSICS: water kills a torch. Emptying a water bucket over a LIT torch
 * douses it: the torch is removed and, where it would have dropped, the
 * washed-out version drops instead. Anything else is left to vanilla.
 */
@Mixin(class_1755.class)
public abstract class BucketWashesTorchMixin {
    /**
     * Shadowed so the check below can test which fluid this bucket holds.
     */
    @Shadow
    @Final
    private class_3611 field_7905;

    /**
     * Wraps the block-breaking call made while emptying the bucket. Every case not handled below
     * goes through unchanged to original.
     */
    @WrapOperation(method = "method_7731",
            at = @At(value = "INVOKE",
                     target = "Lnet/minecraft/class_1937;method_22352(Lnet/minecraft/class_2338;Z)Z"))
    private boolean luminamod$bucketWashesOutUnlit(class_1937 world, class_2338 pos, boolean drop,
                                                   Operation<Boolean> original) {
        // All three must hold: the bucket holds water, the torch is lit, and the rule is not off.
        // Otherwise vanilla breaks the block.
        if (this.field_7905.method_15791(class_3486.field_15517)
                && Torches.isLit(world.method_8320(pos))
                && !LuminaRules.TORCHES_DOUSE.off(world)) {
            // Passes false so vanilla's normal drop is suppressed. The washed-out stack below
            // takes its place.
            boolean removed = world.method_8650(pos, false);
            // Drops only if the block was actually removed and the caller asked for drops.
            if (removed && drop) {
                class_2248.method_9577(world, pos, Torches.washedOutStack());
            }
            return removed;
        }
        return original.call(world, pos, drop);
    }
}
