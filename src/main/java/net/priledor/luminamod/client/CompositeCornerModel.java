/*
 * Draws a composite block that holds up to one corner piece per slot, plus optional lower and
 * upper material layers, by emitting quads from the block-entity render attachment instead of
 * fixed quads. emitBlockQuads resolves the attachment against the block state. It then renders
 * each occupied slot through emitQuarter, which wraps the piece's own baked model in a quad
 * transform, and finally emits the material drapes. Each slot's quads get their own tint range and
 * a render material matching that piece's render layer, so pieces with different layers can share
 * one block.
 */
package net.priledor.luminamod.client;

import java.util.Collection;
import java.util.Collections;
import java.util.List;
import java.util.function.Function;
import java.util.function.Supplier;

import net.fabricmc.fabric.api.renderer.v1.Renderer;
import net.fabricmc.fabric.api.renderer.v1.RendererAccess;
import net.fabricmc.fabric.api.renderer.v1.material.BlendMode;
import net.fabricmc.fabric.api.renderer.v1.material.MaterialFinder;
import net.fabricmc.fabric.api.renderer.v1.material.RenderMaterial;
import net.fabricmc.fabric.api.renderer.v1.mesh.MutableQuadView;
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
import net.minecraft.class_2680;
import net.minecraft.class_2960;
import net.minecraft.class_310;
import net.minecraft.class_3665;
import net.minecraft.class_4696;
import net.minecraft.class_4730;
import net.minecraft.class_5819;
import net.minecraft.class_777;
import net.minecraft.class_7775;
import net.minecraft.class_806;
import net.minecraft.class_809;
import net.priledor.luminamod.block.custom.corner.CompositeCornerBlock;
import net.priledor.luminamod.block.custom.corner.Corner;
import net.priledor.luminamod.block.custom.corner.CornerBlock;
import net.priledor.luminamod.block.custom.corner.CornerContent;
import net.priledor.luminamod.block.custom.layer.MaterialHost;

/**
 * Dynamic model for {@link CompositeCornerBlock}: one corner model per
 * occupied slot, along the block's axis. Slots of one composite can have
 * different render layers, so each piece's quads get the blend mode of its
 * own render layer.
 */
public class CompositeCornerModel implements class_1100, class_1087, FabricBakedModel {

    /**
     * Set only in method_4753 and returned as the particle sprite, so it stays null until the
     * model has been baked.
     */
    private class_1058 particleSprite;

    @Override
    public Collection<class_2960> method_4755() {
        // The model depends on no other models; its geometry comes from other blocks' baked models
        // at render time.
        return List.of();
    }

    @Override
    public void method_45785(Function<class_2960, class_1100> modelLoader) {
        // textures only
    }

    @Override
    public class_1087 method_4753(class_7775 loader, Function<class_4730, class_1058> textureGetter, class_3665 settings) {
        // Takes the stone texture from the block atlas. Returning this makes one instance both the
        // unbaked and the baked model, so the sprite must be assigned here before it is returned.
        this.particleSprite = textureGetter.apply(new class_4730(class_1723.field_21668,
                class_2960.method_60656("block/stone")));
        return this;
    }

    @Override
    public boolean isVanillaAdapter() {
        // Returning false makes the Fabric renderer call emitBlockQuads, which is why method_4707
        // can return no quads.
        return false;
    }

    /** Tint stride per slot. */
    public static final int TINT_STRIDE = 1000;

    /** Tint offset of the material layer, above all slots. */
    public static final int MATERIAL_TINT_OFFSET = Corner.values().length * TINT_STRIDE;

    /**
     * Fetches a fresh finder from the current renderer on each use instead of caching one.
     */
    private static final Supplier<MaterialFinder> MATERIAL_FINDER =
            () -> RendererAccess.INSTANCE.getRenderer().materialFinder();

    @Override
    public void emitBlockQuads(class_1920 blockView, class_2680 state, class_2338 pos,
                               Supplier<class_5819> randomSupplier, RenderContext context) {
        // A view without a usable attachment yields CornerContent.EMPTY, which is still resolved
        // against the state.
        CornerContent content = CompositeCornerBlock.resolve(readAttachment(blockView, pos), state);
        // Slots are visited in enum order and empty slots are skipped; each slot's ordinal later
        // picks its tint range.
        for (Corner slot : Corner.values()) {
            class_2680 piece = content.get(slot);
            if (piece == null) {
                continue;
            }
            // Every piece is drawn along the composite's axis, whatever axis the stored piece
            // state carries.
            emitQuarter(context, piece, slot, state.method_11654(CornerBlock.AXIS));
        }
        // Material layers are emitted after all corner pieces.
        emitMaterials(blockView, state, pos, content, context);
    }

