package net.priledor.luminamod.client;

import java.util.List;

import net.fabricmc.fabric.api.client.rendering.v1.WorldRenderEvents;
import net.fabricmc.fabric.api.rendering.data.v1.RenderAttachedBlockView;
import net.minecraft.class_1268;
import net.minecraft.class_1657;
import net.minecraft.class_1747;
import net.minecraft.class_1750;
import net.minecraft.class_1799;
import net.minecraft.class_1920;
import net.minecraft.class_1921;
import net.minecraft.class_1944;
import net.minecraft.class_2248;
import net.minecraft.class_2338;
import net.minecraft.class_2350;
import net.minecraft.class_239;
import net.minecraft.class_243;
import net.minecraft.class_2482;
import net.minecraft.class_2488;
import net.minecraft.class_2586;
import net.minecraft.class_2680;
import net.minecraft.class_2741;
import net.minecraft.class_2742;
import net.minecraft.class_2756;
import net.minecraft.class_2769;
import net.minecraft.class_2771;
import net.minecraft.class_310;
import net.minecraft.class_3568;
import net.minecraft.class_3610;
import net.minecraft.class_3965;
import net.minecraft.class_4587;
import net.minecraft.class_4588;
import net.minecraft.class_4597;
import net.minecraft.class_5819;
import net.minecraft.class_638;
import net.minecraft.class_6539;
import net.priledor.luminamod.block.ModBlocks;
import net.priledor.luminamod.block.custom.corner.CompositeCornerBlock;
import net.priledor.luminamod.block.custom.corner.Corner;
import net.priledor.luminamod.block.custom.corner.CornerBlock;
import net.priledor.luminamod.block.custom.corner.CornerContent;
import net.priledor.luminamod.block.custom.guest.Guests;
import net.priledor.luminamod.block.custom.layer.LayerFill;
import net.priledor.luminamod.block.custom.layer.LayeredBlockEntity;
import net.priledor.luminamod.block.custom.layer.LayeredHost;
import net.priledor.luminamod.block.custom.layer.MaterialHost;
import net.priledor.luminamod.block.custom.slab.CompositeSlabBlock;
import net.priledor.luminamod.block.custom.slab.QuarterInSlab;
import net.priledor.luminamod.block.custom.slab.SlabContent;
import net.priledor.luminamod.block.custom.snow.SnowOnFlowerHelper;
import net.priledor.luminamod.block.custom.snow.SnowyFlowerBlock;

import org.jetbrains.annotations.Nullable;

/** Renders a translucent preview of what a right-click with the held block item would place. */
public final class GhostPlacementRenderer {

    /**
     * Every ghost vertex gets this alpha in place of the model's own. As a 0–255 channel value,
     * 110 is about 43% opacity.
     */
    private static final int ALPHA = 110;

    private GhostPlacementRenderer() {
    }

    public static void register() {
        // This runs every frame after the translucent pass. When there is no preview, nothing is
        // drawn.
        WorldRenderEvents.AFTER_TRANSLUCENT.register((WorldRenderEvents.AfterTranslucent) context -> {
            class_310 client = class_310.method_1551();
            Preview preview = currentPreview(client);
            if (preview == null) {
                return;
            }
            draw(client, context.matrixStack(), context.camera().method_19326(), preview);
        });
    }

    /** One block of a preview, drawn at its position shifted by {@code offset}. */
    private record Part(class_2338 pos, class_2680 state, class_243 offset) {
        Part(class_2338 pos, class_2680 state) {
            this(pos, state, class_243.field_1353);
        }
    }

    /**
     * The blocks a click would place, anchor first, plus the render attachment handed to the
     * anchor's model while the ghost is drawn.
     */
    private record Preview(List<Part> parts, @Nullable Object attachment) {
        class_2338 anchor() {
            return parts.getFirst().pos();
        }

