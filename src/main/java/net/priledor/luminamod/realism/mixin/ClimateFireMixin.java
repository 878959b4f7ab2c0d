/*
 * Two hooks on class_2358 take a per-position multiplier from ClimateFire.factor. One divides the
 * int spreadFactor argument entering method_10196, and the other multiplies the positive int
 * returned by method_10194. A factor of exactly 1.0 leaves both values as vanilla computed them.
 */
package net.priledor.luminamod.realism.mixin;

import net.minecraft.class_1937;
import net.minecraft.class_2338;
import net.minecraft.class_2358;
import net.minecraft.class_4538;
import net.priledor.luminamod.realism.fire.ClimateFire;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.ModifyVariable;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

/** Fire spreads and consumes at a rate scaled by the local climate. */
@Mixin(class_2358.class)
public abstract class ClimateFireMixin {
    /** Scales the spread speed (higher factor == faster spread). */
    @ModifyVariable(method = "method_10196",
            at = @At("HEAD"), argsOnly = true, ordinal = 0)
    private int luminamod$climateSpread(int spreadFactor, class_1937 world, class_2338 pos) {
        float factor = ClimateFire.factor(world, pos);
        // Divides by the factor with a floor of 1. For example, spreadFactor 300 and factor 1.5
        // give round(200.0) = 200, and the floor keeps the result from reaching 0.
        return factor == 1.0f ? spreadFactor : Math.max(1, Math.round(spreadFactor / factor));
    }

    /** Scales how fast things are eaten. */
    @Inject(method = "method_10194(Lnet/minecraft/class_4538;Lnet/minecraft/class_2338;)I",
            at = @At("RETURN"), cancellable = true)
    private void luminamod$climateBurn(class_4538 world, class_2338 pos,
                                       CallbackInfoReturnable<Integer> cir) {
        int chance = cir.getReturnValueI();
        // A zero or negative chance is returned as is, so the max(1, ...) below cannot make a
        // block that never burns start burning.
        if (chance <= 0) {
            return;
        }
        float factor = ClimateFire.factor(world, pos);
        if (factor != 1.0f) {
            // For example, chance 5 and factor 0.5 give Math.round(2.5) = 3, because Math.round
            // rounds half up. Any result below 1 becomes 1.
            cir.setReturnValue(Math.max(1, Math.round(chance * factor)));
        }
    }
}
