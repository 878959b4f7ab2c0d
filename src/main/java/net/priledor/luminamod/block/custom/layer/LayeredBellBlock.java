/*
 * Wraps a bell as a layered host so it can carry material. Breaking speed, outline, collision,
 * drops and pick-block defer to LayeredHost helpers that work from the hosted block and the held
 * material. asHosted rebuilds the hosted bell's state from the replaced one, and hostShape gives
 * the bare bell shape with no entity context.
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
import net.minecraft.class_265;
import net.minecraft.class_2680;
import net.minecraft.class_3709;
import net.minecraft.class_3726;
import net.minecraft.class_4538;
import net.minecraft.class_4970;
import net.minecraft.class_8567;

public class LayeredBellBlock extends class_3709 implements LayeredHost {

    public LayeredBellBlock(class_4970.class_2251 settings) {
        super(settings);
    }

    public MapCodec<class_3709> method_53969() {
        return class_3709.field_46276;
    }

    @Override
    public class_2248 fallbackHosted() {
        return class_2246.field_16332;
    }

    /**
     * Accepts any bell except one that is already a layered host, which stops a host from wrapping
     * another host.
     */
    @Override
    public boolean fitsHosted(class_2248 block) {
        return block instanceof class_3709 && !(block instanceof LayeredHost);
    }

    /**
     * Carries over all three of field_16324, field_16326 and field_20648 from the replaced state;
     * anything else stays at the default of the given bell.
     */
    @Override
    public class_2680 asHosted(class_2248 bell, class_2680 from) {
        return bell.method_9564()
            .method_11657(class_3709.field_16324, from.method_11654(class_3709.field_16324))
            .method_11657(class_3709.field_16326, from.method_11654(class_3709.field_16326))
            .method_11657(class_3709.field_20648, from.method_11654(class_3709.field_20648));
    }

    @Override
    public class_265 hostShape(class_2680 state, class_1922 world, class_2338 pos) {
        return super.method_9530(state, world, pos, class_3726.method_16194());
    }

    /**
     * Overrides the LayeredHost value with 0.25, a quarter of a block.
     */
    @Override
    public double standsClearOfFloor() {
        return 0.25;
    }

    protected float method_9594(class_2680 state, class_1657 player, class_1922 world, class_2338 pos) {
        return breakingDelta(state, player, world, pos);
    }

    @Override
    protected class_265 method_9530(class_2680 state, class_1922 world, class_2338 pos, class_3726 context) {
        return outlineWith(super.method_9530(state, world, pos, context), world, pos, state);
    }

    /**
     * Unlike the anvil host, collision starts from the bell's own collision shape before
     * collisionWith adds the material.
     */
    @Override
    protected class_265 method_9549(class_2680 state, class_1922 world, class_2338 pos, class_3726 context) {
        return collisionWith(super.method_9549(state, world, pos, context), world, pos, state);
    }

    protected List<class_1799> method_9560(class_2680 state, class_8567.class_8568 builder) {
        return dropAsHostedItem(builder);
    }

    @Override
    public class_1799 method_9574(class_4538 world, class_2338 pos, class_2680 state) {
        return new class_1799(hostedAt(world, pos));
    }
}
