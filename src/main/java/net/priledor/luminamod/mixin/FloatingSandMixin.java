package net.priledor.luminamod.mixin;

import net.minecraft.class_2338;
import net.minecraft.class_2346;
import net.minecraft.class_2680;
import net.minecraft.class_3218;
import net.minecraft.class_4970;
import net.minecraft.class_5819;
import net.priledor.luminamod.config.LuminaRules;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

/**
 * With {@link LuminaRules#SAND_FALLS} on, a falling block whose tick finds a block below it
 * that it can fall through schedules itself a new tick, so it falls instead of floating.
 */
@Mixin(class_4970.class)
public abstract class FloatingSandMixin {

    /**
     * This is injected into the shared block class, so it runs for every block's scheduled tick.
     * With require = 1, loading fails if no injection point is found.
     */
    @Inject(method = "method_9514", at = @At("HEAD"), require = 1)
    private void luminamod$unsupportedSandFalls(class_2680 state, class_3218 world, class_2338 pos,
                                                class_5819 random, CallbackInfo ci) {
        // The instanceof check limits this to falling blocks.
        if ((Object) this instanceof class_2346
                && LuminaRules.SAND_FALLS.on(world)
                && class_2346.method_10128(world.method_8320(pos.method_10074()))) {
            // A fresh tick is queued 2 ticks ahead each time the check passes.
            world.method_39279(pos, state.method_26204(), 2);
        }
    }
}
