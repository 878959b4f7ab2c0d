/*
 * Draws composite slab blocks from their block-entity render attachment: up to two halves, lower
 * and upper material layers, an optional plant and up to two quarter pieces. emitBlockQuads
 * resolves the attachment against the state, then emits halves, materials, plant and quarters in
 * that order, each group with a fixed tint offset. Halves on the vertical axis reuse a horizontal
 * half-slab state. On other axes, emitHalf renders the full block's model and clips each quad to
 * its half of the block through a pushed transform.
 */
package net.priledor.luminamod.client;

import java.util.Collection;
import java.util.List;
import java.util.function.Function;
import java.util.function.Supplier;

import net.fabricmc.fabric.api.renderer.v1.material.BlendMode;
import net.fabricmc.fabric.api.renderer.v1.model.FabricBakedModel;
import net.fabricmc.fabric.api.renderer.v1.render.RenderContext;
import net.fabricmc.fabric.api.rendering.data.v1.RenderAttachedBlockView;
import net.minecraft.class_1058;
import net.minecraft.class_1087;
import net.minecraft.class_1100;
import net.minecraft.class_1723;
import net.minecraft.class_1920;
import net.minecraft.class_2338;
import net.minecraft.class_2350;
import net.minecraft.class_243;
import net.minecraft.class_2680;
import net.minecraft.class_2960;
import net.minecraft.class_310;
import net.minecraft.class_3665;
import net.minecraft.class_4730;
import net.minecraft.class_5819;
import net.minecraft.class_773;
import net.minecraft.class_777;
import net.minecraft.class_7775;
import net.minecraft.class_806;
import net.minecraft.class_809;
import net.priledor.luminamod.block.custom.layer.MaterialHost;
import net.priledor.luminamod.block.custom.slab.CompositeSlabBlock;
import net.priledor.luminamod.block.custom.slab.SlabContent;
import net.priledor.luminamod.block.custom.slab.SlabPart;
import net.priledor.luminamod.block.custom.slab.SlabPlanting;
import net.priledor.luminamod.block.custom.slab.SlabUtil;

/**
 * Dynamic model for composite slab blocks: the halves, the material layers,
 * the plant and the quarter pieces, each in its own tint range.
 */
public class CompositeSlabModel implements class_1100, class_1087, FabricBakedModel {

    /**
     * Assigned during method_4753 and returned as the particle sprite; it is null before baking.
     */
    private class_1058 particleSprite;

    /** Tint offset of the second half. */
    public static final int SECOND_HALF_TINT_OFFSET = 1000;

    /** Tint offset of the plant and the material layers. */
    public static final int PLANT_TINT_OFFSET = 2000;

    /** Tint offset of the first quarter piece. */
    public static final int FIRST_QUARTER_TINT_OFFSET = 3000;

    /** Tint offset of the second quarter piece. */
    public static final int SECOND_QUARTER_TINT_OFFSET = 4000;

    /**
     * The splitting coordinate: the lower half keeps the range 0 to 0.5 along the axis, and the
     * upper half keeps 0.5 to 1.
     */
    private static final float PLANE = 0.5F;

    private static final float EPSILON = 0.0001F;

    @Override
    public Collection<class_2960> method_4755() {
        return List.of();
    }

    @Override
    public void method_45785(Function<class_2960, class_1100> modelLoader) {
        // textures only
    }

    @Override
    public class_1087 method_4753(class_7775 loader, Function<class_4730, class_1058> textureGetter,
                                  class_3665 settings) {
        // Uses the stone texture as the particle sprite and returns the same instance as the baked
        // model.
        this.particleSprite = textureGetter.apply(new class_4730(class_1723.field_21668,
                class_2960.method_60656("block/stone")));
        return this;
    }

    @Override
    public boolean isVanillaAdapter() {
        // False routes rendering through emitBlockQuads rather than method_4707.
        return false;
    }

    @Override
    public void emitBlockQuads(class_1920 blockView, class_2680 state, class_2338 pos,
                               Supplier<class_5819> randomSupplier, RenderContext context) {
        // Falls back to SlabContent.EMPTY when the view has no SlabContent attachment.
        SlabContent content = CompositeSlabBlock.resolve(readAttachment(blockView, pos), state);
        class_2350.class_2351 axis = state.method_11654(CompositeSlabBlock.AXIS);
        SlabPart part = state.method_11654(CompositeSlabBlock.PART);
        for (boolean upper : new boolean[]{false, true}) {
            // A half is drawn only when the state's PART includes it, so a half stored in the
            // content but absent from PART stays invisible.
            if (!part.has(upper)) {
                continue;
            }
            class_2680 half = content.get(upper);
            if (half == null) {
                continue;
            }
            // The lower half uses tint offset 0 and the upper half 1000.
            emitHalf(context, half, axis, upper);
        }
        // Materials come after the halves and before the plant and quarters.
        emitMaterials(blockView, state, pos, content, context);
        if (content.plant() != null) {
            // The half flag is true when PART lacks the upper half, so guestOffset can place the
            // plant for a single-half slab.
            emitPlant(context, content.plant(), axis, !part.has(true), pos);
        }
        for (boolean upper : new boolean[]{false, true}) {
            // The lower quarter uses offset 3000 and the upper one 4000, above the plant range at
            // 2000.
            class_2680 quarter = content.corner(upper);
            if (quarter != null) {
                BlockPieces.emit(context, quarter, class_243.field_1353,
                        upper ? SECOND_QUARTER_TINT_OFFSET : FIRST_QUARTER_TINT_OFFSET);
            }
        }
    }

