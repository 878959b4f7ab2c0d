package net.priledor.luminamod.realism.mixin;

import net.minecraft.class_1799;
import net.priledor.luminamod.config.LuminaRules;
import net.priledor.luminamod.realism.RealismConfig;
import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

/** LuminaRules.EVERYTHING_STACKS: every item but tools and armour stacks to a full stack. */
@Mixin(class_1799.class)
public abstract class EverythingStacksMixin {
    @Inject(method = "method_7914", at = @At("RETURN"), cancellable = true)
    private void luminamod$fullStack(CallbackInfoReturnable<Integer> cir) {
        // A stack knows no world: the server reads its own rule, a client the synced value.
        if (!((class_1799) (Object) this).method_7963() && LuminaRules.EVERYTHING_STACKS.onThisSide()) {
            cir.setReturnValue(RealismConfig.FULL_STACK);
        }
    }
}
