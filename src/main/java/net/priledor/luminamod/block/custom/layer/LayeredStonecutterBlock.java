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
import net.minecraft.class_2586;
import net.minecraft.class_265;
import net.minecraft.class_2680;
import net.minecraft.class_3718;
import net.minecraft.class_3726;
import net.minecraft.class_4538;
import net.minecraft.class_4970;
import net.minecraft.class_8567;

import org.jetbrains.annotations.Nullable;

/**
 * A stonecutter that hosts layers.  The hosted stonecutter is stored in the
 * block entity; outline, collision, breaking speed, drops and pick-block
 * are built on the {@link LayeredHost} helpers.
 */
public class LayeredStonecutterBlock extends class_3718 implements class_2343, LayeredHost {

    public LayeredStonecutterBlock(class_4970.class_2251 settings) {
        super(settings);
    }

    @Override
    public MapCodec<class_3718> method_53969() {
        return field_46464;
    }

    /**
     * A new LayeredBlockEntity for every position, never null despite the annotation; the hosted
     * stonecutter is kept there.
     */
    @Nullable
    @Override
    public class_2586 method_10123(class_2338 pos, class_2680 state) {
        return new LayeredBlockEntity(pos, state);
    }

    @Override
    public class_2248 fallbackHosted() {
        return class_2246.field_16335;
    }

    /**
     * Excluding LayeredHost stops one layered block from being hosted inside another.
     */
    @Override
    public boolean fitsHosted(class_2248 block) {
        // any stonecutter except another layered host
        return block instanceof class_3718 && !(block instanceof LayeredHost);
    }

    /**
     * Facing is the only property copied; every other property of the hosted state stays at its
     * default.
     */
    @Override
    public class_2680 asHosted(class_2248 stonecutter, class_2680 from) {
        // facing is copied from the host state
        return stonecutter.method_9564()
                .method_11657(field_17649, from.method_11654(field_17649));
    }

    /**
     * A fixed context replaces the caller's, so the shape is the same for every caller and leaves
     * out the layers the outline override adds.
     */
    @Override
    public class_265 hostShape(class_2680 state, class_1922 world, class_2338 pos) {
        // the host's own stonecutter shape, without the hosted layers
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
