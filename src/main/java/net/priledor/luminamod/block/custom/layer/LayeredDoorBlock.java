package net.priledor.luminamod.block.custom.layer;

import com.mojang.serialization.MapCodec;

import java.util.List;

import net.minecraft.class_1657;
import net.minecraft.class_1799;
import net.minecraft.class_1922;
import net.minecraft.class_2246;
import net.minecraft.class_2248;
import net.minecraft.class_2323;
import net.minecraft.class_2338;
import net.minecraft.class_2343;
import net.minecraft.class_2586;
import net.minecraft.class_265;
import net.minecraft.class_2680;
import net.minecraft.class_3726;
import net.minecraft.class_4538;
import net.minecraft.class_4970;
import net.minecraft.class_8177;
import net.minecraft.class_8567;

import org.jetbrains.annotations.Nullable;

public class LayeredDoorBlock extends class_2323 implements class_2343, LayeredHost {
    public LayeredDoorBlock(class_4970.class_2251 settings) {
        // Only settings comes from the caller; class_8177.field_42823 is fixed for every layered
        // door.
        super(class_8177.field_42823, settings);
    }

    public MapCodec<class_2323> method_53969() {
        return class_2323.field_46337;
    }

    @Override
    @Nullable
    public class_2586 method_10123(class_2338 pos, class_2680 state) {
        // Each placed door cell gets a new LayeredBlockEntity for its position and state.
        return new LayeredBlockEntity(pos, state);
    }

    @Override
    public class_2248 fallbackHosted() {
        return class_2246.field_10149;
    }

    @Override
    public boolean fitsHosted(class_2248 block) {
        // Any class_2323 qualifies unless it is itself a LayeredHost, so layered doors do not
        // nest.
        return block instanceof class_2323 && !(block instanceof LayeredHost);
    }

    @Override
    public class_2680 asHosted(class_2248 door, class_2680 from) {
        // Starts from the target door's default state and copies field_10938, field_10945,
        // field_10941, field_10940 and field_10946 from from. Any other property stays at the
        // target's default, and from must carry all five.
        return door.method_9564()
            .method_11657(field_10938, from.method_11654(field_10938))
            .method_11657(field_10945, from.method_11654(field_10945))
            .method_11657(field_10941, from.method_11654(field_10941))
            .method_11657(field_10940, from.method_11654(field_10940))
            .method_11657(field_10946, from.method_11654(field_10946));
    }

    // The hosted block's own outline, without the shapes of the layers it carries.
    @Override
    public class_265 hostShape(class_2680 state, class_1922 world, class_2338 pos) {
        // No context is passed to hostShape, so class_3726.method_16194() supplies one for the
        // base outline.
        return super.method_9530(state, world, pos, class_3726.method_16194());
    }

    @Override
    public boolean catchesOn(class_2680 layer) {
        // Every layer state is refused, whatever it is.
        return false;
    }

    @Override
    protected float method_9594(class_2680 state, class_1657 player, class_1922 world, class_2338 pos) {
        // Breaking progress is taken from breakingDelta unchanged.
        return breakingDelta(state, player, world, pos);
    }

    @Override
    protected class_265 method_9530(class_2680 state, class_1922 world, class_2338 pos, class_3726 context) {
        // The base outline for this context is reshaped by outlineWith.
        return outlineWith(super.method_9530(state, world, pos, context), world, pos, state);
    }

    @Override
    protected class_265 method_9549(class_2680 state, class_1922 world, class_2338 pos, class_3726 context) {
        // Collision starts from the base outline (super.method_9530) rather than the base
        // collision shape.
        return collisionWith(super.method_9530(state, world, pos, context), world, pos, state);
    }

    @Override
    protected List<class_1799> method_9560(class_2680 state, class_8567.class_8568 builder) {
        // Drops come from dropsAsHosted, which uses both the state and the loot builder.
        return dropsAsHosted(state, builder);
    }

    @Override
    public class_1799 method_9574(class_4538 world, class_2338 pos, class_2680 state) {
        // The pick stack is built from hostedAt(world, pos), not from this block.
        return new class_1799(hostedAt(world, pos));
    }
}
