package net.priledor.luminamod.mixin;

import net.minecraft.class_1282;
import net.minecraft.class_3222;
import net.priledor.luminamod.body.BodyStatsApi;
import net.priledor.luminamod.body.damage.BodyDamageRouter;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Unique;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

/**
 * Routes damage that lands on a server player to the body zones, on top of vanilla's
 * whole-body health.
 *
 * HEAD captures health before vanilla applies the hit; RETURN reads what actually
 * landed and passes it to {@link BodyDamageRouter}, so all of vanilla's damage
 * reductions are respected rather than recomputed.
 */
@Mixin(class_3222.class)
public abstract class BodyDamageRoutingMixin {

    /**
     * Only meaningful between HEAD and RETURN of a single damage call.
     */
    @Unique
    private float luminamod$healthBeforeDamage;
    @Unique
    private float luminamod$zonesBeforeDamage;

    @Inject(method = "method_5643", at = @At("HEAD"))
    private void luminamod$rememberHealth(class_1282 source, float amount, CallbackInfoReturnable<Boolean> cir) {
        luminamod$healthBeforeDamage = ((class_3222) (Object) this).method_6032();
        luminamod$zonesBeforeDamage = BodyStatsApi.get((class_3222) (Object) this).totalHealth();
    }

    @Inject(method = "method_5643", at = @At("RETURN"))
    private void luminamod$routeToZone(class_1282 source, float amount, CallbackInfoReturnable<Boolean> cir) {
        // False means vanilla rejected the hit, so there is nothing to route.
        if (!cir.getReturnValueZ()) {
            return;
        }
        class_3222 player = (class_3222) (Object) this;
        // A player killed by this hit gets no zone damage.
        if (!player.method_5805()) {
            return;
        }

        // A downed player takes no further zone damage.
        if (BodyStatsApi.get(player).isDowned()) {
            return;
        }

        // Actual health lost after all vanilla reductions: 20.0 before and 14.5 after routes 5.5.
        // A heal before the hit (life bloom) went to the zones and set vanilla health to their
        // total, so the hit took from that total. Zero or less routes nothing.
        float zones = BodyStatsApi.get(player).totalHealth();
        float applied = (zones > luminamod$zonesBeforeDamage ? zones : luminamod$healthBeforeDamage) - player.method_6032();
        if (applied <= 0f) {
            return;
        }
        BodyDamageRouter.distribute(player, source, applied);
    }
}
