package net.priledor.luminamod.mixin;

import net.minecraft.class_1269;
import net.minecraft.class_1747;
import net.minecraft.class_1750;
import net.minecraft.class_1799;
import net.minecraft.class_1937;
import net.minecraft.class_2338;
import net.priledor.luminamod.block.custom.guest.Guests;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Unique;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

/**
 * Lets items that {@link Guests} knows as plants be planted into slabs before
 * vanilla block placement runs.
 */
@Mixin(class_1747.class)
public abstract class PlantIntoSlabMixin {

    @Inject(method = "method_7712(Lnet/minecraft/class_1750;)Lnet/minecraft/class_1269;",
            at = @At("HEAD"), cancellable = true)
    private void luminamod$guestIntoSlab(class_1750 context, CallbackInfoReturnable<class_1269> cir) {
        class_1799 stack = context.method_8041();
        // Items that are not plants leave at once, and vanilla placement runs untouched.
        if (Guests.plantFrom(stack) == null) return;

        class_1937 world = context.method_8045();

        // Aiming at a block with room for the plant: plant into that block.
        class_2338 clicked = clickedPos(context);
        // The clicked block is tried first. The regular placement position only gets a chance when
        // it has no room.
        if (Guests.aimsAtRoom(world, clicked, context.method_8038(), stack)) {
            class_1269 planted = Guests.plant(world, clicked, world.method_8320(clicked),
                    context.method_8036(), stack);
            cir.setReturnValue(planted == class_1269.field_5811 ? class_1269.field_5814 : planted); // a pass becomes a refusal so vanilla placement does not run
            return;
        }

        // Otherwise try the regular placement position.
        class_2338 pos = context.method_8037();
        // Here a pass is not turned into a refusal, so vanilla can still place the item as a
        // block.
        class_1269 result = Guests.plant(world, pos, world.method_8320(pos), context.method_8036(), stack);
        if (result != class_1269.field_5811) { // a pass leaves placement to vanilla
            cir.setReturnValue(result);
        }
    }

    /** The block that was clicked: the placement position itself when it is
     *  being replaced, otherwise the block behind the clicked face. */
    @Unique
    private static class_2338 clickedPos(class_1750 context) {
        // When the clicked block is replaceable, the placement position is that block. Otherwise
        // step one block back against the clicked face.
        return context.method_7717()
                ? context.method_8037()
                : context.method_8037().method_10093(context.method_8038().method_10153());
    }
}
