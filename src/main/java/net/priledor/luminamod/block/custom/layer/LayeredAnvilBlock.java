/*
 * Wraps an anvil so it can hold layered material. Placement creates a LayeredBlockEntity that
 * records the anvil it stands for. The outline, collision, breaking speed, drops and pick-block
 * all defer to LayeredHost helpers that read that entity. asHosted rebuilds the matching anvil
 * state, and hostShape gives the bare anvil shape the helpers build on.
 */
package net.priledor.luminamod.block.custom.layer;

import com.mojang.serialization.MapCodec;

import java.util.List;

import net.minecraft.class_1657;
import net.minecraft.class_1799;
import net.minecraft.class_1922;
import net.minecraft.class_2199;
import net.minecraft.class_2246;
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

import org.jetbrains.annotations.Nullable;

/** An anvil wrapped as a layered host; the anvil it stands for and its material live in the entity. */
public class LayeredAnvilBlock extends class_2199 implements class_2343, LayeredHost {

    public LayeredAnvilBlock(class_4970.class_2251 settings) {
        super(settings);
    }

    public MapCodec<class_2199> method_53969() {
        return class_2199.field_46258;
    }

    /**
     * Every placed host gets a LayeredBlockEntity, which LayerFill.standIn fills through hold
     * right after it sets this block in the world.
     */
    @Nullable
    public class_2586 method_10123(class_2338 pos, class_2680 state) {
        return new LayeredBlockEntity(pos, state);
    }

    @Override
    public class_2248 fallbackHosted() {
        return class_2246.field_10535;
    }

    /**
     * Only anvils that are not layered hosts themselves fit, so a host never stands for another
     * host.
     */
    @Override
    public boolean fitsHosted(class_2248 block) {
        return block instanceof class_2199 && !(block instanceof LayeredHost);
    }

    /**
     * Copies field_9883 from the replaced state onto the given anvil's default state; any other
     * property of the replaced state falls back to its default.
     */
    @Override
    public class_2680 asHosted(class_2248 anvil, class_2680 from) {
        return anvil.method_9564().method_11657(class_2199.field_9883, from.method_11654(class_2199.field_9883));
    }

    @Override
    public class_265 hostShape(class_2680 state, class_1922 world, class_2338 pos) {
        return super.method_9530(state, world, pos, class_3726.method_16194());
    }

    protected float method_9594(class_2680 state, class_1657 player, class_1922 world, class_2338 pos) {
        return breakingDelta(state, player, world, pos);
    }

    @Override
    protected class_265 method_9530(class_2680 state, class_1922 world, class_2338 pos, class_3726 context) {
        return outlineWith(super.method_9530(state, world, pos, context), world, pos, state);
    }

    /**
     * Collision starts from the anvil's outline shape rather than a separate collision shape, and
     * collisionWith then adds the held material.
     */
    protected class_265 method_9549(class_2680 state, class_1922 world, class_2338 pos, class_3726 context) {
        return collisionWith(super.method_9530(state, world, pos, context), world, pos, state);
    }

    protected List<class_1799> method_9560(class_2680 state, class_8567.class_8568 builder) {
        return dropAsHostedItem(builder);
    }

    /** Pick-block gives the hosted anvil. */
    @Override
    public class_1799 method_9574(class_4538 world, class_2338 pos, class_2680 state) {
        return new class_1799(hostedAt(world, pos));
    }
}