        /** The previewed state at {@code pos}, or null when it is untouched by the placement. */
        @Nullable
        class_2680 stateAt(class_2338 pos) {
            for (Part part : parts) {
                if (part.pos().equals(pos)) {
                    return part.state();
                }
            }
            return null;
        }
    }

    /**
     * The placement the held item would make at the crosshair, or null when there is nothing
     * to preview.
     */
    @Nullable
    private static Preview currentPreview(class_310 client) {
        class_638 world = client.field_1687;
        class_1657 player = client.field_1724;
        // Only a crosshair hit on a block is previewed. A missing level, player or target yields
        // no ghost.
        if (world == null || player == null || client.field_1765 == null
                || client.field_1765.method_17783() != class_239.class_240.field_1332) {
            return null;
        }

        class_1268 hand = previewableHand(player);
        if (hand == null) {
            return null;
        }

        class_1799 stack = player.method_5998(hand);
        // The cast holds because previewableHand only returns a hand whose item is a class_1747.
        class_2248 block = ((class_1747) stack.method_7909()).method_7711();
        class_3965 hit = (class_3965) client.field_1765;
        // One placement context is built and shared by the quarter check and the plain placement
        // below.
        class_1750 placement = new class_1750(player, hand, stack, hit);

        // Planting into a host is checked first, at the aimed block and then at the placement spot.
        if (Guests.aimsAtRoom(world, hit.method_17777(), hit.method_17780(), stack)) {
            return plantPreview(world, hit.method_17777(), stack);
        }
        // If the aimed block takes no guest, the spot the click would place into is tried.
        Preview plant = plantPreview(world, placement.method_8037(), stack);
        if (plant != null) {
            return plant;
        }

        // Order matters: plant, fill, snow, quarter, then plain placement. The first non-null
        // preview wins, so a stack that could both plant and fill shows the plant.
        Preview fill = fillPreview(world, hit.method_17777(), stack, hit.method_17784());
        if (fill != null) {
            return fill;
        }

        Preview snow = snowPreview(world, hit.method_17777(), stack);
        if (snow != null) {
            return snow;
        }

        Preview piece = quarterPreview(placement);
        if (piece != null) {
            return piece;
        }

        // A click that could not place anything shows no ghost.
        if (!placement.method_7716()) {
            return null;
        }
        class_2338 pos = placement.method_8037();
        class_2680 state = block.method_9605(placement);

        // The placement-state call above may stage slab or corner content. It is read and cleared
        // here, before the early return, so nothing stays staged even when no ghost is drawn.
        Object materials = stagedMaterials(pos);
        // Identity comparison is enough because each distinct block state is one shared instance.
        // A click that would leave the block unchanged shows nothing.
        if (state == null || state == world.method_8320(pos) || !worthPreviewing(state, world, pos)) {
            return null;
        }
        // Only the part the click would add is drawn, not what already stands there.
        return new Preview(partsOf(pos, addedPart(state, world.method_8320(pos))), materials);
    }

    /**
     * The slab or corner content staged for {@code pos} by the placement-state call, read and
     * cleared from both composite blocks.
     */
    @Nullable
    private static Object stagedMaterials(class_2338 pos) {
        // Both composite blocks are cleared on every call. If both staged content, the slab's is
        // used.
        SlabContent slab = CompositeSlabBlock.peekPendingPlacement(pos);
        CompositeSlabBlock.clearPendingPlacement();
        CornerContent corner = CompositeCornerBlock.peekPendingPlacement(pos);
        CompositeCornerBlock.clearPendingPlacement();
        return slab != null ? slab : corner;
    }

    /** The ghost a plant click would grow, on the host it would root in. */
    @Nullable
    private static Preview plantPreview(class_638 world, class_2338 pos, class_1799 stack) {
        class_2680 plant = Guests.plantFrom(stack);
        class_2680 host = world.method_8320(pos);
        if (plant == null || !Guests.canPlant(world, pos, host, plant)) {
            return null;
        }
        // Drawn at the offset the host gives its guest.
        class_243 offset = Guests.hostOf(host).guestOffset(host, pos, plant);
        return new Preview(List.of(new Part(pos, plant, offset)), null);
    }

