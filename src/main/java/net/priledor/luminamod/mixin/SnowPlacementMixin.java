package net.priledor.luminamod.mixin;

import net.minecraft.class_1269;
import net.minecraft.class_1747;
import net.minecraft.class_1799;
import net.minecraft.class_1838;
import net.minecraft.class_1937;
import net.minecraft.class_2320;
import net.minecraft.class_2338;
import net.minecraft.class_2488;
import net.minecraft.class_2680;
import net.minecraft.class_2756;
import net.priledor.luminamod.block.ModBlocks;
import net.priledor.luminamod.block.custom.snow.SnowOnFlowerHelper;
import net.priledor.luminamod.block.custom.snow.SnowyFlowerBlock;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

@Mixin(class_1747.class)
public abstract class SnowPlacementMixin {

    /**
     * Using a snow item on a snowloggable plant, the upper half of a tall plant, or a snowy flower that
     * isn't full places the snow there instead of the normal placement. The world is only changed on the
     * server; both sides report success.
     */
    @Inject(method = "method_7884", at = @At("HEAD"), cancellable = true)
    private void luminamod$placeSnowOnFlower(class_1838 context, CallbackInfoReturnable<class_1269> cir) {
        class_1747 self = (class_1747) (Object) this;
        // Any other block item returns without setting a result, so vanilla placement runs.
        if (!(self.method_7711() instanceof class_2488)) return;

        class_1937 world = context.method_8045();
        class_2338 clickedPos = context.method_8037();
        class_2680 clickedState = world.method_8320(clickedPos);

        // Snowloggable Plants
        if (SnowOnFlowerHelper.isSnowloggablePlant(clickedState)) {
            if (!world.field_9236) {
                // The item is used up only when the placement actually succeeded.
                if (SnowOnFlowerHelper.tryPlaceSnowOnFlower(world, clickedPos)) {
                    consumeItem(context);
                }
            }
            // The result is set even when placement failed, so a failed attempt on a plant still
            // cancels vanilla placement.
            cir.setReturnValue(class_1269.method_29236(world.field_9236));
            return;
        }

        // Upper half of a tall plant: the snow goes onto the lower half
        if (clickedState.method_26204() instanceof class_2320
                && clickedState.method_11654(class_2320.field_10929) == class_2756.field_12609) {
            class_2338 mainPos = clickedPos.method_10074();
            class_2680 mainState = world.method_8320(mainPos);
            // If the lower half isn't snowloggable, this falls through to the snowy flower check
            // and then to vanilla placement.
            if (SnowOnFlowerHelper.isSnowloggablePlant(mainState)) {
                if (!world.field_9236) {
                    if (SnowOnFlowerHelper.tryPlaceSnowOnFlower(world, mainPos)) {
                        consumeItem(context);
                    }
                }
                cir.setReturnValue(class_1269.method_29236(world.field_9236));
                return;
            }
        }

        // Add a layer to a snowy flower that isn't full yet
        if (clickedState.method_27852(ModBlocks.SNOWY_FLOWER)) {
            int currentLayers = clickedState.method_11654(SnowyFlowerBlock.LAYERS);
            // At 8 layers no result is set, so the click falls through to vanilla placement.
            if (currentLayers < 8) {
                if (!world.field_9236) {
                    SnowOnFlowerHelper.tryPlaceSnowOnFlower(world, clickedPos);
                    consumeItem(context);
                }
                cir.setReturnValue(class_1269.method_29236(world.field_9236));
            }
        }
    }

    /** Consume one item from the used stack, respecting creative mode. */
    private static void consumeItem(class_1838 context) {
        class_1799 stack = context.method_8041();
        // A context without a player always uses up one item.
        if (context.method_8036() == null || !context.method_8036().method_31549().field_7477) {
            stack.method_7934(1);
        }
    }

}
