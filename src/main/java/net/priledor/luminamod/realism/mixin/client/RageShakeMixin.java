package net.priledor.luminamod.realism.mixin.client;

import net.minecraft.class_3532;
import net.minecraft.class_4587;
import net.minecraft.class_757;
import net.minecraft.class_7833;
import net.priledor.luminamod.realism.client.RageHud;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

/**
 * Camera shake for rage.
 *
 * While {@link RageHud#shake() shake()} is positive, adds a sine wobble of up to that
 * many degrees on one axis and half of it on another to the render matrices.
 */
@Mixin(class_757.class)
public abstract class RageShakeMixin {

    /**
     * At TAIL, so the wobble is added after the method's own matrix transforms.
     */
    @Inject(method = "method_3198", at = @At("TAIL"))
    private void luminamod$rageShake(class_4587 matrices, float tickDelta, CallbackInfo ci) {
        float shake = RageHud.shake();
        if (shake <= 0.0F) {
            return;
        }
        // Two slightly-detuned waves so it reads as unsteadiness, not a rhythmic stagger.
        float t = RageHud.clock() * 30.0F;
        matrices.method_22907(class_7833.field_40718.rotationDegrees(shake * class_3532.method_15374(t * 1.3F)));
        matrices.method_22907(class_7833.field_40714.rotationDegrees(shake * 0.5F * class_3532.method_15374(t * 0.9F + 1.0F)));
    }
}
