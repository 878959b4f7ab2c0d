/*
 * Delays sheep wool regrowth. Shearing stamps the current world time onto the sheep as the
 * SHORN_AT attachment. Later, when the sheep would set its sheared flag to false, the wrapped call
 * is skipped until WOOL_REGROWTH_TICKS have passed since that stamp. The attachment links the two
 * injections, so the delay applies only to sheep sheared after this mixin was active.
 */
package net.priledor.luminamod.realism.mixin;

import com.llamalad7.mixinextras.injector.wrapoperation.Operation;
import com.llamalad7.mixinextras.injector.wrapoperation.WrapOperation;

import net.minecraft.class_1472;
import net.minecraft.class_3419;
import net.priledor.luminamod.config.LuminaRules;
import net.priledor.luminamod.realism.RealismConfig;
import net.priledor.luminamod.realism.animal.Shearing;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

/** Wool regrowth takes time after shearing. */
@Mixin(class_1472.class)
public abstract class SheepWoolRegrowthMixin {

    @Inject(method = "method_6636", at = @At("HEAD"))
    private void luminamod$rememberShearing(class_3419 category, CallbackInfo ci) {
        class_1472 sheep = (class_1472) (Object) this;
        // Overwrites any earlier stamp, so shearing again restarts the wait.
        sheep.setAttached(Shearing.SHORN_AT, sheep.method_37908().method_8510());
    }

    /** Keep a shorn sheep bare until 12000 ticks have passed since shearing. */
    @WrapOperation(method = "method_5983",
            at = @At(value = "INVOKE", target = "Lnet/minecraft/class_1472;method_6635(Z)V"))
    private void luminamod$woolTakesTime(class_1472 sheep, boolean sheared, Operation<Void> original) {
        Long shornAt = sheep.getAttached(Shearing.SHORN_AT);
        // Only regrowth (sheared false) is held back. For example, with a 12000-tick wait, a sheep
        // shorn at tick 1000 is still bare at tick 5000 (4000 < 12000) and can regrow from tick
        // 13000. With no stamp or ANIMAL_PRODUCE off, the call goes through.
        if (!sheared && shornAt != null
                && LuminaRules.ANIMAL_PRODUCE.on(sheep.method_37908())
                && sheep.method_37908().method_8510() - shornAt < RealismConfig.WOOL_REGROWTH_TICKS) {
            return;
        }
        original.call(sheep, sheared);
    }
}
