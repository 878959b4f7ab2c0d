package net.priledor.luminamod.realism.mixin;

import net.minecraft.class_1309;
import net.minecraft.class_1799;
import net.minecraft.class_1812;
import net.minecraft.class_1937;
import net.minecraft.class_3222;
import net.priledor.luminamod.realism.water.UnsafeWater;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

/** Tracks a player drinking raw water. */
@Mixin(class_1812.class)
public abstract class RawWaterDrinkMixin {

    /** Runs when a drink of this item is finished, before vanilla handles it. */
    @Inject(method = "method_7861", at = @At("HEAD"))
    private void luminamod$rawWater(class_1799 stack, class_1937 world, class_1309 user,
                                    CallbackInfoReturnable<class_1799> cir) {
        // Only class_3222 users are tracked. Other users and non-raw stacks pass straight through.
        // At HEAD, vanilla has not yet handled the drink.
        if (user instanceof class_3222 player && UnsafeWater.isRaw(stack)) {
            UnsafeWater.drankRaw(player);
        }
    }
}
