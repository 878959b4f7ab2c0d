package net.priledor.luminamod.realism.mixin;

import net.minecraft.class_1428;
import net.priledor.luminamod.config.LuminaRules;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

/**
 * Chickens lay by day: overnight the egg timer of an adult chicken
 * stands still.
 */
@Mixin(class_1428.class)
public abstract class ChickenLaysByDayMixin {
    /**
     * HEAD, so the increment lands before this tick's countdown.
     */
    @Inject(method = "method_6007", at = @At("HEAD"))
    private void luminamod$layByDay(CallbackInfo ci) {
        class_1428 chicken = (class_1428) (Object) this;
        // The client side, babies, the other time condition and a rule that is off all leave the
        // timer running as vanilla.
        if (chicken.method_37908().field_9236 || chicken.method_6109()
                || chicken.method_37908().method_8530()
                || !LuminaRules.ANIMAL_PRODUCE.on(chicken.method_37908())) {
            return;
        }
        // offset this tick's countdown of the lay timer so it
        // freezes overnight (PHYSICS: eggs come with the day)
        chicken.field_6739++;
    }
}