    /**
     * Material layers, lower and upper, as the host block drapes them over
     * the corner pieces.
     */
    private static void emitMaterials(class_1920 blockView, class_2680 state, class_2338 pos,
                                      CornerContent content, RenderContext context) {
        // Only blocks implementing MaterialHost have material layers, so other blocks get corner
        // pieces only.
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
                // Upward-facing drapes are emitted inside their box; all others stand on their
                // facing. Both use the offset above every slot range, so material tints never
                // collide with piece tints.
                if (piece.facing() == class_2350.field_11036) {
                    BlockPieces.emitIn(context, material, piece.box(), MATERIAL_TINT_OFFSET);
                } else {
                    BlockPieces.emitStanding(context, material, piece.box(), piece.facing(), MATERIAL_TINT_OFFSET);
                }
            }
        }
    }

    /**
     * Emits one corner piece at its slot. Each emitted quad's tint index is
     * moved into the slot's tint range and gets the piece's render-layer
     * material.
     */
    private void emitQuarter(RenderContext context, class_2680 piece, Corner slot, class_2350.class_2351 along) {
        // A slot holding a block other than a CornerBlock is skipped without drawing anything.
        if (!(piece.method_26204() instanceof CornerBlock)) {
            return;
        }
        // Starting from the default state and setting only this slot's property keeps the baked
        // model down to this single piece, even if the stored state has other slots set.
        var render = piece.method_26204().method_9564()
                .method_11657(CornerBlock.propertyOf(slot), true)
                .method_11657(CornerBlock.AXIS, along);
        RenderMaterial material = materialFor(render);
        int tintOffset = slot.ordinal() * TINT_STRIDE;
        // The transform runs on every quad the model consumer emits until popTransform. Returning
        // true keeps every quad, and a null material leaves the quad's own material unchanged.
        context.pushTransform(quad -> {
            retint(quad, tintOffset);
            if (material != null) {
                quad.material(material);
            }
            return true;
        });
        context.bakedModelConsumer().accept(
                class_310.method_1551().method_1541().method_3351().method_3335(render), render);
        // This must follow accept; otherwise this slot's retint and material would also apply to
        // later slots and material layers.
        context.popTransform();
    }

    /**
     * Render material with the blend mode of the state's render layer, or
     * null when no renderer is available.
     */
    private static RenderMaterial materialFor(class_2680 state) {
        // With no renderer registered there is no material finder, so callers keep each quad's
        // existing material.
        Renderer renderer = RendererAccess.INSTANCE.getRenderer();
        if (renderer == null) {
            return null;
        }
        // The finder is cleared first so that only the blend mode derived from the state's block
        // render layer is set on the material it finds.
        return MATERIAL_FINDER.get()
                .clear()
                .blendMode(BlendMode.fromRenderLayer(class_4696.method_23679(state)))
                .find();
    }

    /** Moves a quad's tint index into its slot's range; untinted quads stay untinted. */
    private static void retint(MutableQuadView quad, int tintOffset) {
        int colorIndex = quad.colorIndex();
        // For example, slot ordinal 2 gives offset 2000, so index 0 becomes 2000 and index 3
        // becomes 2003. Index -1 stays -1, and slot 0 with offset 0 leaves indices unchanged.
        if (tintOffset == 0 || colorIndex == -1) {
            return;
        }
        quad.colorIndex(colorIndex + tintOffset);
    }

    private static CornerContent readAttachment(class_1920 blockView, class_2338 pos) {
        // The attachment must be a CornerContent; any other object, or none, falls back to EMPTY.
        if (blockView instanceof RenderAttachedBlockView attached
                && attached.getBlockEntityRenderAttachment(pos) instanceof CornerContent content) {
            return content;
        }
        return CornerContent.EMPTY;
    }

    @Override
    public List<class_777> method_4707(class_2680 state, class_2350 face, class_5819 random) {
        // All geometry comes from emitBlockQuads, so no quads are returned here.
        return Collections.emptyList();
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
        return false;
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
