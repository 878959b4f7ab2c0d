/*
 * Pressure plate that takes the role of another plain plate remembered in its LayeredBlockEntity,
 * copying over a single property value of its own state. Every layer is accepted through
 * catchesOn, and breaking speed, outline and collision go through the LayeredHost helpers with the
 * plate's outline shape as their base. Drops and the picked item follow the remembered plate, or
 * the fallback when nothing fitting is remembered.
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
import net.minecraft.class_2440;
import net.minecraft.class_2586;
import net.minecraft.class_265;
import net.minecraft.class_2680;
import net.minecraft.class_2769;
import net.minecraft.class_3726;
import net.minecraft.class_4538;
import net.minecraft.class_4970;
import net.minecraft.class_8177;
import net.minecraft.class_8567;

import org.jetbrains.annotations.Nullable;

/**
 * Pressure plate that can hold layers while standing in for any plain pressure plate it remembers; it drops and is
 * picked as that plate.
 */
public class LayeredPressurePlateBlock extends class_2440 implements class_2343, LayeredHost {
    public LayeredPressurePlateBlock(class_4970.class_2251 settings) {
        super(class_8177.field_42823, settings);
    }

    @Override
    public MapCodec<class_2440> method_53969() {
        return class_2440.field_46418;
    }

    @Override
    @Nullable
    public class_2586 method_10123(class_2338 pos, class_2680 state) {
        return new LayeredBlockEntity(pos, state);
    }

    @Override
    public class_2248 fallbackHosted() {
        return class_2246.field_10484;
    }

    @Override
    public boolean fitsHosted(class_2248 block) {
        // Excludes other layered hosts, so a remembered layered plate resolves to fallbackHosted
        // instead.
        return block instanceof class_2440 && !(block instanceof LayeredHost);
    }

    /**
     * Only this one value moves from the layered state; every other property of the target plate
     * keeps its default.
     */
    @Override
    public class_2680 asHosted(class_2248 plate, class_2680 from) {
        return plate.method_9564().method_11657(field_11358, from.method_11654(field_11358));
    }

    @Override
    public class_265 hostShape(class_2680 state, class_1922 world, class_2338 pos) {
        return super.method_9530(state, world, pos, class_3726.method_16194());
    }

    /**
     * Returns true for every layer, without looking at it.
     */
    @Override
    public boolean catchesOn(class_2680 layer) {
        return true;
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
        // Built on the plate's outline shape, not its collision shape.
        return collisionWith(super.method_9530(state, world, pos, context), world, pos, state);
    }

    @Override
    protected List<class_1799> method_9560(class_2680 state, class_8567.class_8568 builder) {
        // One item of the resolved plate; the loot builder's keeper supplies the block, with a
        // world lookup at the loot origin as the second source.
        return dropAsHostedItem(builder);
    }

    @Override
    public class_1799 method_9574(class_4538 world, class_2338 pos, class_2680 state) {
        // Resolved through hostedAt, so the item matches the remembered plate when it fits and the
        // fallback otherwise.
        return new class_1799(hostedAt(world, pos));
    }
}
