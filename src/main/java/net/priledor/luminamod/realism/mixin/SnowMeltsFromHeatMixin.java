/*
 * Gives snow a chance to melt from heat on each random tick. Melting.meltFromHeat does the work
 * and reports whether the snow melted. A true result cancels the vanilla random tick, so the two
 * never act on the same tick.
 */
package net.priledor.luminamod.realism.mixin;

import net.minecraft.class_2338;
import net.minecraft.class_2488;
import net.minecraft.class_2680;
import net.minecraft.class_3218;
import net.minecraft.class_5819;
import net.priledor.luminamod.realism.fire.Melting;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

/**
 * Snow can melt from heat on its random tick; when it does, the vanilla tick is skipped.
 */
@Mixin(class_2488.class)
public abstract class SnowMeltsFromHeatMixin {
    @Inject(method = "method_9514", at = @At("HEAD"), cancellable = true)
    private void luminamod$heatMeltsSnow(class_2680 state, class_3218 world, class_2338 pos,
                                         class_5819 random, CallbackInfo ci) {
        // When meltFromHeat returns false, the vanilla tick runs as usual.
        if (Melting.meltFromHeat(world, pos)) ci.cancel();
    }
}
