package net.priledor.luminamod.mixin;

import net.minecraft.class_3218;
import net.priledor.luminamod.time.TimeFlow;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Unique;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

/**
 * Runs the weather step as many times per tick as {@link TimeFlow} says the
 * world's clock advanced, and not at all when it did not advance.
 */
@Mixin(class_3218.class)
public abstract class SlowWeatherMixin {

    /**
     * This flag is held per world instance.
     */
    @Unique private boolean luminamod$catchingUp;

    @Inject(method = "method_39501", at = @At("HEAD"), cancellable = true)
    private void luminamod$weatherFollowsTheClock(CallbackInfo ci) {
        if (luminamod$catchingUp) return; // our own extra steps below call back in: let them through

        class_3218 world = (class_3218) (Object) this;
        // Example: 3 steps means the intercepted call plus two extra runs from the loop below.
        int steps = TimeFlow.stepsThisTick(world);
        if (steps <= 0) {
            ci.cancel(); // the clock did not advance: no weather step
            return;
        }

        luminamod$catchingUp = true;
        try {
            // The intercepted call runs one step itself; run the remaining ones here.
            for (int i = 1; i < steps; i++) {
                ((ServerWorldWeatherInvoker) this).luminamod$tickWeather();
            }
        } finally {
            // The flag is cleared in finally so that a failing step cannot leave it set. If it
            // stayed set, every later call would skip the clock check.
            luminamod$catchingUp = false;
        }
    }
}
