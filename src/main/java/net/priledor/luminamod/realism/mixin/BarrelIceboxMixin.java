/*
 * Hooks the end of the barrel block entity's method_5432, which receives the player, and hands the
 * barrel to Icebox.closed unless the player passes the method_7325 check.
 */
package net.priledor.luminamod.realism.mixin;

import net.minecraft.class_1657;
import net.minecraft.class_2586;
import net.minecraft.class_3719;
import net.priledor.luminamod.realism.food.Icebox;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

/** Closing the barrel starts it chilling. */
@Mixin(class_3719.class)
public abstract class BarrelIceboxMixin {
    @Inject(method = "method_5432", at = @At("TAIL"))
    private void luminamod$chill(class_1657 player, CallbackInfo ci) {
        if (!player.method_7325()) {
            // The cast through Object is needed because the mixin class is not declared as a
            // subtype of the target.
            Icebox.closed((class_2586) (Object) this);
        }
    }
}
