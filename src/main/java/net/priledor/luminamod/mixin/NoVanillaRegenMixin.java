package net.priledor.luminamod.mixin;

import net.minecraft.class_1657;
import net.minecraft.class_1702;
import net.minecraft.class_3222;
import net.priledor.luminamod.config.LuminaRules;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Redirect;

/**
 * While the Body rule is active, server players get no healing from the hunger
 * update; everyone else heals as in vanilla.
 */
@Mixin(class_1702.class)
public abstract class NoVanillaRegenMixin {

    /**
     * Only the heal call inside method_7588 is replaced; the rest of the hunger update still runs.
     */
    @Redirect(
            method = "method_7588",
            at = @At(value = "INVOKE", target = "Lnet/minecraft/class_1657;method_6025(F)V")
    )
    private void luminamod$noFullnessHealing(class_1657 player, float amount) {
        if (LuminaRules.BODY.inactive(player.method_37908())) {
            player.method_6025(amount);
            return;
        }
        // With the rule active, server players get nothing healed here.
        if (player instanceof class_3222) return;
        // Players that are not server players still heal.
        player.method_6025(amount);
    }

}
