package net.priledor.luminamod.mixin;

import net.minecraft.class_1309;
import net.minecraft.class_3222;
import net.priledor.luminamod.body.BodyStatsApi;
import net.priledor.luminamod.config.LuminaRules;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

/**
 * While the body rules are active, a heal on a living server player is spread across the
 * body zones through {@link net.priledor.luminamod.body.BodyStatsApi#healSpread} instead of
 * reaching the vanilla health pool.
 */
@Mixin(class_1309.class)
public abstract class HealRoutingMixin {

    /**
     * This is a head injection, so cancelling skips the vanilla heal completely.
     */
    @Inject(method = "method_6025", at = @At("HEAD"), cancellable = true)
    private void luminamod$routeHealToZones(float amount, CallbackInfo ci) {
        if (LuminaRules.BODY.inactive(((class_1309) (Object) this).method_37908())) {
            return;
        }
        // Any entity that is not a server player, players on the client included, heals normally.
        if (!((Object) this instanceof class_3222 player)) {
            return;
        }

        // Dead players and non-positive amounts fall through to vanilla
        if (!player.method_5805() || amount <= 0.0f) {
            return;
        }
        // The whole amount goes to the zones and vanilla health gets none of it.
        BodyStatsApi.healSpread(player, amount);
        ci.cancel();
    }
}
