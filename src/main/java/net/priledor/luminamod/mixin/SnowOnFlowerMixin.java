package net.priledor.luminamod.mixin;

import net.minecraft.class_1959;
import net.minecraft.class_2246;
import net.minecraft.class_2320;
import net.minecraft.class_2338;
import net.minecraft.class_2680;
import net.minecraft.class_2756;
import net.minecraft.class_2902;
import net.minecraft.class_3218;
import net.priledor.luminamod.block.ModBlocks;
import net.priledor.luminamod.block.custom.snow.SnowLayers;
import net.priledor.luminamod.block.custom.snow.SnowOnFlowerHelper;
import net.priledor.luminamod.block.custom.snow.SnowyFlowerBlock;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

/**
 * Lets falling snow settle on plants. Where it snows, the column's top block is checked: bare snow piles
 * up, a snowloggable plant (or the upper half of a tall one) gets snow placed on it through
 * {@link SnowOnFlowerHelper#tryPlaceSnowOnFlower}, and a snowy flower gains a layer until it is full.
 */
@Mixin(class_3218.class)
public abstract class SnowOnFlowerMixin {

    /**
     * Runs at the head, so this column is handled before the rest of the method runs for the same
     * position.
     */
    @Inject(method = "method_52370", at = @At("HEAD"))
    private void luminamod$snowOnFlowers(class_2338 pos, CallbackInfo ci) {
        class_3218 world = (class_3218) (Object) this;
        if (!world.method_8419()) return;

        // Only where the biome's precipitation at this position is snow.
        class_1959 biome = world.method_23753(pos).comp_349();
        // Any other precipitation returns before any block is read or changed.
        if (biome.method_48162(pos) != class_1959.class_1963.field_9383) return;

        class_2338 surface = world.method_8598(class_2902.class_2903.field_13197, pos);

        // Bare snow shortcut: add a layer to the snow on top and stop.
        class_2680 atSurface = world.method_8320(surface);
        // A snow layer on top wins over every plant check; neither the loop nor the below-surface
        // step runs for it.
        if (atSurface.method_27852(class_2246.field_10477)) {
            SnowLayers.pileUp(world, surface);
            return;
        }

        // Look at the top position and the one above it.
        for (int dy = 0; dy <= 1; dy++) {
            // dy 0 is the top position and dy 1 the block above it. The first match in this order
            // returns, so at most one block changes per call.
            class_2338 target = (dy == 0) ? surface : surface.method_10084();
            class_2680 state = world.method_8320(target);

            // Upper half of a tall plant: the snow goes onto the lower half.
            if (state.method_26204() instanceof class_2320
                    && state.method_11654(class_2320.field_10929) == class_2756.field_12609) {
                // The upper half is redirected only when the block below counts as snowloggable.
                // Otherwise the same state goes on through the checks below.
                class_2338 entryPos = target.method_10074();
                class_2680 entryState = world.method_8320(entryPos);
                if (SnowOnFlowerHelper.isSnowloggablePlant(entryState)) {
                    SnowOnFlowerHelper.tryPlaceSnowOnFlower(world, entryPos);
                    return;
                }
            }
            if (SnowOnFlowerHelper.isSnowloggablePlant(state)) {
                SnowOnFlowerHelper.tryPlaceSnowOnFlower(world, target);
                return;
            }
            if (state.method_27852(ModBlocks.SNOWY_FLOWER)) {
                int layers = state.method_11654(SnowyFlowerBlock.LAYERS);
                // A flower already at 8 layers is left as it is, but it still ends the call.
                if (layers < 8) {
                    world.method_8501(target, state.method_11657(SnowyFlowerBlock.LAYERS, layers + 1));
                }
                return;
            }
        }

        // A snowy flower just below the top position also gains a layer.
        class_2338 belowSurface = surface.method_10074();
        class_2680 belowState = world.method_8320(belowSurface);
        if (belowState.method_27852(ModBlocks.SNOWY_FLOWER)) {
            int layers = belowState.method_11654(SnowyFlowerBlock.LAYERS);
            if (layers < 8) {
                world.method_8501(belowSurface, belowState.method_11657(SnowyFlowerBlock.LAYERS, layers + 1));
            }
        }
    }
}
