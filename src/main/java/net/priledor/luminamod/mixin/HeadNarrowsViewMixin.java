/*
 * Adjusts the value returned by `class_757`'s `method_3196` after it has been computed, shrinking
 * it as the HEAD zone's health fraction falls below `BodyConfig.VISION_NARROWS_BELOW`. The change
 * applies only with the body rule on for the client and with stats present. The player must not be
 * downed, creative or spectator, and these checks run before any math.
 */
package net.priledor.luminamod.mixin;

import net.minecraft.class_310;
import net.minecraft.class_4184;
import net.minecraft.class_757;
import net.priledor.luminamod.body.BodyConfig;
import net.priledor.luminamod.body.BodyStats;
import net.priledor.luminamod.body.BodyZone;
import net.priledor.luminamod.body.client.BodyStatsClient;
import net.priledor.luminamod.config.LuminaRules;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

/**
 * A struck head narrows the view: once the HEAD zone's health fraction drops below 0.75,
 * the returned field of view shrinks linearly, down to 26 degrees less at zero.
 */
@Mixin(class_757.class)
public abstract class HeadNarrowsViewMixin {

    /**
     * Injecting at RETURN with `cancellable` lets the handler read the computed value and replace
     * it.
     */
    @Inject(method = "method_3196", at = @At("RETURN"), cancellable = true)
    private void luminamod$narrowWhenConcussed(class_4184 camera, float tickDelta, boolean changing,
                                               CallbackInfoReturnable<Double> cir) {
        if (!LuminaRules.BODY.onClient()) {
            return;
        }
        BodyStats stats = BodyStatsClient.get();
        // No stats yet, or a downed player, leaves the value unchanged.
        if (stats == null || stats.isDowned()) {
            return;
        }
        class_310 client = class_310.method_1551();
        if (client.field_1724 == null
                || client.field_1724.method_7337()
                || client.field_1724.method_7325()) {
            // Creative and spectator players are left alone
            return;
        }
        // At or above the threshold the value is returned as computed.
        float fraction = stats.fraction(BodyZone.HEAD);
        if (fraction >= BodyConfig.VISION_NARROWS_BELOW) {
            return;
        }
        // `t` grows linearly from 0 at the threshold to 1 at a fraction of zero. For example, a
        // fraction at half the threshold gives `t = 0.5`.
        float t = (BodyConfig.VISION_NARROWS_BELOW - fraction) / BodyConfig.VISION_NARROWS_BELOW;
        // With `t = 0.5`, half of `VISION_FOV_LOST` is subtracted from the computed value.
        double field = cir.getReturnValueD() - BodyConfig.VISION_FOV_LOST * t;
        cir.setReturnValue(field);
    }
}
