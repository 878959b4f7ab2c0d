/*
 * Makes a trapdoor that can host another trapdoor and layers on top of it. Each placed block gets
 * a LayeredBlockEntity, and hostedAt reads the hosted block back by position. Outline, collision,
 * breaking speed, drops and pick-block all go through the LayeredHost helpers, which take the
 * vanilla trapdoor shape as their starting point.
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
import net.minecraft.class_2533;
import net.minecraft.class_2586;
import net.minecraft.class_265;
import net.minecraft.class_2680;
import net.minecraft.class_3726;
import net.minecraft.class_4538;
import net.minecraft.class_4970;
import net.minecraft.class_8177;
import net.minecraft.class_8567;

import org.jetbrains.annotations.Nullable;

public class LayeredTrapdoorBlock extends class_2533 implements class_2343, LayeredHost {

    public LayeredTrapdoorBlock(class_4970.class_2251 settings) {
        // block set given explicitly
        super(class_8177.field_42823, settings);
    }

    @Override
    public MapCodec<class_2533> method_53969() {
        return field_46478;
    }

    @Nullable
    @Override
    public class_2586 method_10123(class_2338 pos, class_2680 state) {
        return new LayeredBlockEntity(pos, state);
    }

    @Override
    public class_2248 fallbackHosted() {
        return class_2246.field_10137;
    }

    /**
     * Leaving out LayeredHost blocks stops a layered trapdoor from hosting another layered
     * trapdoor, so hosting never nests.
     */
    @Override
    public boolean fitsHosted(class_2248 block) {
        // any trapdoor except another layered host
        return block instanceof class_2533 && !(block instanceof LayeredHost);
    }

    /**
     * Every block that passes fitsHosted is a trapdoor subclass and so has all five properties,
     * which lets these copies run without a missing-property failure. The hosted trapdoor then
     * opens and faces the same way as the host.
     */
    @Override
    public class_2680 asHosted(class_2248 trapdoor, class_2680 from) {
        // facing, open, half, powered and waterlogged are copied from the
        // host state
        return trapdoor.method_9564()
                .method_11657(field_11177, from.method_11654(field_11177))
                .method_11657(field_11631, from.method_11654(field_11631))
                .method_11657(field_11625, from.method_11654(field_11625))
                .method_11657(field_11629, from.method_11654(field_11629))
                .method_11657(field_11626, from.method_11654(field_11626));
    }

    /**
     * The entity-free shape context means the base box is the same no matter which entity asks.
     */
    @Override
    public class_265 hostShape(class_2680 state, class_1922 world, class_2338 pos) {
        // the host's own trapdoor shape, without the hosted layers
        return super.method_9530(state, world, pos, class_3726.method_16194());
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

    /**
     * Collision starts from the outline rather than from the vanilla collision shape, so an open
     * trapdoor's box is kept as the collision base.
     */
    @Override
    protected class_265 method_9549(class_2680 state, class_1922 world,
            class_2338 pos, class_3726 context) {
        // collision is built on the outline shape
        return collisionWith(super.method_9530(state, world, pos, context), world, pos, state);
    }

    /**
     * Drops ignore the state and come only from what the helper resolves through the loot builder.
     */
    @Override
    protected List<class_1799> method_9560(class_2680 state,
            class_8567.class_8568 builder) {
        return dropAsHostedItem(builder);
    }

    /**
     * The returned stack holds one item of the block that hostedAt resolves.
     */
    @Override
    public class_1799 method_9574(class_4538 world, class_2338 pos,
            class_2680 state) {
        // pick-block resolves to the hosted block
        return new class_1799(hostedAt(world, pos));
    }
}
