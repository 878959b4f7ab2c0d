package net.priledor.luminamod.realism.mixin;

import net.minecraft.class_2338;
import net.minecraft.class_2386;
import net.minecraft.class_2680;
import net.minecraft.class_3218;
import net.minecraft.class_5819;
import net.priledor.luminamod.realism.fire.Melting;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

/**
 * PHYSICS: ice near HEAT melts (`Melting.meltFromHeat`). When that
 * handles the random tick, vanilla's tick is cancelled; otherwise
 * vanilla runs as normal.
 */
@Mixin(class_2386.class)
public abstract class IceMeltsFromHeatMixin {
    /**
     * HEAD and cancellable, so heat is checked before vanilla's ice tick.
     */
    @Inject(method = "method_9514", at = @At("HEAD"), cancellable = true)
    private void luminamod$heatMeltsIce(class_2680 state, class_3218 world, class_2338 pos,
                                        class_5819 random, CallbackInfo ci) {
        // true means Melting handled this tick. false runs vanilla's ice logic unchanged.
        if (Melting.meltFromHeat(world, pos)) {
            ci.cancel();
        }
    }
}
