/*
 * A fence gate shell that keeps a LayeredBlockEntity at its position and fills in the LayeredHost
 * contract for gates. fitsHosted and asHosted decide which gate blocks may be hosted and copy this
 * gate's state onto them. The outline and collision start from the superclass's gate shapes for
 * the current state and then go through the LayeredHost helpers outlineWith and collisionWith,
 * together with world and pos. Drops and the picked item stack are resolved through
 * dropAsHostedItem and hostedAt, so they follow the block recorded at this position rather than
 * this shell block.
 */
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
import net.minecraft.class_2349;
import net.minecraft.class_2586;
import net.minecraft.class_265;
import net.minecraft.class_2680;
import net.minecraft.class_3726;
import net.minecraft.class_4538;
import net.minecraft.class_4719;
import net.minecraft.class_4970;
import net.minecraft.class_8567;

import org.jetbrains.annotations.Nullable;

/**
 * A fence gate that carries a {@link LayeredBlockEntity}: it hosts another
 * fence gate and can hold a layer of material.
 */
public class LayeredFenceGateBlock extends class_2349 implements class_2343, LayeredHost {

    public LayeredFenceGateBlock(class_4970.class_2251 settings) {
        // The settings pass through unchanged; the first argument is a fixed class_4719 value that
        // the gate superclass needs.
        super(class_4719.field_21676, settings);
    }

    @Override
    public MapCodec<class_2349> method_53969() {
        return class_2349.field_46351;
    }

    @Nullable
    @Override
    public class_2586 method_10123(class_2338 pos, class_2680 state) {
        // Each placed gate gets its own LayeredBlockEntity; the LayeredHost helpers below look
        // things up by world and pos instead of keeping state on the block.
        return new LayeredBlockEntity(pos, state);
    }

    // === The shell ===

    @Override
    public class_2248 fallbackHosted() {
        return class_2246.field_10188;
    }

    /**
     * Leaving out LayeredHost keeps one shell from hosting another, so hosting never nests.
     */
    @Override
    public boolean fitsHosted(class_2248 block) {
        // Any fence gate, but never another layered host.
        return block instanceof class_2349 && !(block instanceof LayeredHost);
    }

    /**
     * Every copied property is read from seed and set on block, so both must be gates; fitsHosted
     * admitting only class_2349 subclasses is what keeps these calls valid.
     */
    @Override
    public class_2680 asHosted(class_2248 block, class_2680 seed) {
        // Carries facing, open, powered and in-wall over.
        return block.method_9564()
                .method_11657(field_11177, seed.method_11654(field_11177))
                .method_11657(field_11026, seed.method_11654(field_11026))
                .method_11657(field_11021, seed.method_11654(field_11021))
                .method_11657(field_11024, seed.method_11654(field_11024));
    }

    @Override
    public class_265 hostShape(class_2680 state, class_1922 world, class_2338 pos) {
        // Uses a fixed default context from class_3726 instead of the caller's, so the host shape
        // depends only on the state.
        return super.method_9530(state, world, pos, class_3726.method_16194());
    }

    /**
     * In block units: 5 / 16 = 0.3125.
     */
    @Override
    public double standsClearOfFloor() {
        // Five pixels.
        return 0.3125;
    }

    @Override
    protected float method_9594(class_2680 state, class_1657 player, class_1922 world, class_2338 pos) {
        return breakingDelta(state, player, world, pos);
    }

    @Override
    protected class_265 method_9530(class_2680 state, class_1922 world, class_2338 pos, class_3726 context) {
        // The superclass outline already reflects the open, facing and in-wall state, and the
        // layer helper works on that shape.
        return outlineWith(super.method_9530(state, world, pos, context), world, pos, state);
    }

    @Override
    protected class_265 method_9549(class_2680 state, class_1922 world, class_2338 pos, class_3726 context) {
        return collisionWith(super.method_9549(state, world, pos, context), world, pos, state);
    }

    // === Drops ===

    @Override
    protected List<class_1799> method_9560(class_2680 state, class_8567.class_8568 builder) {
        return dropAsHostedItem(builder);
    }

    @Override
    public class_1799 method_9574(class_4538 world, class_2338 pos, class_2680 state) {
        // The picked stack is the block that hostedAt returns for this position, not the shell
        // itself.
        return new class_1799(hostedAt(world, pos));
    }
}
