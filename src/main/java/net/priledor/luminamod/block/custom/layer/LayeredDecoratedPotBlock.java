package net.priledor.luminamod.block.custom.layer;

import com.mojang.serialization.MapCodec;

import java.util.List;

import net.minecraft.class_1657;
import net.minecraft.class_1799;
import net.minecraft.class_1922;
import net.minecraft.class_2246;
import net.minecraft.class_2248;
import net.minecraft.class_2338;
import net.minecraft.class_2464;
import net.minecraft.class_265;
import net.minecraft.class_2680;
import net.minecraft.class_3726;
import net.minecraft.class_4538;
import net.minecraft.class_4970;
import net.minecraft.class_8168;
import net.minecraft.class_8567;

public class LayeredDecoratedPotBlock extends class_8168 implements LayeredHost {
    public LayeredDecoratedPotBlock(class_4970.class_2251 settings) {
        super(settings);
    }

    public MapCodec<class_8168> method_53969() {
        // The codec is the base type's shared constant, typed to class_8168.
        return class_8168.field_46333;
    }

    @Override
    public class_2248 fallbackHosted() {
        // A fixed block constant, independent of position or state.
        return class_2246.field_42752;
    }

    @Override
    public boolean fitsHosted(class_2248 block) {
        // Any class_8168 that is not itself a LayeredHost may be hosted, so this class cannot host
        // itself.
        return block instanceof class_8168 && !(block instanceof LayeredHost);
    }

    // The hosted block's own outline, without the shapes of the layers it carries.
    @Override
    public class_265 hostShape(class_2680 state, class_1922 world, class_2338 pos) {
        // Because hostShape receives no context, class_3726.method_16194() is used to call the
        // base outline.
        return super.method_9530(state, world, pos, class_3726.method_16194());
    }

    // The pot sits one sixteenth of a block off the floor.
    @Override
    public double standsClearOfFloor() {
        return 0.0625D;
    }

    @Override
    public boolean catchesOn(class_2680 layer) {
        // Returns true for every layer state, without looking at it.
        return true;
    }

    @Override
    public boolean flatPicksAPlace() {
        // Fixed true for every state and position.
        return true;
    }

    // Drawn as a plain block model instead of through the block entity renderer.
    @Override
    protected class_2464 method_9604(class_2680 state) {
        return class_2464.field_11458;
    }

    @Override
    protected float method_9594(class_2680 state, class_1657 player, class_1922 world, class_2338 pos) {
        // Breaking progress is delegated entirely to breakingDelta.
        return breakingDelta(state, player, world, pos);
    }

    @Override
    protected class_265 method_9530(class_2680 state, class_1922 world, class_2338 pos, class_3726 context) {
        // The base outline is passed to outlineWith, which returns the shape reported for this
        // context.
        return outlineWith(super.method_9530(state, world, pos, context), world, pos, state);
    }

    @Override
    protected class_265 method_9549(class_2680 state, class_1922 world, class_2338 pos, class_3726 context) {
        // Collision is derived from the base outline (super.method_9530), not the base collision
        // method.
        return collisionWith(super.method_9530(state, world, pos, context), world, pos, state);
    }

    @Override
    protected List<class_1799> method_9560(class_2680 state, class_8567.class_8568 builder) {
        // Drops come from dropsAsHosted, which receives the state and the builder.
        return dropsAsHosted(state, builder);
    }

    @Override
    public class_1799 method_9574(class_4538 world, class_2338 pos, class_2680 state) {
        // The pick stack follows hostedAt(world, pos); the state argument is not used.
        return new class_1799(hostedAt(world, pos));
    }
}
