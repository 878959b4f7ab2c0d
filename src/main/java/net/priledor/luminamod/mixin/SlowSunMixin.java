package net.priledor.luminamod.mixin;

import net.minecraft.class_3218;
import net.priledor.luminamod.time.TimeFlow;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Redirect;

/**
 * The time of day is only updated on ticks where {@link TimeFlow} advanced the
 * world's clock.
 */
@Mixin(class_3218.class)
public abstract class SlowSunMixin {

    @Redirect(method = "method_29203", at = @At(value = "INVOKE", target = "Lnet/minecraft/class_3218;method_29199(J)V"))
    private void luminamod$holdTheSunBack(class_3218 world, long timeOfDay) {
        // On ticks without an advance, the new time is dropped rather than deferred, so the clock
        // keeps its previous value.
        if (TimeFlow.advancedThisTick(world)) {
            world.method_29199(timeOfDay);
        }
    }
}
