package net.priledor.luminamod.mixin;

import net.minecraft.class_1657;
import net.minecraft.class_2680;
import net.minecraft.class_3222;
import net.priledor.luminamod.body.survival.StinkHandler;
import net.priledor.luminamod.body.survival.VigourHandler;
import net.priledor.luminamod.body.tools.ToolRequirement;
import net.priledor.luminamod.config.LuminaRules;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

/**
 * While the tools rule is active, a player who isn't creative or spectating gets a breaking speed of zero
 * for blocks {@link ToolRequirement#canBreak} says they can't break.
 */
@Mixin(class_1657.class)
public abstract class ToolRequirementMixin {

    @Inject(method = "method_7351", at = @At("HEAD"), cancellable = true)
    private void luminamod$requireATool(class_2680 state, CallbackInfoReturnable<Float> cir) {
        class_1657 player = (class_1657) (Object) this;
        // The rule is checked first, so while it is inactive nothing else is evaluated.
        if (LuminaRules.TOOLS.inactive(player.method_37908())) return;
        if (player.method_7337() || player.method_7325()) return; // creative and spectator are unrestricted
        // When canBreak allows the block, the vanilla speed is left untouched. Zero is set only
        // when it refuses.
        if (!ToolRequirement.canBreak(player, state, player.method_24515())) cir.setReturnValue(0.0F);
    }

    /** Vanilla exhaustion the player takes also spends vigour and adds stink. */
    @Inject(method = "method_7322", at = @At(value = "INVOKE", target = "Lnet/minecraft/class_1702;method_7583(F)V"))
    private void luminamod$exertion(float exhaustion, CallbackInfo ci) {
        if ((Object) this instanceof class_3222 player) {
            VigourHandler.addFromExertion(player, exhaustion);
            StinkHandler.addFromExertion(player, exhaustion);
        }
    }
}
