/*
 * Adds a climate gate to sapling growth: both the growth step and bone-meal eligibility first ask
 * Farming.saplingFits about the world, position and sapling state. When it answers no, growth is
 * cancelled and bone meal is refused. When it answers yes, vanilla code runs unchanged.
 */
package net.priledor.luminamod.realism.mixin;

import net.minecraft.class_1937;
import net.minecraft.class_2338;
import net.minecraft.class_2473;
import net.minecraft.class_2680;
import net.minecraft.class_3218;
import net.minecraft.class_4538;
import net.minecraft.class_5819;
import net.priledor.luminamod.realism.world.Farming;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

/**
 * A sapling only grows where the climate suits it.
 */
@Mixin(class_2473.class)
public abstract class SaplingClimateMixin {

    /**
     * Cancels the growth step at its head, so an unfit sapling never advances.
     */
    @Inject(method = "method_10507", at = @At("HEAD"), cancellable = true)
    private void luminamod$climate(class_3218 world, class_2338 pos, class_2680 sapling, class_5819 random,
                                   CallbackInfo ci) {
        if (!Farming.saplingFits(world, pos, sapling)) ci.cancel();
    }

    /** A sapling that doesn't fit its climate can't be bone-mealed either. */
    @Inject(method = "method_9651", at = @At("HEAD"), cancellable = true)
    private void luminamod$noBoneMeal(class_4538 world, class_2338 pos, class_2680 sapling,
                                      CallbackInfoReturnable<Boolean> cir) {
        // The parameter may be a view rather than a full world; for such views the check is
        // skipped and vanilla decides.
        if (world instanceof class_1937 w && !Farming.saplingFits(w, pos, sapling)) {
            // Answering false makes the sapling report that it can't be bone-mealed.
            cir.setReturnValue(false);
        }
    }
}
