/*
 * Before the goat's method_5992 interaction runs, Milking.beforeMilking sees the goat, the player
 * and the stack in the used hand. A non-null answer is returned in place of the vanilla
 * interaction.
 */
package net.priledor.luminamod.realism.mixin;

import net.minecraft.class_1268;
import net.minecraft.class_1269;
import net.minecraft.class_1429;
import net.minecraft.class_1657;
import net.minecraft.class_6053;
import net.priledor.luminamod.realism.animal.Milking;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

/** Goats can be milked dry: Milking may refuse the interaction. */
@Mixin(class_6053.class)
public abstract class GoatMilkingCooldownMixin {
    @Inject(method = "method_5992", at = @At("HEAD"), cancellable = true)
    private void luminamod$milkingCooldown(class_1657 player, class_1268 hand,
                                           CallbackInfoReturnable<class_1269> cir) {
        // Casting to class_1429 matches the type the cow hook passes, so both animals go through
        // the same Milking call.
        class_1269 refused = Milking.beforeMilking((class_1429) (Object) this,
                player, player.method_5998(hand));
        // Only a non-null result cancels; null lets vanilla milking proceed.
        if (refused != null) {
            cir.setReturnValue(refused);
        }
    }
}
