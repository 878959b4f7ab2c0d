package net.priledor.luminamod.mixin;

import net.minecraft.class_3218;
import net.priledor.luminamod.config.LuminaRules;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

/**
 * When the sleep-keeps-weather rule is on, the weather is kept after the
 * night is slept through.
 */
@Mixin(class_3218.class)
public abstract class SleepKeepsWeatherMixin {

    @Inject(method = "method_14195", at = @At("HEAD"), cancellable = true, require = 1)
    private void luminamod$weatherOutlastsTheNight(CallbackInfo ci) {
        // The rule is read on every call, so switching it takes effect on the next call. When the
        // rule is off, vanilla runs.
        if (LuminaRules.SLEEP_KEEPS_WEATHER.on((class_3218) (Object) this)) {
            ci.cancel();
        }
    }
}
