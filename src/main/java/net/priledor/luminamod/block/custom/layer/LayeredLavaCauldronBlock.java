/*
 * Gives the superclass block layer support by sending mining speed, outline, collision and loot
 * through the LayeredHost defaults, and creates the LayeredBlockEntity those defaults read. The
 * fallback is also the only block fitsHosted accepts, so hostedAt and the loot path always resolve
 * to that one block. blanketBase is fixed, so layer drapes do not depend on the hosted state.
 * While materialIn finds any layer, the interaction override returns a fixed result before the
 * superclass sees the use.
 */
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
import net.minecraft.class_5553;
import net.minecraft.class_8567;
import net.minecraft.class_9062;

import org.jetbrains.annotations.Nullable;

/**
 * Lava cauldron that can hold layers: item interaction is skipped while it holds one, layers go at most two deep,
 * and it is picked as a plain cauldron.
 */
public class LayeredLavaCauldronBlock extends class_5553 implements class_2343, LayeredHost {
    public LayeredLavaCauldronBlock(class_4970.class_2251 settings) {
        super(settings);
    }

    @Override
    public MapCodec<class_5553> method_53969() {
        return class_5553.field_46382;
    }

    @Override
    @Nullable
    public class_2586 method_10123(class_2338 pos, class_2680 state) {
        // The LayeredHost lookups test the block entity at this position for MaterialKeeper;
        // without a match, hostedAt uses the fallback and layerAt and materialAt return null.
        return new LayeredBlockEntity(pos, state);
    }

    @Override
    public class_2248 fallbackHosted() {
        return class_2246.field_27098;
    }

    /**
     * Only an exact match fits, so hostedAt replaces any other remembered block with the fallback.
     */
    @Override
    public boolean fitsHosted(class_2248 block) {
        return block == class_2246.field_27098;
    }

    @Override
    public class_265 hostShape(class_2680 state, class_1922 world, class_2338 pos) {
        return super.method_9530(state, world, pos, class_3726.method_16194());
    }

    @Override
    public class_265 blanketBase(class_2680 hostedState) {
        // Ignores hostedState, so materialBase and drapes both rest on this one shape and
        // standsClearOfFloor is never read.
        return Cauldrons.FILLED_BASE;
    }

    @Override
    public int deepestHere(class_2680 layer) {
        // Caps the depth at two: if LayerFill.deepest gives 3, this returns 2, while 1 passes
        // through unchanged.
        return Math.min(LayerFill.deepest(layer), 2);
    }

    @Override
    protected class_9062 method_55765(class_1799 stack, class_2680 state, class_1937 world, class_2338 pos,
                                      class_1657 player, class_1268 hand, class_3965 hit) {
        // materialIn checks the floor layer, then the top, so holding either one skips the
        // superclass handler.
        if (materialIn(world, pos, state) != null) {
            return class_9062.field_47733;
        }
        return super.method_55765(stack, state, world, pos, player, hand, hit);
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

    @Override
    protected List<class_1799> method_9560(class_2680 state, class_8567.class_8568 builder) {
        return dropsAsHosted(state, builder);
    }

    @Override
    public class_1799 method_9574(class_4538 world, class_2338 pos, class_2680 state) {
        return new class_1799(class_2246.field_10593);
    }
}