    /** The ghost a fill click would grow, on the host it would fill. */
    @Nullable
    private static Preview fillPreview(class_638 world, class_2338 pos, class_1799 stack, class_243 at) {
        class_2680 state = world.method_8320(pos);
        class_2680 layer = LayerFill.layerFrom(stack);
        if (layer == null) {
            return null;
        }
        // A hit more than half a block up counts as the top. For a block at y=64, a hit at y=64.7
        // gives 0.7, so the top.
        if (!LayerFill.canFill(world, pos, state, stack, at.field_1351 - pos.method_10264() > 0.5)) {
            return null;
        }
        // The fill lands on the host's foot, which may not be the aimed block, so the state is
        // read again there.
        pos = LayerFill.footOf(pos, state);
        state = world.method_8320(pos);

        // A material host that is not a layered host supplies its own preview attachment.
        if (state.method_26204() instanceof MaterialHost own
                && !(state.method_26204() instanceof LayeredHost)) {
            // This is the same half-height rule as above, measured against the foot position.
            boolean onTop = at.field_1351 - pos.method_10264() > 0.5;
            class_2680 there = own.materialAt(world, pos, state, onTop);
            // With nothing lying there, the ghost shows a fresh layer. Otherwise it shows the
            // present material one step deeper.
            class_2680 after = there == null ? layer : LayerFill.deeper(there, 1);
            return new Preview(List.of(new Part(pos, state)), own.previewWith(world, pos, state, after, onTop));
        }

        class_2680 lying = LayeredHost.layerAt(world, pos);
        class_2680 filled = lying == null ? layer : LayerFill.deeper(lying, 1);

        // A block that is already a layered host keeps itself. Any other block is replaced by the
        // host LayerFill assigns to it, if there is one.
        class_2248 hostBlock = state.method_26204() instanceof LayeredHost ? state.method_26204() : LayerFill.hostFor(state);
        if (hostBlock instanceof LayeredHost host) {
            // The hosted block is what the host already holds, or, when converting, the plain
            // block being wrapped.
            class_2248 taken = state.method_26204() instanceof LayeredHost inPlace ? inPlace.hostedAt(world, pos) : state.method_26204();
            return new Preview(List.of(new Part(pos, host.asHosted(hostBlock, state))), new LayeredBlockEntity.Contents(taken, filled));
        }
        return null;
    }

    /** The ghost a snow click would grow on a snowy flower or a plant it would bury. */
    @Nullable
    private static Preview snowPreview(class_638 world, class_2338 pos, class_1799 stack) {
        if (!(stack.method_7909() instanceof class_1747 item) || !(item.method_7711() instanceof class_2488)) {
            return null;
        }
        class_2680 state = world.method_8320(pos);
        if (state.method_27852(ModBlocks.SNOWY_FLOWER)) {
            int layers = state.method_11654(SnowyFlowerBlock.LAYERS);
            // At eight layers or more no ghost is drawn. Below that the ghost shows exactly one
            // more layer.
            if (layers >= 8) {
                return null;
            }
            class_2680 deeper = state.method_11657(SnowyFlowerBlock.LAYERS, layers + 1);
            return new Preview(List.of(new Part(pos, deeper)), Guests.guestIn(world, pos, state));
        }
        if (SnowOnFlowerHelper.isSnowloggablePlant(state)) {
            class_2680 buried = ModBlocks.SNOWY_FLOWER.method_9564().method_11657(SnowyFlowerBlock.LAYERS, 1);
            // The buried plant's own state goes along as the attachment, and the snowy flower
            // starts at one layer.
            return new Preview(List.of(new Part(pos, buried)), state);
        }
        return null;
    }

