package net.priledor.luminamod.realism.mixin;

import net.minecraft.class_1309;
import net.minecraft.class_1799;
import net.minecraft.class_1937;
import net.minecraft.class_3222;
import net.minecraft.class_4174;
import net.priledor.luminamod.body.survival.Drinking;
import net.priledor.luminamod.body.survival.ThirstHandler;
import net.priledor.luminamod.body.survival.VigourHandler;
import net.priledor.luminamod.realism.food.FoodPoisoning;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

/**
 * Food poisoning + vigour: each time a server player eats, the food may
 * make them ill and its nourishment is passed on to the vigour handler.
 */
@Mixin(class_1309.class)
public abstract class EatingMixin {
    /**
     * HEAD, so both handlers see the stack before the eating logic runs.
     */
    @Inject(method = "method_18866", at = @At("HEAD"))
    private void luminamod$foodPoisoning(class_1937 world, class_1799 stack, class_4174 food,
                                         CallbackInfoReturnable<class_1799> cir) {
        // Only on the server, and only for a class_3222 instance.
        if (world.field_9236 || !(((Object) this) instanceof class_3222 player)) {
            return;
        }
        FoodPoisoning.onEat(player, stack);
        // saturation as a share of twice the nutrition
        float share = food.comp_2491() > 0
                ? food.comp_2492() / (food.comp_2491() * 2.0F) : 0.0F;
        VigourHandler.eat(player, food.comp_2491(), share);
    }

    /** A finished drink (or stew, fruit) quenches thirst by what Drinking says it is worth. */
    @Inject(method = "method_6040", at = @At("HEAD"))
    private void luminamod$drink(CallbackInfo ci) {
        if (((Object) this) instanceof class_3222 player && !player.method_37908().field_9236) {
            ThirstHandler.drink(player, Drinking.valueOf(player.method_5998(player.method_6058())));
        }
    }
}
