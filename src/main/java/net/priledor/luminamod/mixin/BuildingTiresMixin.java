/*
 * Hooks the return of the block item's placement method and credits vigour to the placing player.
 */
package net.priledor.luminamod.mixin;

import net.minecraft.class_1269;
import net.minecraft.class_1747;
import net.minecraft.class_1750;
import net.minecraft.class_3222;
import net.priledor.luminamod.body.survival.VigourHandler;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

/**
 * Adds to a server player's vigour whenever a block item is successfully placed:
 * building tires.
 */
@Mixin(class_1747.class)
public abstract class BuildingTiresMixin {

    @Inject(method = "method_7712(Lnet/minecraft/class_1750;)Lnet/minecraft/class_1269;",
            at = @At("RETURN"), require = 1)
    private void luminamod$buildingTires(class_1750 context, CallbackInfoReturnable<class_1269> cir) {
        // Credits vigour only when the returned result passes method_23665 and the placer is a
        // class_3222, so failed placements and other placers add nothing.
        if (cir.getReturnValue().method_23665() && context.method_8036() instanceof class_3222 player) {
            VigourHandler.addFromBuilding(player);
        }
    }
}
