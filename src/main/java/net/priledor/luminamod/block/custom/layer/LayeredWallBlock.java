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
import net.minecraft.class_2544;
import net.minecraft.class_2586;
import net.minecraft.class_265;
import net.minecraft.class_2680;
import net.minecraft.class_3726;
import net.minecraft.class_4538;
import net.minecraft.class_4970;
import net.minecraft.class_8567;

import org.jetbrains.annotations.Nullable;

/**
 * A wall that hosts layers.  The hosted wall is stored in the block entity;
 * outline, collision, breaking speed, drops and pick-block are built on the
 * {@link LayeredHost} helpers.
 */
public class LayeredWallBlock extends class_2544 implements class_2343, LayeredHost {

    public LayeredWallBlock(class_4970.class_2251 settings) {
        super(settings);
    }

    @Override
    public MapCodec<class_2544> method_53969() {
        return field_46487;
    }

    /**
     * A new LayeredBlockEntity for every position, never null despite the annotation; the hosted
     * wall is kept there.
     */
    @Nullable
    @Override
    public class_2586 method_10123(class_2338 pos, class_2680 state) {
        return new LayeredBlockEntity(pos, state);
    }

    @Override
    public class_2248 fallbackHosted() {
        return class_2246.field_10625;
    }

    @Override
    public boolean fitsHosted(class_2248 block) {
        // any wall except another layered host
        return block instanceof class_2544 && !(block instanceof LayeredHost);
    }

    /**
     * The side connections are copied, not recomputed from neighbours, so the hosted wall matches
     * the host's current connections. A wall that passed fitsHosted carries all six properties.
     */
    @Override
    public class_2680 asHosted(class_2248 wall, class_2680 from) {
        // the post, the four side connections and waterlogged are copied
        // from the host state
        return wall.method_9564()
                .method_11657(field_11717, from.method_11654(field_11717))
                .method_11657(field_22157, from.method_11654(field_22157))
                .method_11657(field_22156, from.method_11654(field_22156))
                .method_11657(field_22158, from.method_11654(field_22158))
                .method_11657(field_22159, from.method_11654(field_22159))
                .method_11657(field_22160, from.method_11654(field_22160));
    }

    /**
     * A fixed context replaces the caller's, so the shape is the same for every caller and holds
     * no layers.
     */
    @Override
    public class_265 hostShape(class_2680 state, class_1922 world, class_2338 pos) {
        // the host's own wall shape, without the hosted layers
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
        return outlineWith(super.method_9530(state, world, pos, context),
                world, pos, state);
    }

    /**
     * Unlike the slab, stairs, stonecutter and trapdoor hosts, this starts from the superclass
     * collision shape rather than the outline. The layers are therefore added to a shape that may
     * differ from the outline.
     */
    @Override
    protected class_265 method_9549(class_2680 state, class_1922 world,
            class_2338 pos, class_3726 context) {
        // hosted layers join the vanilla wall collision
        return collisionWith(super.method_9549(state, world, pos, context),
                world, pos, state);
    }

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
