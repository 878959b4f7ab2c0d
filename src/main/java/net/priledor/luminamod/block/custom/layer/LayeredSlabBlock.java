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
import net.minecraft.class_2482;
import net.minecraft.class_2586;
import net.minecraft.class_265;
import net.minecraft.class_2680;
import net.minecraft.class_3726;
import net.minecraft.class_4538;
import net.minecraft.class_4970;
import net.minecraft.class_8567;

import org.jetbrains.annotations.Nullable;

/**
 * A slab that hosts layers.  The hosted slab is stored in the block entity;
 * outline, collision, breaking speed, drops and pick-block are built on the
 * {@link LayeredHost} helpers.
 */
public class LayeredSlabBlock extends class_2482 implements class_2343, LayeredHost {

    public LayeredSlabBlock(class_4970.class_2251 settings) {
        super(settings);
    }

    @Override
    public MapCodec<class_2482> method_53969() {
        // same codec as vanilla slabs
        return field_46445;
    }

    /**
     * A new LayeredBlockEntity for every position, never null despite the annotation; the hosted
     * slab is kept there, not in this block's state.
     */
    @Nullable
    @Override
    public class_2586 method_10123(class_2338 pos, class_2680 state) {
        return new LayeredBlockEntity(pos, state);
    }

    @Override
    public class_2248 fallbackHosted() {
        return class_2246.field_10454;
    }

    /**
     * Excluding LayeredHost keeps one layered block from ever hosting another.
     */
    @Override
    public boolean fitsHosted(class_2248 block) {
        // any slab except another layered host
        return block instanceof class_2482 && !(block instanceof LayeredHost);
    }

    /**
     * The slab is expected to have passed fitsHosted, so its states carry both copied properties.
     * Anything not copied keeps the slab's default value.
     */
    @Override
    public class_2680 asHosted(class_2248 slab, class_2680 from) {
        // copies slab type and waterlogged from the host state
        return slab.method_9564()
                .method_11657(field_11501, from.method_11654(field_11501))
                .method_11657(field_11502, from.method_11654(field_11502));
    }

    /**
     * A fixed context replaces the caller's, so the box is the same for every caller and never
     * includes the layers added by the outline override below.
     */
    @Override
    public class_265 hostShape(class_2680 state, class_1922 world, class_2338 pos) {
        // the host's own slab box, without the hosted layers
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
    public boolean flatPicksAPlace() {
        return true;
    }

    @Override
    public boolean flatFillsBothPlaces() {
        return true;
    }

    /**
     * The superclass break speed is never consulted; the helper decides it.
     */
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
     * Drops come only from the helper; the superclass drop logic is never run for this block.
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
