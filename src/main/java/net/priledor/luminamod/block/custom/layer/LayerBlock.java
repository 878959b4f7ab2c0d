package net.priledor.luminamod.block.custom.layer;

import com.mojang.serialization.MapCodec;

import java.util.List;

import net.minecraft.class_1540;
import net.minecraft.class_1750;
import net.minecraft.class_1799;
import net.minecraft.class_1922;
import net.minecraft.class_1936;
import net.minecraft.class_1937;
import net.minecraft.class_2248;
import net.minecraft.class_2338;
import net.minecraft.class_2346;
import net.minecraft.class_2350;
import net.minecraft.class_259;
import net.minecraft.class_265;
import net.minecraft.class_2680;
import net.minecraft.class_2689;
import net.minecraft.class_2741;
import net.minecraft.class_2758;
import net.minecraft.class_2769;
import net.minecraft.class_3218;
import net.minecraft.class_3726;
import net.minecraft.class_4970;
import net.minecraft.class_5819;
import net.minecraft.class_8567;

/**
 * A falling block made of up to eight layers, two pixels each. Layers that land on it are merged in, and what does
 * not fit spills one block upward.
 */
public class LayerBlock extends class_2346 {
    public static final MapCodec<LayerBlock> CODEC = class_2248.method_54094(LayerBlock::new);

    public static final class_2758 LAYERS = class_2741.field_12536;
    public static final int FULL = 8;

    /** Ticks before a pile checks whether it should fall. */
    private static final int FALL_DELAY = 2;

    /**
     * Indexed by layer count. Slot 0 is empty so the collision shape of a one-layer pile can use
     * index 0.
     */
    private static final class_265[] SHAPES = new class_265[FULL + 1];

    static {
        SHAPES[0] = class_259.method_1073();
        for (int i = 1; i <= FULL; i++) {
            // Two pixels per layer: 4 layers reach half a block, and 8 reach a full block.
            SHAPES[i] = class_2248.method_9541(0, 0, 0, 16, i * 2, 16);
        }
    }

    public LayerBlock(class_4970.class_2251 settings) {
        super(settings);
        method_9590(method_9564().method_11657(LAYERS, 1));
    }

    @Override
    protected MapCodec<? extends class_2346> method_53969() {
        return CODEC;
    }

    @Override
    protected void method_9515(class_2689.class_2690<class_2248, class_2680> builder) {
        builder.method_11667(LAYERS);
    }

    @Override
    protected class_265 method_9530(class_2680 state, class_1922 world, class_2338 pos, class_3726 context) {
        return SHAPES[state.method_11654(LAYERS)];
    }

    // the collision shape is one layer lower than the drawn pile
    @Override
    protected class_265 method_9549(class_2680 state, class_1922 world, class_2338 pos, class_3726 context) {
        // A one-layer pile has no collision and a full pile collides at 14 pixels. This relies on
        // LAYERS never being below 1.
        return SHAPES[state.method_11654(LAYERS) - 1];
    }

    @Override
    protected class_265 method_26159(class_2680 state, class_1922 world, class_2338 pos, class_3726 context) {
        return SHAPES[state.method_11654(LAYERS)];
    }

    @Override
    protected class_265 method_25959(class_2680 state, class_1922 world, class_2338 pos) {
        return SHAPES[state.method_11654(LAYERS)];
    }

    @Override
    protected boolean method_9579(class_2680 state, class_1922 world, class_2338 pos) {
        return state.method_11654(LAYERS) < FULL;
    }

    // the same item stacks onto a pile that is not full; anything else may only replace a single layer
    @Override
    protected boolean method_9616(class_2680 state, class_1750 context) {
        int layers = state.method_11654(LAYERS);
        if (context.method_8041().method_31574(method_8389()) && layers < FULL) {
            // When method_7717 is true, only a click on the top face adds a layer to the pile.
            return !context.method_7717() || context.method_8038() == class_2350.field_11036;
        }
        // Any other item, or a full pile, can replace only a single layer.
        return layers == 1;
    }

