package net.priledor.luminamod.mixin;

import net.minecraft.class_746;
import net.priledor.luminamod.body.BodyStats;
import net.priledor.luminamod.body.client.BodyStatsClient;
import net.priledor.luminamod.body.survival.VigourStage;
import net.priledor.luminamod.config.LuminaRules;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

/**
 * {@link VigourStage#canSprint} enforced on the client player: when its vigour stage can't sprint, it
 * can't start sprinting. Creative, spectating, riding and flight-capable players are unaffected, as is
 * everyone while the vigour rule is off on the client.
 */
@Mixin(class_746.class)
public abstract class WornOutCannotSprintMixin {

    @Inject(method = "method_46743", at = @At("RETURN"), cancellable = true, require = 1)
    private void luminamod$tooTiredToRun(CallbackInfoReturnable<Boolean> cir) {
        // Injected at RETURN, so a true result can only be narrowed to false. A false result is
        // never turned true.
        if (!cir.getReturnValueZ()) return;
        class_746 player = (class_746) (Object) this;
        if (player.method_7337() || player.method_7325() || player.method_5765()
                || player.method_31549().field_7478 || !LuminaRules.VIGOUR.onClient()) return;
        // With no stats available yet (null), sprinting stays allowed.
        BodyStats stats = BodyStatsClient.get();
        if (stats != null && !VigourStage.of(stats.vigour(), stats.maxVigour()).canSprint())
            cir.setReturnValue(false);
    }
}
