package net.priledor.luminamod.block.custom.layer;

import com.mojang.serialization.MapCodec;

import java.util.List;

import net.minecraft.class_1657;
import net.minecraft.class_1799;
import net.minecraft.class_1922;
import net.minecraft.class_2246;
import net.minecraft.class_2248;
import net.minecraft.class_2269;
import net.minecraft.class_2338;
import net.minecraft.class_2343;
import net.minecraft.class_2586;
import net.minecraft.class_265;
import net.minecraft.class_2680;
import net.minecraft.class_3726;
import net.minecraft.class_4538;
import net.minecraft.class_4970;
import net.minecraft.class_8177;
import net.minecraft.class_8567;

import org.jetbrains.annotations.Nullable;

public class LayeredButtonBlock extends class_2269 implements class_2343, LayeredHost {
    public LayeredButtonBlock(class_4970.class_2251 settings) {
        // Only settings comes from the caller; class_8177.field_42823 and 30 are fixed arguments
        // to the base constructor.
        super(class_8177.field_42823, 30, settings);
    }

    public MapCodec<class_2269> method_53969() {
        return class_2269.field_46293;
    }

    @Override
    @Nullable
    public class_2586 method_10123(class_2338 pos, class_2680 state) {
        // Each placed button gets a fresh LayeredBlockEntity for the given position and state.
        return new LayeredBlockEntity(pos, state);
    }

    @Override
    public class_2248 fallbackHosted() {
        return class_2246.field_10057;
    }

    @Override
    public boolean fitsHosted(class_2248 block) {
        // Accepts any class_2269 that is not itself a LayeredHost, so a layered button can never
        // host this class or another layered host.
        return block instanceof class_2269 && !(block instanceof LayeredHost);
    }

    @Override
    public class_2680 asHosted(class_2248 button, class_2680 from) {
        // Starts from the target button's default state and copies field_11177, field_11007 and
        // field_10729 from from. Any other property keeps the target's default. from must carry
        // all three properties, or the lookup on it fails.
        return button.method_9564()
            .method_11657(field_11177, from.method_11654(field_11177))
            .method_11657(field_11007, from.method_11654(field_11007))
            .method_11657(field_10729, from.method_11654(field_10729));
    }

    // The hosted block's own outline, without the shapes of the layers it carries.
    @Override
    public class_265 hostShape(class_2680 state, class_1922 world, class_2338 pos) {
        // hostShape has no shape context of its own, so class_3726.method_16194() supplies one for
        // the base outline call.
        return super.method_9530(state, world, pos, class_3726.method_16194());
    }

    @Override
    protected float method_9594(class_2680 state, class_1657 player, class_1922 world, class_2338 pos) {
        // Breaking progress is delegated wholly to breakingDelta.
        return breakingDelta(state, player, world, pos);
    }

    @Override
    protected class_265 method_9530(class_2680 state, class_1922 world, class_2338 pos, class_3726 context) {
        // The base outline for the caller's context goes through outlineWith, which decides the
        // final shape.
        return outlineWith(super.method_9530(state, world, pos, context), world, pos, state);
    }

    @Override
    protected class_265 method_9549(class_2680 state, class_1922 world, class_2338 pos, class_3726 context) {
        // Collision starts from the base collision shape (super.method_9549), not the outline,
        // before collisionWith combines it with this cell.
        return collisionWith(super.method_9549(state, world, pos, context), world, pos, state);
    }

    @Override
    protected List<class_1799> method_9560(class_2680 state, class_8567.class_8568 builder) {
        // The state is not passed on: dropAsHostedItem receives only the loot builder.
        return dropAsHostedItem(builder);
    }

    @Override
    public class_1799 method_9574(class_4538 world, class_2338 pos, class_2680 state) {
        // The pick stack is made from hostedAt(world, pos), so it depends on the world at this
        // position rather than on the state argument.
        return new class_1799(hostedAt(world, pos));
    }
}
