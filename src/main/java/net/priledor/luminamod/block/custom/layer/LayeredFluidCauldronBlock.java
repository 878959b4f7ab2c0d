/*
 * A BaseFluidCauldron shell that keeps a LayeredBlockEntity and hosts any other fluid cauldron
 * that is not itself a host. Layer placement uses the fixed Cauldrons.FILLED_BASE whatever the
 * hosted state is, and deepestHere caps how deep a layer may count. Item use first asks
 * materialIn; while a material layer is present the item is turned away, and otherwise it is
 * handed to the hosted state's own item handling at this position. Outline and collision come from
 * the superclass and go through outlineWith and collisionWith, while drops use dropsAsHosted and
 * the picked stack is fixed.
 */
package net.priledor.luminamod.block.custom.layer;

import java.util.List;

import net.minecraft.class_1268;
import net.minecraft.class_1657;
import net.minecraft.class_1799;
import net.minecraft.class_1802;
import net.minecraft.class_1922;
import net.minecraft.class_1937;
import net.minecraft.class_2246;
import net.minecraft.class_2248;
import net.minecraft.class_2338;
import net.minecraft.class_2343;
import net.minecraft.class_2586;
import net.minecraft.class_265;
import net.minecraft.class_2680;
import net.minecraft.class_3726;
import net.minecraft.class_3965;
import net.minecraft.class_4538;
import net.minecraft.class_4970;
import net.minecraft.class_8567;
import net.minecraft.class_9062;
import net.priledor.luminamod.fluid.cauldron.BaseFluidCauldron;

import org.jetbrains.annotations.Nullable;

/**
 * A {@link BaseFluidCauldron} that carries a {@link LayeredBlockEntity}: it
 * hosts another fluid cauldron and can hold a layer of material.
 */
public class LayeredFluidCauldronBlock extends BaseFluidCauldron implements class_2343, LayeredHost {

    public LayeredFluidCauldronBlock(class_4970.class_2251 settings) {
        // The two item suppliers are lambdas, so each item is read from class_1802 only when the
        // superclass calls them, not during construction.
        super(settings, () -> class_1802.field_8550, () -> class_1802.field_8469);
    }

    @Nullable
    @Override
    public class_2586 method_10123(class_2338 pos, class_2680 state) {
        return new LayeredBlockEntity(pos, state);
    }

    // === The shell ===

    @Override
    public class_2248 fallbackHosted() {
        // The same fixed block is returned as the picked stack below.
        return class_2246.field_10593;
    }

    @Override
    public boolean fitsHosted(class_2248 block) {
        // Any fluid cauldron, but never another layered host.
        return block instanceof BaseFluidCauldron && !(block instanceof LayeredHost);
    }

    @Override
    public class_265 hostShape(class_2680 state, class_1922 world, class_2338 pos) {
        // The host shape is the superclass outline taken with a fixed default context, so it
        // depends only on state, world and pos.
        return super.method_9530(state, world, pos, class_3726.method_16194());
    }

    @Override
    public class_265 blanketBase(class_2680 hostedState) {
        // hostedState is ignored: every hosted cauldron gets the same base shape.
        return Cauldrons.FILLED_BASE;
    }

    /**
     * Example: if LayerFill.deepest gives 5, then min(5, 2) returns 2; a value of 1 stays 1.
     */
    @Override
    public int deepestHere(class_2680 layer) {
        // Capped at two.
        return Math.min(LayerFill.deepest(layer), 2);
    }

    // === Pouring ===

    @Override
    protected class_9062 method_55765(class_1799 stack, class_2680 state, class_1937 world, class_2338 pos,
            class_1657 player, class_1268 hand, class_3965 hit) {
        // With a material layer in place the item is not used here; otherwise
        // the hosted cauldron handles it.
        if (materialIn(world, pos, state) != null) return class_9062.field_47733;
        // The hosted state's item handling runs with this world and pos, so it acts at the shell's
        // position, and its result is returned unchanged.
        return hostedStateAt(world, pos, state).method_55780(stack, world, player, hand, hit);
    }

    @Override
    protected float method_9594(class_2680 state, class_1657 player, class_1922 world, class_2338 pos) {
        return breakingDelta(state, player, world, pos);
    }

    @Override
    protected class_265 method_9530(class_2680 state, class_1922 world, class_2338 pos, class_3726 context) {
        return outlineWith(super.method_9530(state, world, pos, context), world, pos, state);
    }

    @Override
    protected class_265 method_9549(class_2680 state, class_1922 world, class_2338 pos, class_3726 context) {
        return collisionWith(super.method_9549(state, world, pos, context), world, pos, state);
    }

    // === Drops ===

    @Override
    protected List<class_1799> method_9560(class_2680 state, class_8567.class_8568 builder) {
        // Drops are built from this block's state and the loot builder through the LayeredHost
        // helper.
        return dropsAsHosted(state, builder);
    }

    @Override
    public class_1799 method_9574(class_4538 world, class_2338 pos, class_2680 state) {
        // Fixed rather than read through hostedAt, so picking ignores which cauldron is hosted.
        return new class_1799(class_2246.field_10593);
    }
}
