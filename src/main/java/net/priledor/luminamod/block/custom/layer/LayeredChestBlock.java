package net.priledor.luminamod.block.custom.layer;

import com.mojang.serialization.MapCodec;

import java.util.List;

import net.minecraft.class_1657;
import net.minecraft.class_1799;
import net.minecraft.class_1922;
import net.minecraft.class_2246;
import net.minecraft.class_2248;
import net.minecraft.class_2281;
import net.minecraft.class_2338;
import net.minecraft.class_2464;
import net.minecraft.class_2591;
import net.minecraft.class_265;
import net.minecraft.class_2680;
import net.minecraft.class_3726;
import net.minecraft.class_4538;
import net.minecraft.class_4970;
import net.minecraft.class_8567;

public class LayeredChestBlock extends class_2281 implements LayeredHost {
    public LayeredChestBlock(class_4970.class_2251 settings) {
        // The base constructor takes a supplier, and here it always yields class_2591.field_11914,
        // read each time the supplier is called.
        super(settings, () -> class_2591.field_11914);
    }

    public MapCodec<class_2281> method_53969() {
        // Returns the base type's shared codec constant, so the codec is typed to class_2281.
        return class_2281.field_46311;
    }

    @Override
    public class_2248 fallbackHosted() {
        return class_2246.field_10034;
    }

    @Override
    public boolean fitsHosted(class_2248 block) {
        // Any class_2281 qualifies unless it is itself a LayeredHost, which keeps layered chests
        // from hosting one another.
        return block instanceof class_2281 && !(block instanceof LayeredHost);
    }

    // The hosted block's own outline, without the shapes of the layers it carries.
    @Override
    public class_265 hostShape(class_2680 state, class_1922 world, class_2338 pos) {
        // hostShape has no context parameter, so class_3726.method_16194() supplies one for the
        // base outline.
        return super.method_9530(state, world, pos, class_3726.method_16194());
    }

    // The chest sits one sixteenth of a block off the floor.
    @Override
    public double standsClearOfFloor() {
        return 0.0625D;
    }

    // Drawn as a plain block model instead of through the block entity renderer.
    @Override
    protected class_2464 method_9604(class_2680 state) {
        return class_2464.field_11458;
    }

    @Override
    public boolean catchesOn(class_2680 layer) {
        // The layer argument is ignored, so every layer state is accepted.
        return true;
    }

    @Override
    public boolean flatPicksAPlace() {
        // A fixed answer, the same for every state and position.
        return true;
    }

    @Override
    protected float method_9594(class_2680 state, class_1657 player, class_1922 world, class_2338 pos) {
        // Breaking progress is delegated to breakingDelta with the same four arguments.
        return breakingDelta(state, player, world, pos);
    }

    @Override
    protected class_265 method_9530(class_2680 state, class_1922 world, class_2338 pos, class_3726 context) {
        // The outline is the base outline for this context, reshaped by outlineWith.
        return outlineWith(super.method_9530(state, world, pos, context), world, pos, state);
    }

    @Override
    protected class_265 method_9549(class_2680 state, class_1922 world, class_2338 pos, class_3726 context) {
        // Collision starts from the base outline (super.method_9530) rather than the base
        // collision method.
        return collisionWith(super.method_9530(state, world, pos, context), world, pos, state);
    }

    @Override
    protected List<class_1799> method_9560(class_2680 state, class_8567.class_8568 builder) {
        // Drops come from dropsAsHosted, which receives the state as well as the builder.
        return dropsAsHosted(state, builder);
    }

    @Override
    public class_1799 method_9574(class_4538 world, class_2338 pos, class_2680 state) {
        // The pick stack is built from hostedAt(world, pos); the state argument is unused.
        return new class_1799(hostedAt(world, pos));
    }
}