    /**
     * Ghost of a quarter piece added into a slab, or null when QuarterInSlab reports no addition.
     */
    @Nullable
    private static Preview quarterPreview(class_1750 placement) {
        QuarterInSlab.Addition addition = QuarterInSlab.addition(placement);
        return addition == null ? null : new Preview(List.of(new Part(
                placement.method_8037(), addition.state())), addition.content());
    }

    /** Every block a state occupies: a lower half adds its upper half above, a bed foot adds its
     * head in the facing direction, and anything else is a single block. */
    private static List<Part> partsOf(class_2338 pos, class_2680 state) {
        // The upper half goes directly above the lower one and carries the same other properties.
        if (state.method_28498(class_2741.field_12533) && state.method_11654(class_2741.field_12533) == class_2756.field_12607) {
            return List.of(
                    new Part(pos, state),
                    new Part(pos.method_10084(), state.method_11657(class_2741.field_12533, class_2756.field_12609)));
        }
        if (state.method_28498(class_2741.field_12483) && state.method_11654(class_2741.field_12483) == class_2742.field_12557) {
            // The head sits one block from the foot in the bed's facing direction.
            class_2338 head = pos.method_10093(state.method_11654(class_2741.field_12481));
            return List.of(
                    new Part(pos, state),
                    new Part(head, state.method_11657(class_2741.field_12483, class_2742.field_12560)));
        }
        return List.of(new Part(pos, state));
    }

    @Nullable
    private static class_1268 previewableHand(class_1657 player) {
        // Hands are tried in enum order, so a block item in the main hand wins over one in the off
        // hand.
        for (class_1268 hand : class_1268.values()) {
            if (player.method_5998(hand).method_7909() instanceof class_1747) {
                return hand;
            }
        }
        return null;
    }

    /**
     * A state that is not a full opaque cube here is always shown; a full one only when the
     * block currently at {@code pos} is not replaceable.
     */
    private static boolean worthPreviewing(class_2680 state, class_638 world, class_2338 pos) {
        if (!state.method_26234(world, pos)) {
            return true;
        }
        return !world.method_8320(pos).method_45474();
    }

    /**
     * The part a placement adds to an existing block of the same kind: the missing slab half
     * when merging into a double slab, or only the corners not yet filled.
     */
    private static class_2680 addedPart(class_2680 placed, class_2680 existing) {
        // This applies when a double slab would result from a single half of the same block. The
        // ghost is the opposite half: if the existing half matches one value, the other value is
        // shown.
        if (placed.method_26204() instanceof class_2482 && placed.method_11654(class_2482.field_11501) == class_2771.field_12682
                && existing.method_27852(placed.method_26204()) && existing.method_11654(class_2482.field_11501) != class_2771.field_12682) {
            return placed.method_11657(class_2482.field_11501,
                    existing.method_11654(class_2482.field_11501) == class_2771.field_12681 ? class_2771.field_12679 : class_2771.field_12681);
        }
        // Corners merge only with the same block on the same axis. Any other existing block gets
        // the whole placed state drawn.
        if (placed.method_26204() instanceof CornerBlock && existing.method_27852(placed.method_26204())
                && existing.method_11654(CornerBlock.AXIS) == placed.method_11654(CornerBlock.AXIS)) {
            class_2680 added = placed;
            for (Corner corner : Corner.values()) {
                // Corners already filled are switched off, so the ghost draws only the new ones.
                if (existing.method_11654(CornerBlock.propertyOf(corner))) {
                    added = added.method_11657(CornerBlock.propertyOf(corner), false);
                }
            }
            return added;
        }
        return placed;
    }

