package net.priledor.luminamod.realism.mixin;

import net.minecraft.class_1542;
import net.minecraft.class_1792;
import net.minecraft.class_243;
import net.minecraft.class_2960;
import net.minecraft.class_6862;
import net.minecraft.class_7924;
import net.priledor.luminamod.config.LuminaRules;
import net.priledor.luminamod.realism.RealismConfig;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

/**
 * Items tagged `luminamod:sinks_in_water` sink instead of floating: their
 * sideways motion is damped and they are pulled down, up to a slow
 * sinking speed. Behind the rules gate.
 */
@Mixin(class_1542.class)
public abstract class HeavyItemsSinkMixin {
    /**
     * Built once per class from the luminamod:sinks_in_water tag and shared by every item entity.
     */
    private static final class_6862<class_1792> SINKS =
            class_6862.method_40092(class_7924.field_41197,
                    class_2960.method_60655("luminamod", "sinks_in_water"));

    /**
     * HEAD and cancellable. Untagged items, or a rule that is inactive, keep vanilla's behaviour.
     */
    @Inject(method = "method_6974", at = @At("HEAD"), cancellable = true)
    private void luminamod$sink(CallbackInfo ci) {
        class_1542 item = (class_1542) (Object) this;
        if (!item.method_6983().method_31573(SINKS) || LuminaRules.SINKING_ITEMS.inactive(item.method_37908())) {
            return;
        }
        // motion slows and pulls down; replaces vanilla's float pass
        class_243 v = item.method_18798();
        // Each tick takes 0.01 more downward speed, capped at -0.08. Starting from rest, the cap
        // is reached after 8 ticks.
        double y = Math.max(v.field_1351 - RealismConfig.SINK_ACCELERATION, -RealismConfig.SINK_MAX_SPEED);
        // Sideways speed keeps 90% per tick, so it halves in about 7 ticks.
        item.method_18800(v.field_1352 * 0.9, y, v.field_1350 * 0.9);
        // Cancelled, or vanilla would push the item back up.
        ci.cancel();
    }
}
