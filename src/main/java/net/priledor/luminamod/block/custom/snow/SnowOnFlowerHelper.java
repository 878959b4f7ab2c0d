/*
 * Turns a plant into the mod's snowy flower, or adds a layer to one already there.
 * tryPlaceSnowOnFlower raises LAYERS on an existing snowy flower up to SnowLayers.MAX_FALLEN;
 * otherwise it replaces a plant accepted by isSnowloggablePlant with a one-layer snowy flower and
 * hands the replaced state to its block entity, so the original plant is remembered.
 */
package net.priledor.luminamod.block.custom.snow;

import net.minecraft.class_1937;
import net.minecraft.class_2246;
import net.minecraft.class_2248;
import net.minecraft.class_2311;
import net.minecraft.class_2320;
import net.minecraft.class_2338;
import net.minecraft.class_2356;
import net.minecraft.class_2526;
import net.minecraft.class_2680;
import net.minecraft.class_2756;
import net.priledor.luminamod.block.ModBlocks;

public final class SnowOnFlowerHelper {

    private SnowOnFlowerHelper() {}

    /** Plants that can be covered by snow; tall plants only by their lower half. */
    public static boolean isSnowloggablePlant(class_2680 state) {
        class_2248 block = state.method_26204();
        // A class_2320 block counts only when its field_10929 property equals field_12607; the
        // other three block types count in any state.
        return block instanceof class_2356 || block instanceof class_2526 || block instanceof class_2311
                || (block instanceof class_2320 && state.method_11654(class_2320.field_10929) == class_2756.field_12607);
    }

    public static boolean tryPlaceSnowOnFlower(class_1937 world, class_2338 pos) {
        class_2680 existingState = world.method_8320(pos);

        if (existingState.method_27852(ModBlocks.SNOWY_FLOWER)) {
            int currentLayers = existingState.method_11654(SnowyFlowerBlock.LAYERS);
            if (currentLayers < SnowLayers.MAX_FALLEN) {
                world.method_8652(pos, existingState.method_11657(SnowyFlowerBlock.LAYERS, currentLayers + 1), 3);
                return true;
            }
            return false;
        }

        if (isSnowloggablePlant(existingState)) {
            // remove the upper half of a tall plant before replacing the lower half
            if (existingState.method_26204() instanceof class_2320) {
                // Clears the position above only when it holds a class_2320 block whose
                // field_10929 is field_12609, so an unrelated block above is left alone.
                class_2338 upperPos = pos.method_10084();
                class_2680 upperState = world.method_8320(upperPos);
                if (upperState.method_26204() instanceof class_2320 && upperState.method_11654(class_2320.field_10929) == class_2756.field_12609) {
                    world.method_8652(upperPos, class_2246.field_10124.method_9564(), 35);
                }
            }

            // A newly covered plant always starts at exactly one layer.
            class_2680 snowyState = ModBlocks.SNOWY_FLOWER.method_9564().method_11657(SnowyFlowerBlock.LAYERS, 1);
            world.method_8652(pos, snowyState, 3);

            // existingState was read before the write, so the entity receives the original plant;
            // if no SnowyFlowerBlockEntity is at pos, the plant is not recorded but true is still
            // returned.
            if (world.method_8321(pos) instanceof SnowyFlowerBlockEntity entity) {
                entity.setFlowerState(existingState);
            }
            return true;
        }
        return false;
    }
}
