package net.priledor.luminamod.mixin;

import net.minecraft.class_329;
import net.minecraft.class_332;
import net.priledor.luminamod.body.client.hud.BodyHudRenderer;
import net.priledor.luminamod.config.LuminaRules;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

/**
 * Replaces the vanilla status-bar row with the body HUD when the body rule is active
 * on the client.
 */
@Mixin(class_329.class)
public abstract class BodyHudMixin {

    /**
     * Cancelling at HEAD skips every vanilla status bar. With the rule off on the client, vanilla
     * draws them as usual.
     */
    @Inject(method = "method_1760", at = @At("HEAD"), cancellable = true)
    private void luminamod$replaceStatusBars(class_332 context, CallbackInfo ci) {
        if (!LuminaRules.BODY.onClient()) return;
        BodyHudRenderer.renderStatusBars((class_329) (Object) this, context);
        ci.cancel();
    }
}
