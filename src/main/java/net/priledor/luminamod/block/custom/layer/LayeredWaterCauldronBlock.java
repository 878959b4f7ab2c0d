package net.priledor.luminamod.block.custom.layer;

import com.mojang.serialization.MapCodec;

import java.util.List;

import net.minecraft.class_1268;
import net.minecraft.class_1657;
import net.minecraft.class_1799;
import net.minecraft.class_1922;
import net.minecraft.class_1937;
import net.minecraft.class_1959;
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
import net.minecraft.class_5556;
import net.minecraft.class_5620;
import net.minecraft.class_8567;
import net.minecraft.class_9062;

import org.jetbrains.annotations.Nullable;

/**
 * A water cauldron that hosts layers.  Only the water cauldron itself can be
 * hosted; layers rest on the filled cauldron base and are limited to two
 * deep.  While a material is hosted, the vanilla cauldron item interactions
 * are not run.
 */
public class LayeredWaterCauldronBlock extends class_5556
        implements class_2343, LayeredHost {

    public LayeredWaterCauldronBlock(class_4970.class_2251 settings) {
        super(class_1959.class_1963.field_9382, class_5620.field_27776, settings);
    }

    @Override
    public MapCodec<class_5556> method_53969() {
        return field_46383;
    }

    /**
     * A new LayeredBlockEntity for every position; never null despite the annotation.
     */
    @Nullable
    @Override
    public class_2586 method_10123(class_2338 pos, class_2680 state) {
        return new LayeredBlockEntity(pos, state);
    }

    /**
     * Matches the only block that fitsHosted accepts.
     */
    @Override
    public class_2248 fallbackHosted() {
        return class_2246.field_27097;
    }

    /**
     * Identity comparison: only that exact block passes, not any subclass of it. asHosted is not
     * overridden, so the LayeredHost default builds the hosted state.
     */
    @Override
    public boolean fitsHosted(class_2248 block) {
        // only the water cauldron itself
        return block == class_2246.field_27097;
    }

    /**
     * A fixed context replaces the caller's, so the shape is the same for every caller and holds
     * no layers.
     */
    @Override
    public class_265 hostShape(class_2680 state, class_1922 world, class_2338 pos) {
        // the host's own cauldron shape, without the hosted layers
        return super.method_9530(state, world, pos, class_3726.method_16194());
    }

    /**
     * The hosted state is ignored; every hosted state gets the same base.
     */
    @Override
    public class_265 blanketBase(class_2680 hostedState) {
        // layers rest on the filled cauldron base
        return Cauldrons.FILLED_BASE;
    }

    /**
     * Caps the depth at two. A layer whose LayerFill.deepest is 8 gives 2 here; one whose depth is
     * 1 keeps 1.
     */
    @Override
    public int deepestHere(class_2680 layer) {
        // at most two deep here
        return Math.min(LayerFill.deepest(layer), 2);
    }

    @Override
    protected class_9062 method_55765(class_1799 stack, class_2680 state, class_1937 world,
            class_2338 pos, class_1657 player, class_1268 hand,
            class_3965 hit) {
        // a hosted material skips the vanilla cauldron item interactions
        if (materialIn(world, pos, state) != null) return class_9062.field_47733;
        // Only reached when no material is hosted; the item is then handled by the superclass.
        return super.method_55765(stack, state, world, pos, player, hand, hit);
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
        // hosted layers join the vanilla cauldron collision
        return collisionWith(super.method_9549(state, world, pos, context), world, pos, state);
    }

    /**
     * Uses dropsAsHosted with the state, unlike the dropAsHostedItem path of the other hosts.
     */
    @Override
    protected List<class_1799> method_9560(class_2680 state,
            class_8567.class_8568 builder) {
        return dropsAsHosted(state, builder);
    }

    /**
     * Always a plain cauldron, whatever is hosted and whatever the water level; hostedAt is not
     * used here.
     */
    @Override
    public class_1799 method_9574(class_4538 world, class_2338 pos, class_2680 state) {
        // pick-block gives a plain cauldron
        return new class_1799(class_2246.field_10593);
    }
}
