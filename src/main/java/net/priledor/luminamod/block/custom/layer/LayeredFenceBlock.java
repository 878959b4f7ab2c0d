package net.priledor.luminamod.block.custom.layer;

import com.mojang.serialization.MapCodec;

import java.util.List;

import net.minecraft.class_1657;
import net.minecraft.class_1799;
import net.minecraft.class_1922;
import net.minecraft.class_2246;
import net.minecraft.class_2248;
import net.minecraft.class_2338;
import net.minecraft.class_2343;
import net.minecraft.class_2354;
import net.minecraft.class_2586;
import net.minecraft.class_259;
import net.minecraft.class_265;
import net.minecraft.class_2680;
import net.minecraft.class_2746;
import net.minecraft.class_3726;
import net.minecraft.class_4538;
import net.minecraft.class_4970;
import net.minecraft.class_8567;

import org.jetbrains.annotations.Nullable;

/**
 * A fence that carries a {@link LayeredBlockEntity}: it hosts another fence
 * block and can hold a layer of material.
 *
 * <p>The outline is drawn from the post and the rails of each joined side, so
 * a material layer is added to the fence as it is drawn.
 */
public class LayeredFenceBlock extends class_2354 implements class_2343, LayeredHost {

    public LayeredFenceBlock(class_4970.class_2251 settings) {
        super(settings);
    }

    @Override
    public MapCodec<class_2354> method_53969() {
        // Serialized with the plain fence codec.
        return class_2354.field_46350;
    }

    @Nullable
    @Override
    public class_2586 method_10123(class_2338 pos, class_2680 state) {
        return new LayeredBlockEntity(pos, state);
    }

    // === The shell ===

    @Override
    public class_2248 fallbackHosted() {
        return class_2246.field_10620;
    }

    @Override
    public boolean fitsHosted(class_2248 block) {
        // Any fence, but never another layered host.
        return block instanceof class_2354 && !(block instanceof LayeredHost);
    }

    @Override
    public class_2680 asHosted(class_2248 block, class_2680 seed) {
        // Carries the four connections and the waterlogged flag over.
        return block.method_9564()
                .method_11657(field_10905, seed.method_11654(field_10905))
                .method_11657(field_10907, seed.method_11654(field_10907))
                .method_11657(field_10904, seed.method_11654(field_10904))
                .method_11657(field_10903, seed.method_11654(field_10903))
                .method_11657(field_10900, seed.method_11654(field_10900));
    }

    /** The post, identical on every fence. */
    private static final class_265 POST = class_2248.method_9541(6.0, 0.0, 6.0, 10.0, 16.0, 10.0);

    /** The sides: north, east, south, west. */
    private static final class_2746[] SIDES = {
            LayeredFenceBlock.field_10905, LayeredFenceBlock.field_10907,
            LayeredFenceBlock.field_10904, LayeredFenceBlock.field_10903
    };

    /**
     * The rails of a connected fence, per side: two pixels wide, centred on the
     * post, running from the post to the block's edge.
     */
    private static final class_265[] RAILS = {
            rails(7.0, 0.0, 9.0, 6.0),    // north
            rails(10.0, 7.0, 16.0, 9.0),  // east
            rails(7.0, 10.0, 9.0, 16.0),  // south
            rails(0.0, 7.0, 6.0, 9.0)     // west
    };

    /** The lower and the upper rail of one side. */
    private static class_265 rails(double x0, double z0, double x1, double z1) {
        // Two bars per side, at heights 6 to 9 and 12 to 15 pixels.
        return class_259.method_1084(
                class_2248.method_9541(x0, 6.0, z0, x1, 9.0, z1),
                class_2248.method_9541(x0, 12.0, z0, x1, 15.0, z1));
    }

    /** The drawn outline for each of the sixteen connection patterns. */
    private static final class_265[] DRAWN = drawnShapes();

    private static class_265[] drawnShapes() {
        // One slot per subset of the four sides. There are 1 << 4 = 16 slots, indexed by a bitmask
        // in which bit i stands for SIDES[i].
        class_265[] shapes = new class_265[1 << SIDES.length];
        for (int joined = 0; joined < shapes.length; joined++) {
            // Every pattern starts from the post, so pattern 0 (nothing joined) is the bare post.
            class_265 shape = POST;
            for (int side = 0; side < SIDES.length; side++) {
                // The bit order must match both SIDES and RAILS. For example, joined = 0b0101 (5)
                // adds the north and south rails.
                if ((joined & (1 << side)) != 0) {
                    shape = class_259.method_1084(shape, RAILS[side]);
                }
            }
            shapes[joined] = shape;
        }
        return shapes;
    }

    private static class_265 drawnShape(class_2680 fence) {
        // Builds the same bitmask as drawnShapes, so the shape is a table lookup instead of a
        // fresh union on every call.
        int joined = 0;
        for (int side = 0; side < SIDES.length; side++) {
            if (fence.method_11654(SIDES[side])) joined |= 1 << side;
        }
        return DRAWN[joined];
    }

    @Override
    public class_265 blanketBase(class_2680 hostedState) {
        // The layer rests on the drawn fence, using the connections of the hosted state it is
        // given.
        return drawnShape(hostedState);
    }

    @Override
    public class_265 hostShape(class_2680 state, class_1922 world, class_2338 pos) {
        // Reads the connections from this block's own state, not from the hosted state.
        return drawnShape(state);
    }

    @Override
    protected float method_9594(class_2680 state, class_1657 player, class_1922 world, class_2338 pos) {
        return breakingDelta(state, player, world, pos);
    }

    @Override
    protected class_265 method_9530(class_2680 state, class_1922 world, class_2338 pos, class_3726 context) {
        // With a material layer, the outline is the drawn fence plus the layer.
        class_265 layer = materialShape(world, pos, state);
        // Without a layer, the inherited outline is returned unchanged, not the drawn shape.
        return layer != null ? class_259.method_1084(drawnShape(state), layer)
                : super.method_9530(state, world, pos, context);
    }

    @Override
    protected class_265 method_9549(class_2680 state, class_1922 world, class_2338 pos, class_3726 context) {
        return collisionWith(super.method_9549(state, world, pos, context), world, pos, state);
    }

    // === Drops ===

    @Override
    protected List<class_1799> method_9560(class_2680 state, class_8567.class_8568 builder) {
        // Drops the hosted block's item, not this block.
        return dropAsHostedItem(builder);
    }

    @Override
    public class_1799 method_9574(class_4538 world, class_2338 pos, class_2680 state) {
        // The picked stack is whatever block is hosted here.
        return new class_1799(hostedAt(world, pos));
    }
}
