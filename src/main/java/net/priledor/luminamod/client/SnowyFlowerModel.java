/*
 * Acts as both the unbaked and the baked model: baking only captures the snow sprite for particles
 * and returns this same instance. method_4707 returns no quads, so all geometry comes from
 * emitBlockQuads. That method always emits a snow layer with this block's layer count. It then
 * adds the plant from the render attachment, if present, at the offset
 * SnowyFlowerBlock.plantOffsetAt gives for that cell. Plants of type class_2320 also get a second
 * piece one block higher.
 */
package net.priledor.luminamod.client;

import java.util.Collection;
import java.util.List;
import java.util.function.Function;
import java.util.function.Supplier;

import net.fabricmc.fabric.api.renderer.v1.model.FabricBakedModel;
import net.fabricmc.fabric.api.renderer.v1.render.RenderContext;
import net.fabricmc.fabric.api.rendering.data.v1.RenderAttachedBlockView;
import net.minecraft.class_1058;
import net.minecraft.class_1087;
import net.minecraft.class_1100;
import net.minecraft.class_1723;
import net.minecraft.class_1920;
import net.minecraft.class_2246;
import net.minecraft.class_2320;
import net.minecraft.class_2338;
import net.minecraft.class_2350;
import net.minecraft.class_243;
import net.minecraft.class_2488;
import net.minecraft.class_2680;
import net.minecraft.class_2756;
import net.minecraft.class_2960;
import net.minecraft.class_3665;
import net.minecraft.class_4730;
import net.minecraft.class_5819;
import net.minecraft.class_777;
import net.minecraft.class_7775;
import net.minecraft.class_806;
import net.minecraft.class_809;
import net.priledor.luminamod.block.custom.snow.SnowyFlowerBlock;

/**
 * Model for the snowy flower block: a snow layer plus the plant stored in the block's
 * render attachment, both emitted through {@link BlockPieces} at render time.
 */
public class SnowyFlowerModel implements class_1100, class_1087, FabricBakedModel {
    /** Tint offset passed to {@link BlockPieces} for the plant's quads; the snow uses 0. */
    public static final int PLANT_TINT_OFFSET = 1000;

    /** The snow texture, captured at bake time and used as the particle sprite. */
    private class_1058 particleSprite;

    @Override
    public Collection<class_2960> method_4755() {
        // No other models are needed, so there is nothing to load or resolve.
        return List.of();
    }

    @Override
    public void method_45785(Function<class_2960, class_1100> modelLoader) {
    }

    @Override
    public class_1087 method_4753(class_7775 baker, Function<class_4730, class_1058> textureGetter, class_3665 rotationContainer) {
        // Until this runs, particleSprite is null and so is method_4711's result.
        particleSprite = textureGetter.apply(new class_4730(
                class_1723.field_21668, class_2960.method_60656("block/snow")));
        return this;
    }

    @Override
    public List<class_777> method_4707(class_2680 state, class_2350 side, class_5819 random) {
        // Geometry is emitted through emitBlockQuads
        return List.of();
    }

    @Override
    public boolean method_4708() {
        return true;
    }

    @Override
    public boolean method_4712() {
        return false;
    }

    @Override
    public boolean method_24304() {
        return true;
    }

    @Override
    public boolean method_4713() {
        return false;
    }

    @Override
    public class_1058 method_4711() {
        return particleSprite;
    }

    @Override
    public class_809 method_4709() {
        return class_809.field_4301;
    }

    @Override
    public class_806 method_4710() {
        return class_806.field_4292;
    }

    @Override
    public boolean isVanillaAdapter() { return false; }

    @Override
    public void emitBlockQuads(class_1920 blockView, class_2680 state, class_2338 pos, Supplier<class_5819> randomSupplier, RenderContext context) {
        // The snow sits at zero offset with tint offset 0, which keeps its tint indexes apart from
        // the plant's.
        BlockPieces.emit(context, snowOf(state), class_243.field_1353, 0);

        class_2680 plant = plantOf(blockView, pos);
        // Without a block state in the attachment, only the snow is drawn.
        if (plant == null) {
            return;
        }
        class_243 offset = SnowyFlowerBlock.plantOffsetAt(pos, plant);
        BlockPieces.emit(context, plant, offset, PLANT_TINT_OFFSET);
        if (plant.method_26204() instanceof class_2320) {
            // Tall plants also get their upper half, one block higher
            class_2680 upperHalf = plant.method_11657(class_2320.field_10929, class_2756.field_12609);
            // The same offset is reused one block up so both pieces stay aligned.
            BlockPieces.emit(context, upperHalf, offset.method_1031(0.0, 1.0, 0.0), PLANT_TINT_OFFSET);
        }
    }

    /** A vanilla snow layer state with this block's layer count. */
    private static class_2680 snowOf(class_2680 state) {
        // The layer count is copied onto a fresh default state, so this block's LAYERS values must
        // fit the range of class_2488.field_11518.
        return class_2246.field_10477.method_9564().method_11657(class_2488.field_11518, state.method_11654(SnowyFlowerBlock.LAYERS));
    }

    private static class_2680 plantOf(class_1920 blockView, class_2338 pos) {
        // Both checks must pass: the view must carry render attachments and the attachment must be
        // a block state; anything else counts as no plant.
        if (blockView instanceof RenderAttachedBlockView attached
                && attached.getBlockEntityRenderAttachment(pos) instanceof class_2680 plant) {
            return plant;
        }
        return null;
    }
}
