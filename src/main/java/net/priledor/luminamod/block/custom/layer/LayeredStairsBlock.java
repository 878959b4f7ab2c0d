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
import net.minecraft.class_2510;
import net.minecraft.class_2586;
import net.minecraft.class_265;
import net.minecraft.class_2680;
import net.minecraft.class_3726;
import net.minecraft.class_4538;
import net.minecraft.class_4970;
import net.minecraft.class_8567;

import org.jetbrains.annotations.Nullable;

/**
 * A stair block that hosts layers.  The hosted stairs are stored in the
 * block entity; outline, collision, breaking speed, drops and pick-block
 * are built on the {@link LayeredHost} helpers.
 */
public class LayeredStairsBlock extends class_2510 implements class_2343, LayeredHost {

    public LayeredStairsBlock(class_4970.class_2251 settings) {
        // base state is plain stone
        super(class_2246.field_10340.method_9564(), settings);
    }

    @Override
    public MapCodec<? extends class_2510> method_53969() {
        return field_46460;
    }

    /**
     * A new LayeredBlockEntity for every position, never null despite the annotation; the hosted
     * stairs are kept there.
     */
    @Nullable
    @Override
    public class_2586 method_10123(class_2338 pos, class_2680 state) {
        return new LayeredBlockEntity(pos, state);
    }

    @Override
    public class_2248 fallbackHosted() {
        return class_2246.field_10563;
    }

    /**
     * Excluding LayeredHost stops layered stairs from being nested inside each other.
     */
    @Override
    public boolean fitsHosted(class_2248 block) {
        // any stairs except another layered host
        return block instanceof class_2510 && !(block instanceof LayeredHost);
    }

    /**
     * Shape is copied as it stands rather than recomputed, so the hosted stairs match the host's
     * corner form. The stairs must have passed fitsHosted, so all four properties exist in their
     * states.
     */
    @Override
    public class_2680 asHosted(class_2248 stairs, class_2680 from) {
        // facing, half, shape and waterlogged are copied from the host state
        return stairs.method_9564()
                .method_11657(field_11571, from.method_11654(field_11571))
                .method_11657(field_11572, from.method_11654(field_11572))
                .method_11657(field_11565, from.method_11654(field_11565))
                .method_11657(field_11573, from.method_11654(field_11573));
    }

    /**
     * Passing a fixed context makes the shape the same for every caller; the outline override
     * below adds the layers on top of it.
     */
    @Override
    public class_265 hostShape(class_2680 state, class_1922 world, class_2338 pos) {
        // the host's own stair shape, without the hosted layers
        return super.method_9530(state, world, pos, class_3726.method_16194());
    }

    /**
     * Every layer state is accepted; the argument is not inspected.
     */
    @Override
    public boolean catchesOn(class_2680 layer) {
        return true;
    }

    @Override
    protected float method_9594(class_2680 state, class_1657 player,
            class_1922 world, class_2338 pos) {
        return breakingDelta(state, player, world, pos);
    }

    @Override
    protected class_265 method_9530(class_2680 state, class_1922 world,
            class_2338 pos, class_3726 context) {
        // hosted layers join the outline
        return outlineWith(super.method_9530(state, world, pos, context), world, pos, state);
    }

    @Override
    protected class_265 method_9549(class_2680 state, class_1922 world,
            class_2338 pos, class_3726 context) {
        // collision is built on the outline shape
        return collisionWith(super.method_9530(state, world, pos, context), world, pos, state);
    }

    /**
     * Drops come only from the helper; the superclass drop logic is never run.
     */
    @Override
    protected List<class_1799> method_9560(class_2680 state,
            class_8567.class_8568 builder) {
        return dropAsHostedItem(builder);
    }

    @Override
    public class_1799 method_9574(class_4538 world, class_2338 pos,
            class_2680 state) {
        // pick-block resolves to the hosted block
        return new class_1799(hostedAt(world, pos));
    }
}
