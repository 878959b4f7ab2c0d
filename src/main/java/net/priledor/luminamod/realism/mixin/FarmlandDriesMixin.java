package net.priledor.luminamod.realism.mixin;

import net.minecraft.class_2338;
import net.minecraft.class_2344;
import net.minecraft.class_2680;
import net.minecraft.class_3218;
import net.minecraft.class_5819;
import net.priledor.luminamod.realism.world.Farming;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

/**
 * PHYSICS: farmland dries out faster. After every vanilla random tick
 * Farming gets its own say over the plot.
 */
@Mixin(class_2344.class)
public abstract class FarmlandDriesMixin {
    /**
     * TAIL, so Farming's check runs after vanilla's own random tick on the same plot.
     */
    @Inject(method = "method_9514", at = @At("TAIL"))
    private void luminamod$dryFaster(class_2680 state, class_3218 world, class_2338 pos,
                                     class_5819 random, CallbackInfo ci) {
        // Called on every random tick. Any gating is left to Farming.
        Farming.farmlandTick(world, pos, random);
    }
}
