package net.priledor.luminamod.block.custom.layer;

import java.util.List;

import net.minecraft.class_1657;
import net.minecraft.class_1799;
import net.minecraft.class_1922;
import net.minecraft.class_2248;
import net.minecraft.class_2338;
import net.minecraft.class_2343;
import net.minecraft.class_2586;
import net.minecraft.class_265;
import net.minecraft.class_2680;
import net.minecraft.class_3726;
import net.minecraft.class_4538;
import net.minecraft.class_4970;
import net.minecraft.class_8567;
import net.priledor.luminamod.block.custom.corner.Corner;
import net.priledor.luminamod.block.custom.corner.CornerBlock;
import net.priledor.luminamod.block.custom.corner.CornerBlocks;

import org.jetbrains.annotations.Nullable;

public class LayeredCornerBlock extends CornerBlock implements class_2343, LayeredHost {
    public LayeredCornerBlock(class_4970.class_2251 settings) {
        // The base constructor receives null as its second argument; only the settings come from
        // the caller.
        super(settings, null);
    }

    @Override
    @Nullable
    public class_2586 method_10123(class_2338 pos, class_2680 state) {
        // Each placed corner gets a LayeredBlockEntity for its position and state.
        return new LayeredBlockEntity(pos, state);
    }

    @Override
    public class_2248 fallbackHosted() {
        // With no registered entries the fallback is this block itself; otherwise it is the block
        // of the first entry, so with entries [A, B] it is A's block. entries() is called twice,
        // so the list must not change between the isEmpty check and getFirst.
        return CornerBlocks.entries().isEmpty() ? this : CornerBlocks.entries().getFirst().block();
    }

    @Override
    public boolean fitsHosted(class_2248 block) {
        // Any CornerBlock qualifies except a LayeredHost, so this class cannot host itself.
        return block instanceof CornerBlock && !(block instanceof LayeredHost);
    }

    @Override
    public class_2680 asHosted(class_2248 corner, class_2680 from) {
        // Starts from the target corner's default state and copies WATERLOGGED and AXIS; from must
        // carry both.
        class_2680 hosted = corner.method_9564().method_11657(WATERLOGGED, from.method_11654(WATERLOGGED))
                .method_11657(AXIS, from.method_11654(AXIS));
        // For every Corner value, the property that propertyOf gives for that quarter is copied
        // too, so all quarters match from.
        for (Corner quarter : Corner.values()) {
            hosted = hosted.method_11657(propertyOf(quarter), from.method_11654(propertyOf(quarter)));
        }
        return hosted;
    }

    // The hosted block's own outline, without the shapes of the layers it carries.
    @Override
    public class_265 hostShape(class_2680 state, class_1922 world, class_2338 pos) {
        // No shape context reaches hostShape, so class_3726.method_16194() supplies one for the
        // base outline.
        return super.method_9530(state, world, pos, class_3726.method_16194());
    }

    @Override
    public boolean catchesOn(class_2680 layer) {
        // Every layer state is accepted; the argument is not inspected.
        return true;
    }

    @Override
    public boolean flatPicksAPlace() {
        return true;
    }

    @Override
    public boolean flatFillsBothPlaces() {
        // Always true, together with flatPicksAPlace above.
        return true;
    }

    @Override
    protected float method_9594(class_2680 state, class_1657 player, class_1922 world, class_2338 pos) {
        // Breaking progress comes entirely from breakingDelta.
        return breakingDelta(state, player, world, pos);
    }

    @Override
    protected class_265 method_9530(class_2680 state, class_1922 world, class_2338 pos, class_3726 context) {
        // The base outline for this context is passed through outlineWith.
        return outlineWith(super.method_9530(state, world, pos, context), world, pos, state);
    }

    @Override
    protected class_265 method_9549(class_2680 state, class_1922 world, class_2338 pos, class_3726 context) {
        // Collision starts from the base outline (super.method_9530), not a separate collision
        // shape.
        return collisionWith(super.method_9530(state, world, pos, context), world, pos, state);
    }

    @Override
    protected List<class_1799> method_9560(class_2680 state, class_8567.class_8568 builder) {
        // Drops are built by dropsAsHosted from the state and loot builder.
        return dropsAsHosted(state, builder);
    }

    @Override
    public class_1799 method_9574(class_4538 world, class_2338 pos, class_2680 state) {
        // The pick stack is made from hostedAt(world, pos), not from this block.
        return new class_1799(hostedAt(world, pos));
    }
}
