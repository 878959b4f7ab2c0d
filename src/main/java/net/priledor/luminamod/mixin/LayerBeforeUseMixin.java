/*
 * Two HEAD injections on class_4970.class_4971 run before the block's own interaction code. Each
 * finds the held stack and returns early when LayerFill.layerFrom gives null. Otherwise it asks
 * LayerFill.canFill with the clicked position, this state and whether the hit lies in the upper
 * half of the block. Only when canFill agrees does it set a return value, which cancels the
 * original method. Nothing is placed or consumed here; LayerIntoBlockMixin does that work on the
 * stack side.
 */
package net.priledor.luminamod.mixin;

import net.minecraft.class_1268;
import net.minecraft.class_1269;
import net.minecraft.class_1657;
import net.minecraft.class_1799;
import net.minecraft.class_1937;
import net.minecraft.class_2338;
import net.minecraft.class_2680;
import net.minecraft.class_3965;
import net.minecraft.class_4970;
import net.minecraft.class_9062;
import net.priledor.luminamod.block.custom.layer.LayerFill;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

/**
 * Supplement to {@code LayerIntoBlockMixin}: when a held material item can fill
 * the clicked block, the block's own use is skipped so the item's use runs.
 * {@link net.priledor.luminamod.block.custom.layer.LayerFill#canFill} decides whether
 * the fill is possible.
 */
@Mixin(class_4970.class_4971.class)
public abstract class LayerBeforeUseMixin {

    @Inject(method = "method_55780(Lnet/minecraft/class_1799;Lnet/minecraft/class_1937;Lnet/minecraft/class_1657;Lnet/minecraft/class_1268;Lnet/minecraft/class_3965;)Lnet/minecraft/class_9062;", at = @At("HEAD"), cancellable = true)
    private void luminamod$letMaterialInFirst(class_1799 stack, class_1937 level, class_1657 player,
            class_1268 hand, class_3965 hit, CallbackInfoReturnable<class_9062> cir) {
        if (LayerFill.layerFrom(stack) == null) return;
        class_2338 pos = hit.method_17777();
        // At runtime this code is merged into a class_4970.class_4971 instance. The compiler
        // rejects a direct cast to class_2680, so the cast goes through Object.
        class_2680 state = (class_2680) (Object) this;
        if (LayerFill.canFill(level, pos, state, stack,
                hit.method_17784().field_1351 - pos.method_10264() > 0.5)) {
            // Setting a return value at HEAD cancels the original, so the block's own handling for
            // this stack is skipped.
            cir.setReturnValue(class_9062.field_47731);
        }
    }

    @Inject(method = "method_55781(Lnet/minecraft/class_1937;Lnet/minecraft/class_1657;Lnet/minecraft/class_3965;)Lnet/minecraft/class_1269;", at = @At("HEAD"), cancellable = true)
    private void luminamod$letMaterialIn(class_1937 level, class_1657 player, class_3965 hit,
            CallbackInfoReturnable<class_1269> cir) {
        // This overload receives no stack parameter, so the stack is read from the player.
        net.minecraft.class_1799 stack = player.method_6047();
        if (LayerFill.layerFrom(stack) == null) return;
        class_2338 pos = hit.method_17777();
        class_2680 state = (class_2680) (Object) this;
        boolean topFace = hit.method_17784().field_1351 - pos.method_10264() > 0.5;
        if (LayerFill.canFill(level, pos, state, stack, topFace)) {
            // This is the same test as the overload above, but it returns class_1269.field_5811
            // instead.
            cir.setReturnValue(class_1269.field_5811);
        }
    }
}
