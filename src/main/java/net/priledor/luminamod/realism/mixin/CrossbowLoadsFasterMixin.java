/*
 * On return from the static method_7775, which takes a stack and a user and yields an int, divides
 * that int by the current RageStage draw speed for players while the RAGE rule is active.
 */
package net.priledor.luminamod.realism.mixin;

import net.minecraft.class_1309;
import net.minecraft.class_1657;
import net.minecraft.class_1764;
import net.minecraft.class_1799;
import net.priledor.luminamod.config.LuminaRules;
import net.priledor.luminamod.realism.combat.RageStage;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

/** Rage loads the crossbow faster (the bow counterpart is `BowDrawsFasterMixin`). */
@Mixin(class_1764.class)
public abstract class CrossbowLoadsFasterMixin {
    @Inject(method = "method_7775", at = @At("RETURN"), cancellable = true)
    private static void luminamod$rageLoad(class_1799 stack, class_1309 user,
                                           CallbackInfoReturnable<Integer> cir) {
        if (user instanceof class_1657 player
                && LuminaRules.RAGE.active(player.method_37908())) {
            float speed = RageStage.current(player).drawSpeed();
            // Speeds at or below 1.0 are skipped, so here rage never lengthens the load. The bow
            // hook, by contrast, applies any speed.
            if (speed > 1.0f) {
                // For example, 25 returned ticks at speed 1.25 give round(20.0) = 20. The floor of
                // 1 keeps a large speed from producing 0.
                cir.setReturnValue(Math.max(1, Math.round(cir.getReturnValueI() / speed)));
            }
        }
    }
}
