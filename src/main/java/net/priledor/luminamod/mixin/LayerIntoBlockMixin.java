/*
 * Injects at the head of the class_1799 method that takes a class_1838 context, so it sees the
 * used stack before the item's own logic runs. It uses the same top-face test as
 * LayerBeforeUseMixin and passes that flag to both canFill and fill, so the check and the action
 * agree. Once canFill accepts, the injection always sets a result and cancels the original, even
 * though the fill itself happens only on the server.
 */
package net.priledor.luminamod.mixin;

import net.minecraft.class_1269;
import net.minecraft.class_1799;
import net.minecraft.class_1838;
import net.minecraft.class_1937;
import net.minecraft.class_2338;
import net.minecraft.class_2680;
import net.minecraft.class_3419;
import net.minecraft.class_5712;
import net.priledor.luminamod.block.custom.layer.LayerFill;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

/**
 * A held material item used on a block it can fill puts one layer into that
 * block, consuming one item and playing the layer's place sound.
 * {@link net.priledor.luminamod.block.custom.layer.LayerFill} decides whether and how
 * the block is filled.
 */
@Mixin(class_1799.class)
public abstract class LayerIntoBlockMixin {

    @Inject(method = "method_7981", at = @At("HEAD"), cancellable = true)
    private void luminamod$fillWithLayer(class_1838 context, CallbackInfoReturnable<class_1269> cir) {
        class_1799 stack = context.method_8041();
        class_2680 layer = LayerFill.layerFrom(stack);
        if (layer == null) return;
        class_1937 world = context.method_8045();
        class_2338 pos = context.method_8037();
        class_2680 owner = world.method_8320(pos);
        boolean topFace = context.method_17698().field_1351 - pos.method_10264() > 0.5;
        if (LayerFill.canFill(world, pos, owner, stack, topFace)) {
            // The client never calls fill, so done is false there. Only a server-side fill that
            // reports success shrinks the stack, plays the sound and emits the game event.
            boolean done = !world.field_9236 && LayerFill.fill(world, pos, owner, stack, topFace);
            if (done) {
                // When the context has no entity, the stack is not shrunk at all.
                if (context.method_8036() != null) stack.method_57008(1, context.method_8036());
                world.method_8396(null, pos, layer.method_26231().method_10598(), class_3419.field_15245, 1.0F, 0.9F);
                world.method_33596(context.method_8036(), class_5712.field_28164, pos);
            }
            // This is set even when done is false, so a failed server-side fill still cancels the
            // original use. The result depends only on which side is running.
            cir.setReturnValue(class_1269.method_29236(world.field_9236));
        }
    }
}
