/*
 * Gives layered host blocks one shared model that bakes no quads and instead emits geometry at
 * render time. emitBlockQuads reads the host's contents from the view's render attachment, falling
 * back to the host's default when none is attached. It draws the hosted block first, then drapes
 * the material layers over it. Baking only captures the particle sprite, so method_4711 returns
 * null until method_4753 has run.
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
import net.minecraft.class_2338;
import net.minecraft.class_2350;
import net.minecraft.class_243;
import net.minecraft.class_2680;
import net.minecraft.class_2960;
import net.minecraft.class_3665;
import net.minecraft.class_4730;
import net.minecraft.class_5819;
import net.minecraft.class_777;
import net.minecraft.class_7775;
import net.minecraft.class_806;
import net.minecraft.class_809;
import net.priledor.luminamod.block.custom.layer.LayeredBlockEntity;
import net.priledor.luminamod.block.custom.layer.LayeredHost;
import net.priledor.luminamod.block.custom.layer.MaterialHost;

import org.jetbrains.annotations.Nullable;

/**
 * The shared model of layered host blocks: it draws the hosted block and then the material
 * lying on it, taken from the render attachment.
 */
public class LayeredBlockModel implements class_1100, class_1087, FabricBakedModel {

    /** Tint index offset used for the material layer's quads. */
    public static final int LAYER_TINT_OFFSET = 1000;

    /**
     * Assigned only in method_4753 and null before the model is baked.
     */
    private class_1058 particleSprite;

    public Collection<class_2960> method_4755() {
        // The model loads no other models, so it declares no dependencies.
        return List.of();
    }

    public void method_45785(Function<class_2960, class_1100> modelLoader) {
    }

    public class_1087 method_4753(class_7775 baker, Function<class_4730, class_1058> textureGetter, class_3665 settings) {
        // The particle sprite is always the oak planks texture, whatever block is hosted.
        particleSprite = textureGetter.apply(new class_4730(class_1723.field_21668, class_2960.method_60656("block/oak_planks")));
        // Returning itself makes the unbaked and baked model one instance, which holds the sprite
        // just set.
        return this;
    }

    // No baked quads: all geometry is emitted in emitBlockQuads.
    public List<class_777> method_4707(class_2680 state, class_2350 face, class_5819 random) {
        return List.of();
    }

    public boolean method_4708() {
        return true;
    }

    public boolean method_4712() {
        return false;
    }

    public boolean method_24304() {
        return true;
    }

    public boolean method_4713() {
        return false;
    }

    public class_1058 method_4711() {
        return particleSprite;
    }

    public class_809 method_4709() {
        return class_809.field_4301;
    }

    public class_806 method_4710() {
        return class_806.field_4292;
    }

    @Override
    public boolean isVanillaAdapter() {
        // False makes the Fabric renderer call emitBlockQuads rather than use the empty vanilla
        // quad lists.
        return false;
    }

    @Override
    public void emitBlockQuads(class_1920 view, class_2680 state, class_2338 pos, Supplier<class_5819> randomSupplier, RenderContext context) {
        // States of blocks that are not layered hosts get no geometry at all.
        if (!(state.method_26204() instanceof LayeredHost host)) {
            return;
        }
        LayeredBlockEntity.Contents contents = contentsOf(view, pos, host);

        // The hosted block comes from the host, shaped by this state, and is drawn unshifted with
        // tint offset 0, which keeps its tints apart from the layer quads at LAYER_TINT_OFFSET.
        class_2680 hosted = host.asHosted(host.hostedOr(contents.hosted()), state);
        BlockPieces.emit(context, hosted, class_243.field_1353, 0);
        // The material below the top face first, then the one on top.
        drape(context, view, pos, host, hosted, contents.at(false), false);
        drape(context, view, pos, host, hosted, contents.at(true), true);
    }

    /** Emits one material layer: upward-facing pieces lie flat, the others stand on their face. */
    private static void drape(RenderContext context, class_1920 view, class_2338 pos, LayeredHost host, class_2680 hosted, @Nullable class_2680 layer, boolean onTop) {
        // A level with no material adds nothing.
        if (layer == null) {
            return;
        }
        // Which pieces appear depends on the hosted block's blanket base and on whether
        // MaterialHost finds floor support and room above at this position.
        for (MaterialHost.Drape piece : host.drapes(host.blanketBase(hosted), layer, onTop, MaterialHost.floorSupported(view, pos), MaterialHost.roomAbove(view, pos))) {
            // Upward pieces fill their box flat, while every other facing is emitted standing
            // against that face.
            if (piece.facing() == class_2350.field_11036) {
                BlockPieces.emitIn(context, layer, piece.box(), LAYER_TINT_OFFSET);
            } else {
                BlockPieces.emitStanding(context, layer, piece.box(), piece.facing(), LAYER_TINT_OFFSET);
            }
        }
    }

    // The attached contents, or the host's fallback block with no material when none is attached.
    private static LayeredBlockEntity.Contents contentsOf(class_1920 view, class_2338 pos, LayeredHost host) {
        // Only views that carry render attachments, such as the ghost preview's view, can supply
        // contents, and a missing or differently typed attachment also falls through.
        if (view instanceof RenderAttachedBlockView attached
                && attached.getBlockEntityRenderAttachment(pos) instanceof LayeredBlockEntity.Contents contents) {
            return contents;
        }
        // The fallback host block is paired with a null material.
        return new LayeredBlockEntity.Contents(host.fallbackHosted(), null);
    }
}
