/*
 * Replaces one call to class_5838.method_33812 inside class_3218.method_18765. When
 * LuminaRules.BED_REST is off for this world, the original call runs with the same percentage.
 * Otherwise the call yields false, whatever share of players is asleep.
 */
package net.priledor.luminamod.mixin;

import net.minecraft.class_3218;
import net.minecraft.class_5838;
import net.priledor.luminamod.config.LuminaRules;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Redirect;

@Mixin(class_3218.class)
public abstract class NoNightSkipMixin {

    // With the bed rest rule on, sleeping players never count as enough to
    // skip the night.
    @Redirect(
            method = "method_18765",
            at = @At(
                    value = "INVOKE",
                    target = "Lnet/minecraft/class_5838;method_33812(I)Z"
            )
    )
    private boolean luminamod$restRatherThanSkip(class_5838 sleepManager, int percentage) {
        // The rule is checked against this world on every call, not cached.
        if (LuminaRules.BED_REST.off((class_3218) (Object) this))
            return sleepManager.method_33812(percentage);
        return false;
    }
}