    /** Material layers, lower and upper, as the host block drapes them. */
    private static void emitMaterials(class_1920 blockView, class_2680 state, class_2338 pos,
                                      SlabContent content, RenderContext context) {
        // Non-host blocks have no material layers to drape.
        if (!(state.method_26204() instanceof MaterialHost host)) {
            return;
        }
        for (boolean upper : new boolean[]{false, true}) {
            class_2680 material = content.at(upper);
            if (material == null) {
                continue;
            }
            for (MaterialHost.Drape piece : host.drapes(host.materialBase(blockView, pos, state), material,
                    upper, MaterialHost.floorSupported(blockView, pos), MaterialHost.roomAbove(blockView, pos))) {
                // Upward-facing drapes are emitted inside their box, and the others stand on their
                // facing. Materials share offset 2000 with the plant.
                if (piece.facing() == class_2350.field_11036) {
                    BlockPieces.emitIn(context, material, piece.box(), PLANT_TINT_OFFSET);
                } else {
                    BlockPieces.emitStanding(context, material, piece.box(), piece.facing(), PLANT_TINT_OFFSET);
                }
            }
        }
    }

    /** Emits the plant at the offset the slab planting gives it. */
    private void emitPlant(RenderContext context, class_2680 plant, class_2350.class_2351 axis, boolean half,
                           class_2338 pos) {
        // The plant's position comes from SlabPlanting.guestOffset, using the axis, the
        // single-half flag, the plant state and the block position.
        BlockPieces.emit(context, plant, SlabPlanting.guestOffset(axis, half, plant, pos), PLANT_TINT_OFFSET);
    }

    private static SlabContent readAttachment(class_1920 blockView, class_2338 pos) {
        // The attachment must be a SlabContent, or EMPTY is used instead.
        if (blockView instanceof RenderAttachedBlockView attached
                && attached.getBlockEntityRenderAttachment(pos) instanceof SlabContent content) {
            return content;
        }
        return SlabContent.EMPTY;
    }

    /**
     * Emits one half: on the vertical axis as a horizontal half slab,
     * otherwise as the full block's model clipped to the half.
     */
    private void emitHalf(RenderContext context, class_2680 content, class_2350.class_2351 axis, boolean upper) {
        class_773 models = class_310.method_1551().method_1541().method_3351();

        // the second half sits one stride up in the tint range
        int tintOffset = upper ? SECOND_HALF_TINT_OFFSET : 0;
        // On this axis the half
        // becomes a horizontal half slab state instead of a clipped model.
        if (axis == class_2350.class_2351.field_11052) {
            BlockPieces.emit(context, SlabUtil.asHorizontalHalf(content, upper, false), class_243.field_1353,
                    tintOffset);
            return;
        }
        // horizontal axes: clip the full block's model down to the half
        class_2680 fullState = SlabUtil.asFullBlock(content);
        // The blend mode is computed once from the full-block state and reused for every quad in
        // the transform.
        BlendMode blend = BlockPieces.blendOf(fullState);
        context.pushTransform(quad -> {
            // axis.ordinal() serves as the coordinate index to clip along. For example, the upper
            // half keeps 0.5 to 1.0 on that axis, and a quad that clipToRange rejects is dropped
            // by returning false.
            if (!BlockPieces.clipToRange(quad, axis.ordinal(),
                    upper ? PLANE : 0.0F, upper ? 1.0F : PLANE)) {
                return false;
            }
            BlockPieces.retint(quad, tintOffset);
            // Each kept quad gets a material built from the quad and the full block's blend mode.
            quad.material(BlockPieces.materialFor(quad, blend));
            return true;
        });
        // The baked model of the full-block state supplies the quads that the transform clips.
        context.bakedModelConsumer().accept(models.method_3335(fullState), fullState);
        // Popping here stops the clipping and retint from reaching the materials, plant and
        // quarters emitted afterwards.
        context.popTransform();
    }

    @Override
    public List<class_777> method_4707(class_2680 state, class_2350 face, class_5819 random) {
        // Geometry is produced only by emitBlockQuads, so this list is empty.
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
        return this.particleSprite;
    }

    @Override
    public class_809 method_4709() {
        return class_809.field_4301;
    }

    @Override
    public class_806 method_4710() {
        return class_806.field_4292;
    }
}