    private static void draw(class_310 client, class_4587 matrices, class_243 camera, Preview preview) {
        class_4597.class_4598 buffers = client.method_22940().method_23000();
        // The translucent buffer is wrapped so every vertex gets ALPHA, whatever the model
        // supplies.
        class_4588 ghost = new FixedAlphaConsumer(buffers.getBuffer(class_1921.method_23583()));
        PreviewView view = new PreviewView(client.field_1687, preview);
        for (Part part : preview.parts()) {
            // Push and pop keep each part's translation from adding onto the next part's.
            matrices.method_22903();
            // Each part is placed relative to the camera, plus its offset. A block at x=10 with
            // the camera at 9.5 and offset 0.25 lands at 0.75.
            matrices.method_22904(part.pos().method_10263() - camera.field_1352 + part.offset().field_1352,
                    part.pos().method_10264() - camera.field_1351 + part.offset().field_1351,
                    part.pos().method_10260() - camera.field_1350 + part.offset().field_1350);
            client.method_1541().method_3355(part.state(), part.pos(), view, matrices, ghost, false, class_5819.method_43047());
            matrices.method_22909();
        }
        // The translucent layer is flushed at once, so the ghost vertices are drawn in this event.
        buffers.method_22994(class_1921.method_23583());
    }

    /**
     * The world as the ghost sees it: previewed states replace the real ones, and the anchor
     * carries the preview's attachment.
     */
    private record PreviewView(class_638 world, Preview preview) implements class_1920, RenderAttachedBlockView {
        @Override
        @Nullable
        public Object getBlockEntityRenderAttachment(class_2338 pos) {
            // Only the anchor receives the preview's attachment. Other positions get none, even
            // real ones.
            return pos.equals(preview.anchor()) ? preview.attachment() : null;
        }

        @Override
        public class_2680 method_8320(class_2338 pos) {
            class_2680 previewed = preview.stateAt(pos);
            return previewed != null ? previewed : world.method_8320(pos);
        }

        @Override
        @Nullable
        public class_2586 method_8321(class_2338 pos) {
            // Previewed positions report no block entity, so the real one at that spot cannot feed
            // the ghost model.
            return preview.stateAt(pos) != null ? null : world.method_8321(pos);
        }

        @Override
        public class_3610 method_8316(class_2338 pos) {
            class_2680 previewed = preview.stateAt(pos);
            // A previewed position's fluid comes from the previewed state, not from the world.
            return previewed != null ? previewed.method_26227() : world.method_8316(pos);
        }

        @Override
        public float method_24852(class_2350 direction, boolean shaded) {
            // Shading, lighting, tint colour and height all come from the real world, so the ghost
            // looks as it would in place.
            return world.method_24852(direction, shaded);
        }

        @Override
        public class_3568 method_22336() {
            return world.method_22336();
        }

        @Override
        public int method_23752(class_2338 pos, class_6539 resolver) {
            return world.method_23752(pos, resolver);
        }

        @Override
        public int method_8314(class_1944 type, class_2338 pos) {
            return world.method_8314(type, pos);
        }

        @Override
        public int method_31605() {
            return world.method_31605();
        }

        @Override
        public int method_31607() {
            return world.method_31607();
        }
    }

    /** Draws through a consumer, forcing every vertex to the ghost alpha. */
    private record FixedAlphaConsumer(class_4588 delegate) implements class_4588 {
        @Override
        public class_4588 method_22912(float x, float y, float z) {
            delegate.method_22912(x, y, z);
            return this;
        }

        @Override
        public class_4588 method_1336(int red, int green, int blue, int ignored) {
            // Incoming alpha is ignored and the fixed ghost alpha is forwarded instead.
            delegate.method_1336(red, green, blue, ALPHA);
            return this;
        }

        @Override
        public class_4588 method_22913(float u, float v) {
            delegate.method_22913(u, v);
            return this;
        }

        @Override
        public class_4588 method_60796(int u, int v) {
            delegate.method_60796(u, v);
            return this;
        }

        @Override
        public class_4588 method_22921(int u, int v) {
            delegate.method_22921(u, v);
            return this;
        }

        @Override
        public class_4588 method_22914(float x, float y, float z) {
            delegate.method_22914(x, y, z);
            return this;
        }
    }
}