    @Override
    public class_2680 method_9605(class_1750 context) {
        class_2680 below = context.method_8045().method_8320(context.method_8037());
        if (below.method_27852(this)) {
            // The cap at FULL keeps the state valid even if a full pile got here.
            return below.method_11657(LAYERS, Math.min(FULL, below.method_11654(LAYERS) + 1));
        }
        return super.method_9605(context);
    }

    // one item per layer
    @Override
    protected List<class_1799> method_9560(class_2680 state, class_8567.class_8568 builder) {
        // Example: a five-layer pile drops a stack of five.
        return List.of(new class_1799(method_8389(), state.method_11654(LAYERS)));
    }

    // placing the pile or changing a neighbour schedules a fall check
    @Override
    protected void method_9615(class_2680 state, class_1937 world, class_2338 pos, class_2680 oldState, boolean notify) {
        // A short delay, so a check runs after neighbours have settled.
        world.method_39279(pos, this, FALL_DELAY);
    }

    @Override
    protected class_2680 method_9559(class_2680 state, class_2350 direction, class_2680 neighborState, class_1936 world, class_2338 pos, class_2338 neighborPos) {
        world.method_39279(pos, this, FALL_DELAY);
        return super.method_9559(state, direction, neighborState, world, pos, neighborPos);
    }

    @Override
    protected void method_9588(class_2680 state, class_3218 world, class_2338 pos, class_5819 random) {
        // The pile falls into the space below, so layers below are never lost by this path.
        if (pos.method_10264() >= world.method_31607() && wouldFallInto(world.method_8320(pos.method_10074()))) {
            class_1540.method_40005(world, pos, state);
        }
    }

    // falls into anything a falling block can pass, or onto a pile of the same kind that is not yet full
    private boolean wouldFallInto(class_2680 below) {
        // A not-full pile below also lets this one fall, so the two merge through absorb.
        return method_10128(below) || below.method_27852(this) && below.method_11654(LAYERS) < FULL;
    }

    /** Takes on {@code falling}'s whole load where it came to rest, spilling whatever does not fit one block upward. */
    public void absorb(class_1937 world, class_2338 pos, class_2680 landedOn, class_2680 falling) {
        // Example: landing with 5 layers on a pile of 6 gives 11. The pile becomes 8 and 3 spill
        // upward.
        int load = landedOn.method_11654(LAYERS) + falling.method_11654(LAYERS);
        // The landed-on pile is rebuilt from this block's default state, so only LAYERS carries
        // over.
        world.method_8652(pos, method_9564().method_11657(LAYERS, Math.min(FULL, load)), 3);
        int overflow = load - FULL;
        if (overflow > 0) {
            // Spilling goes only one block up. Anything that still does not fit there is dropped.
            spill(world, pos.method_10084(), overflow);
        }
    }

    /**
     * load ranges from 1 to FULL, because both piles hold at most FULL layers.
     */
    private void spill(class_1937 world, class_2338 pos, int load) {
        class_2680 above = world.method_8320(pos);
        if (above.method_26215()) {
            world.method_8652(pos, method_9564().method_11657(LAYERS, load), 3);
            return;
        }
        // Any other block, or a full pile, leaves the whole load to drop.
        if (above.method_27852(this) && above.method_11654(LAYERS) < FULL) {
            int combined = above.method_11654(LAYERS) + load;
            world.method_8652(pos, method_9564().method_11657(LAYERS, Math.min(FULL, combined)), 3);
            // Example: 6 above plus 3 spilled gives 9. The pile becomes 8 and 1 is dropped.
            load = combined - FULL;
            if (load <= 0) {
                return;
            }
        }
        // whatever still does not fit is dropped as items
        method_9577(world, pos, new class_1799(method_8389(), load));
    }
}
