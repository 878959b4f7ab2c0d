/*
 * A flower pot shell that keeps a LayeredBlockEntity but extends plain class_2248, so it has no
 * pot shape of its own. hostShape looks up the hosted state through hostedStateAt and asks it for
 * its outline. Both outline and collision are built from that one shape through outlineWith and
 * collisionWith. Drops go through dropsAsHosted with the state, while the picked item is always a
 * fixed class_2246.field_10495 stack, the same block that fallbackHosted returns.
 */
package net.priledor.luminamod.block.custom.layer;

import java.util.List;

import net.minecraft.class_1657;
import net.minecraft.class_1799;
import net.minecraft.class_1922;
import net.minecraft.class_2246;
import net.minecraft.class_2248;
import net.minecraft.class_2338;
import net.minecraft.class_2343;
import net.minecraft.class_2362;
import net.minecraft.class_2586;
import net.minecraft.class_265;
import net.minecraft.class_2680;
import net.minecraft.class_3726;
import net.minecraft.class_4538;
import net.minecraft.class_4970;
import net.minecraft.class_8567;

import org.jetbrains.annotations.Nullable;

/**
 * A flower pot that carries a {@link LayeredBlockEntity}: it hosts another
 * flower pot and can hold a layer of material.
 *
 * <p>Both its outline and its collision are the hosted pot's outline, with the
 * material layer added.
 */
public class LayeredFlowerPotBlock extends class_2248 implements class_2343, LayeredHost {

    public LayeredFlowerPotBlock(class_4970.class_2251 settings) {
        super(settings);
    }

    @Nullable
    @Override
    public class_2586 method_10123(class_2338 pos, class_2680 state) {
        return new LayeredBlockEntity(pos, state);
    }

    // === The shell ===

    @Override
    public class_2248 fallbackHosted() {
        return class_2246.field_10495;
    }

    @Override
    public boolean fitsHosted(class_2248 block) {
        // Any flower pot, but never another layered host.
        return block instanceof class_2362 && !(block instanceof LayeredHost);
    }

    @Override
    public class_2680 asHosted(class_2248 block, class_2680 seed) {
        // Only the default state is returned and seed is never read, so no property of this block
        // carries over to the hosted pot.
        return block.method_9564();
    }

    @Override
    public class_265 hostShape(class_2680 state, class_1922 world, class_2338 pos) {
        // The shape is taken at this pos with a fixed default context, so it does not vary with
        // who asks.
        return hostedStateAt(world, pos, state).method_26172(world, pos, class_3726.method_16194());
    }

    @Override
    protected float method_9594(class_2680 state, class_1657 player, class_1922 world, class_2338 pos) {
        return breakingDelta(state, player, world, pos);
    }

    @Override
    protected class_265 method_9530(class_2680 state, class_1922 world, class_2338 pos, class_3726 context) {
        // The superclass here is plain class_2248, so the hosted pot's shape is the only pot
        // geometry there is.
        return outlineWith(hostShape(state, world, pos), world, pos, state);
    }

    @Override
    protected class_265 method_9549(class_2680 state, class_1922 world, class_2338 pos, class_3726 context) {
        // Collision is deliberately built on the outline too, so the solid part matches what is
        // drawn.
        return collisionWith(hostShape(state, world, pos), world, pos, state);
    }

    // === Drops ===

    @Override
    protected List<class_1799> method_9560(class_2680 state, class_8567.class_8568 builder) {
        return dropsAsHosted(state, builder);
    }

    @Override
    public class_1799 method_9574(class_4538 world, class_2338 pos, class_2680 state) {
        // Fixed rather than read through hostedAt, so picking never returns the hosted pot's own
        // item.
        return new class_1799(class_2246.field_10495);
    }
}
