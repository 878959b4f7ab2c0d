/*
 * Adds at most one snow layer at pos per pileUp call and reports whether anything changed. Snowy
 * flowers and snowloggable plants go to SnowOnFlowerHelper, an existing field_10477 block grows by
 * one layer, and an empty position gets a fresh layer only if the snow state's check at pos
 * passes; anything else returns false.
 */
package net.priledor.luminamod.block.custom.snow;

import net.minecraft.class_1937;
import net.minecraft.class_2246;
import net.minecraft.class_2338;
import net.minecraft.class_2488;
import net.minecraft.class_2680;
import net.priledor.luminamod.block.ModBlocks;

/**
 * Custom snow accumulation.
 */
public final class SnowLayers {

    /**
     * Shared with SnowOnFlowerHelper; a position already holding 8 layers receives no more.
     */
    public static final int MAX_FALLEN = 8;

    private SnowLayers() {}

    public static boolean pileUp(class_1937 world, class_2338 pos) {
        class_2680 state = world.method_8320(pos);

        // snow specific: snowy flower / snowloggable plants
        if (state.method_27852(ModBlocks.SNOWY_FLOWER) || SnowOnFlowerHelper.isSnowloggablePlant(state)) {
            // A plain plant has no LAYERS property and counts as 0, so it always passes the depth
            // check before the helper is called.
            return deepEnough(state.method_28498(SnowyFlowerBlock.LAYERS) ? state.method_11654(SnowyFlowerBlock.LAYERS) : 0)
                    && SnowOnFlowerHelper.tryPlaceSnowOnFlower(world, pos);
        }

        // grow vanilla layer if not yet full
        if (state.method_27852(class_2246.field_10477)) {
            int layers = state.method_11654(class_2488.field_11518);
            if (!deepEnough(layers)) return false;
            // For example 7 layers become 8; at 8 deepEnough fails first, so the count never
            // passes MAX_FALLEN.
            world.method_8652(pos, state.method_11657(class_2488.field_11518, layers + 1), 3);
            return true;
        }

        // place a vanilla layer on air if the block below supports it
        if (state.method_26215()) {
            class_2680 snow = class_2246.field_10477.method_9564();
            if (!snow.method_26184(world, pos)) return false;
            world.method_8652(pos, snow, 3);
            return true;
        }
        return false;
    }

    /**
     * True only while below the cap: 7 passes, 8 does not.
     */
    private static boolean deepEnough(int layers) { return layers < MAX_FALLEN; }
}
