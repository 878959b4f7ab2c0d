/*
 * Adds a downward pull to the player's vertical velocity at the end of method_5773 once worn
 * armour exceeds RealismConfig.ARMOUR_SINK_FROM, the state checks pass and the ARMOUR_SINKS rule
 * is active; the pull grows with the armour surplus.
 */
package net.priledor.luminamod.realism.mixin;

import net.minecraft.class_1657;
import net.minecraft.class_243;
import net.priledor.luminamod.config.LuminaRules;
import net.priledor.luminamod.realism.RealismConfig;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

/**
 * Heavy armour sinks you (PHYSICS): above 8 armour points, a player in
 * water and off the ground is pulled gently down, harder the heavier the plate.
 */
@Mixin(class_1657.class)
public abstract class ArmourSinksMixin {
    @Inject(method = "method_5773", at = @At("TAIL"))
    private void luminamod$armourSinks(CallbackInfo ci) {
        class_1657 player = (class_1657) (Object) this;
        int armour = player.method_6096();
        // At exactly the threshold there is no pull. Each of the other checks, and the LuminaRules
        // gate, leaves velocity unchanged.
        if (armour <= RealismConfig.ARMOUR_SINK_FROM || !player.method_5799() || player.method_24828()
                || player.method_31549().field_7479 || player.method_7325()
                || LuminaRules.ARMOUR_SINKS.inactive(player.method_37908())) {
            return;
        }
        // The int surplus is divided by 12.0, so the division happens in double and keeps
        // fractions. For example, with a threshold of 8, armour of 14 gives 6 / 12.0 = 0.5 times
        // the pull.
        double weight = (armour - RealismConfig.ARMOUR_SINK_FROM) / 12.0;
        class_243 velocity = player.method_18798();
        // Only the vertical component changes. The pull is subtracted from the current value
        // rather than set, and the horizontal components are passed through as read.
        player.method_18800(velocity.field_1352, velocity.field_1351 - weight * RealismConfig.ARMOUR_SINK_PULL, velocity.field_1350);
    }
}
