package net.priledor.luminamod.block.custom.layer;

import com.mojang.serialization.MapCodec;

import java.util.List;

import net.minecraft.class_1268;
import net.minecraft.class_1657;
import net.minecraft.class_1799;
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
import net.minecraft.class_5546;
import net.minecraft.class_8567;
import net.minecraft.class_9062;

import org.jetbrains.annotations.Nullable;

public class LayeredCauldronBlock extends class_5546 implements class_2343, LayeredHost {
    public LayeredCauldronBlock(class_4970.class_2251 settings) {
        super(settings);
    }

    public MapCodec<class_5546> method_53969() {
        return class_5546.field_46305;
    }

    @Override
    @Nullable
    public class_2586 method_10123(class_2338 pos, class_2680 state) {
        // Every cauldron of this class gets its own LayeredBlockEntity for the given position and
        // state.
        return new LayeredBlockEntity(pos, state);
    }

    @Override
    public class_2248 fallbackHosted() {
        return class_2246.field_10593;
    }

    @Override
    public boolean fitsHosted(class_2248 block) {
        // Only class_5546 blocks that are not themselves LayeredHost qualify, so layered cauldrons
        // cannot be nested.
        return block instanceof class_5546 && !(block instanceof LayeredHost);
    }

    @Override
    public class_2680 asHosted(class_2248 cauldron, class_2680 from) {
        // Nothing is copied from from; the hosted state is always the target cauldron's default
        // state.
        return cauldron.method_9564();
    }

    // The hosted block's own outline, without the shapes of the layers it carries.
    @Override
    public class_265 hostShape(class_2680 state, class_1922 world, class_2338 pos) {
        // No context is passed into hostShape, so class_3726.method_16194() provides one for the
        // base outline.
        return super.method_9530(state, world, pos, class_3726.method_16194());
    }

    // The cauldron handles the item only while no layer and no material occupies the cell.
    @Override
    protected class_9062 method_55765(class_1799 stack, class_2680 state, class_1937 world, class_2338 pos, class_1657 player, class_1268 hand, class_3965 hit) {
        // The layer check comes first, and because of the && materialAt is not consulted at all
        // when a layer is found. Both checks must pass for the base handling to run.
        if (LayeredHost.layerAt(world, pos) == null && carpetsEmpty(world, pos, state)) {
            return super.method_55765(stack, state, world, pos, player, hand, hit);
        }
        // If either check fails, the base handling is skipped and class_9062.field_47733 is
        // returned without touching the stack.
        return class_9062.field_47733;
    }

    private boolean carpetsEmpty(class_1937 world, class_2338 pos, class_2680 state) {
        // True only when materialAt, called with its flag set to true, finds nothing for this
        // cell.
        return materialAt(world, pos, state, true) == null;
    }

    @Override
    protected float method_9594(class_2680 state, class_1657 player, class_1922 world, class_2338 pos) {
        // Breaking progress comes straight from breakingDelta.
        return breakingDelta(state, player, world, pos);
    }

    @Override
    protected class_265 method_9530(class_2680 state, class_1922 world, class_2338 pos, class_3726 context) {
        // The base outline for the caller's context is passed to outlineWith for the final shape.
        return outlineWith(super.method_9530(state, world, pos, context), world, pos, state);
    }

    @Override
    protected class_265 method_9549(class_2680 state, class_1922 world, class_2338 pos, class_3726 context) {
        // Collision is derived from the base outline (super.method_9530), not the base collision
        // shape.
        return collisionWith(super.method_9530(state, world, pos, context), world, pos, state);
    }

    @Override
    protected List<class_1799> method_9560(class_2680 state, class_8567.class_8568 builder) {
        // The state is not passed on: dropAsHostedItem works from the loot builder only.
        return dropAsHostedItem(builder);
    }

    @Override
    public class_1799 method_9574(class_4538 world, class_2338 pos, class_2680 state) {
        // The pick stack comes from hostedAt(world, pos) instead of from this block.
        return new class_1799(hostedAt(world, pos));
    }
}
