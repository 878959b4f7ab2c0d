/*
 * Defines a full block made of two stacked slab halves, with each half stored as its own SlabHalf
 * state property next to a waterlogged flag. The halves decide two things: the outline shape,
 * which is lowered only when the top is a dirt path, and the drops, which give one slab item per
 * half. Placing the block always yields the default dirt-under-grass state, and no placing item
 * can replace it. A waterlogged state reports still water and schedules a water tick whenever a
 * neighbour changes.
 */
package net.priledor.luminamod.block.custom.slab;

import java.util.List;

import net.minecraft.class_1750;
import net.minecraft.class_1799;
import net.minecraft.class_1922;
import net.minecraft.class_1936;
import net.minecraft.class_2248;
import net.minecraft.class_2338;
import net.minecraft.class_2350;
import net.minecraft.class_259;
import net.minecraft.class_265;
import net.minecraft.class_2680;
import net.minecraft.class_2689;
import net.minecraft.class_2741;
import net.minecraft.class_2746;
import net.minecraft.class_2754;
import net.minecraft.class_3610;
import net.minecraft.class_3612;
import net.minecraft.class_3726;
import net.minecraft.class_3737;
import net.minecraft.class_4970;
import net.minecraft.class_8567;

public class MixedSlabBlock extends class_2248 implements class_3737 {
    /**
     * State property for the lower half; its allowed values and their saved names come from
     * SlabHalf.
     */
    public static final class_2754<SlabHalf> BOTTOM_TYPE = class_2754.method_11850("bottom_type", SlabHalf.class);
    public static final class_2754<SlabHalf> TOP_TYPE = class_2754.method_11850("top_type", SlabHalf.class);
    public static final class_2746 WATERLOGGED = class_2741.field_12508;

    public MixedSlabBlock(class_4970.class_2251 settings) {
        super(settings);
        // Every state starts as a dirt bottom under a grass top with no water, and method_9605
        // hands out exactly this state.
        this.method_9590(this.method_9564()
                .method_11657(BOTTOM_TYPE, SlabHalf.DIRT)
                .method_11657(TOP_TYPE, SlabHalf.GRASS)
                .method_11657(WATERLOGGED, false));
    }

    @Override
    protected void method_9515(class_2689.class_2690<class_2248, class_2680> builder) {
        // All three properties must be registered here, or the constructor's method_11657 calls
        // and later lookups fail for the missing one.
        builder.method_11667(BOTTOM_TYPE, TOP_TYPE, WATERLOGGED);
    }

    private static final class_265 FULL_SHAPE = class_259.method_1077();
    /**
     * Cuboid from 0 to 16 horizontally and 0 to 15 vertically, one sixteenth lower than the full
     * cube.
     */
    private static final class_265 DIRT_PATH_TOP_SHAPE = class_2248.method_9541(0, 0, 0, 16, 15, 16);

    @Override
    protected class_265 method_9530(class_2680 state, class_1922 world, class_2338 pos, class_3726 context) {
        // Only the top half is checked: a DIRT_PATH top gives the 15-high shape whatever the
        // bottom is, and any other top gives the full cube.
        return state.method_11654(TOP_TYPE) == SlabHalf.DIRT_PATH ? DIRT_PATH_TOP_SHAPE : FULL_SHAPE;
    }

    @Override
    protected boolean method_9616(class_2680 state, class_1750 context) {
        // Returning false for every context means no item being placed can merge into or replace
        // this block.
        return false;
    }

    @Override
    public class_2680 method_9605(class_1750 ctx) {
        // The placement context is ignored, so placing this block always gives a dry block with
        // dirt below grass.
        return this.method_9564();
    }

    @Override
    protected class_3610 method_9545(class_2680 state) {
        return state.method_11654(WATERLOGGED) ?
                class_3612.field_15910.method_15729(false) :
                super.method_9545(state);
    }

    @Override
    protected class_2680 method_9559(
            class_2680 state,
            class_2350 direction,
            class_2680 neighborState,
            class_1936 world,
            class_2338 pos,
            class_2338 neighborPos
    ) {
        if (state.method_11654(WATERLOGGED)) {
            // Scheduling a tick at water's own rate lets the contained water flow into any space
            // the neighbour change opened.
            world.method_39281(
                    pos,
                    class_3612.field_15910,
                    class_3612.field_15910.method_15789(world)
            );
        }
        return super.method_9559(
                state,
                direction,
                neighborState,
                world,
                pos,
                neighborPos
        );
    }

    @Override
    protected List<class_1799> method_9560(class_2680 state, class_8567.class_8568 builder) {
        // Get the actual types from the state
        SlabHalf bottom = state.method_11654(BOTTOM_TYPE);
        SlabHalf top = state.method_11654(TOP_TYPE);

        // Drops ignore the loot context, so tool and enchantments make no difference; a DIRT
        // bottom with a GRASS top yields one dirt slab and one grass slab.
        return List.of(
                new class_1799(bottom.toSlabBlock()),
                new class_1799(top.toSlabBlock())
        );
    }
}
