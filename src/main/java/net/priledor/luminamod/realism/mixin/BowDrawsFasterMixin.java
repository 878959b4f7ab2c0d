/*
 * Wraps the call to method_7722 inside method_7840. For a player while the RAGE rule is active, it
 * scales the tick count passed in by the current RageStage draw speed before calling through.
 */
package net.priledor.luminamod.realism.mixin;

import com.llamalad7.mixinextras.injector.wrapoperation.Operation;
import com.llamalad7.mixinextras.injector.wrapoperation.WrapOperation;
import com.llamalad7.mixinextras.sugar.Local;

import net.minecraft.class_1309;
import net.minecraft.class_1657;
import net.minecraft.class_1753;
import net.priledor.luminamod.config.LuminaRules;
import net.priledor.luminamod.realism.combat.RageStage;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;

/** A raging archer draws the string fast. */
@Mixin(class_1753.class)
public abstract class BowDrawsFasterMixin {
    @WrapOperation(method = "method_7840",
            at = @At(value = "INVOKE", target = "Lnet/minecraft/class_1753;method_7722(I)F"))
    private float luminamod$rageDraw(int useTicks, Operation<Float> original,
                                     @Local(argsOnly = true) class_1309 user) {
        if (user instanceof class_1657 player
                && LuminaRules.RAGE.active(player.method_37908())) {
            // Scaling the ticks rather than the returned float means a speed of 1.5 turns 10 use
            // ticks into Math.round(15.0) = 15, so the bow charges as if it were held longer.
            useTicks = Math.round(useTicks * RageStage.current(player).drawSpeed());
        }
        // Non-players and inactive rage pass useTicks through untouched.
        return original.call(useTicks);
    }
}
