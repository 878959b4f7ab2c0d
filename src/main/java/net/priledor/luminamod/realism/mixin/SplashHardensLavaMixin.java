/*
 * On the same hit hook of a thrown class_1686, hands the hit position to LavaHardening.harden
 * before the vanilla code runs, without cancelling it.
 */
package net.priledor.luminamod.realism.mixin;

import net.minecraft.class_1686;
import net.minecraft.class_2338;
import net.priledor.luminamod.realism.water.LavaHardening;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

/** A thrown water bottle hardens the lava it hits. */
@Mixin(class_1686.class)
public abstract class SplashHardensLavaMixin {

    @Inject(method = "method_7499", at = @At("HEAD"))
    private void luminamod$hardenLava(class_2338 pos, CallbackInfo ci) {
        // This injector makes no side or rule check and ignores harden's result.
        LavaHardening.harden(((class_1686) (Object) this).method_37908(), pos);
    }
}
