/*
 * Keeps, for one layered host, the block it stands for plus a lower and an upper material state,
 * and keeps them in step across saving, loading and client rendering. hold and set replace all
 * three at once and push an update. NBT writes them out and reads them back, and
 * getRenderAttachmentData hands the renderer a Contents snapshot. LayerFill.standIn fills just one
 * material slot when a block is first wrapped, leaving the other null.
 */
package net.priledor.luminamod.block.custom.layer;

import net.fabricmc.fabric.api.rendering.data.v1.RenderAttachmentBlockEntity;
import net.minecraft.class_2246;
import net.minecraft.class_2248;
import net.minecraft.class_2338;
import net.minecraft.class_2487;
import net.minecraft.class_2512;
import net.minecraft.class_2586;
import net.minecraft.class_2680;
import net.minecraft.class_2960;
import net.minecraft.class_7225;
import net.minecraft.class_7923;
import net.minecraft.class_7924;
import net.priledor.luminamod.block.ModBlockEntities;
import net.priledor.luminamod.block.custom.guest.GuestHost;

import org.jetbrains.annotations.Nullable;

/**
 * The entity of a layered host: which block it stands for, the material it holds, and the
 * material on top of it. The renderer reads these through the render attachment data.
 */
public class LayeredBlockEntity extends class_2586 implements RenderAttachmentBlockEntity, MaterialKeeper {

    private static final String HOSTED_KEY = "Hosted";
    private static final String LAYER_KEY = "Layer";
    private static final String TOP_LAYER_KEY = "TopLayer";

    @Nullable private class_2248 hosted;
    @Nullable private class_2680 layer;
    @Nullable private class_2680 topLayer;

    public LayeredBlockEntity(class_2338 pos, class_2680 state) {
        super(ModBlockEntities.LAYERED_BLOCK_ENTITY, pos, state);
    }

    @Override @Nullable public class_2248 heldHosted() { return hosted; }
    @Override @Nullable public class_2680 heldLayer() { return layer; }
    @Override @Nullable public class_2680 heldTopLayer() { return topLayer; }

    @Override
    public void hold(@Nullable class_2248 hosted, @Nullable class_2680 layer, @Nullable class_2680 topLayer) {
        set(hosted, layer, topLayer);
    }

    /**
     * Overwrites every slot, so changing one material means passing the other two back in. It
     * marks the entity dirty and, once the entity is in a world, re-sends the unchanged state with
     * flag 3 so clients pick up the new contents.
     */
    public void set(class_2248 hosted, @Nullable class_2680 layer, @Nullable class_2680 topLayer) {
        this.hosted = hosted;
        this.layer = layer;
        this.topLayer = topLayer;
        method_5431();
        if (field_11863 != null) {
            field_11863.method_8413(field_11867, method_11010(), method_11010(), 3);
        }
    }

    public Object getRenderAttachmentData() {
        return new Contents(hosted, layer, topLayer);
    }

    /**
     * An immutable snapshot; at(true) gives topLayer and at(false) gives layer, matching the onTop
     * flag LayerFill passes around.
     */
    public record Contents(
        @Nullable class_2248 hosted,
        @Nullable class_2680 layer,
        @Nullable class_2680 topLayer
    ) implements GuestHost.Contents {
        public Contents(@Nullable class_2248 hosted, @Nullable class_2680 layer) {
            this(hosted, layer, null);
        }
        @Nullable public class_2680 at(boolean onTop) { return onTop ? topLayer : layer; }
        @Nullable public class_2248 hosted() { return hosted; }
        @Nullable public class_2680 layer() { return layer; }
        @Nullable public class_2680 topLayer() { return topLayer; }
    }

    @Override
    protected void method_11007(class_2487 nbt, class_7225.class_7874 registries) {
        super.method_11007(nbt, registries);
        // The hosted block is saved as its registry id string and each material as a block-state
        // compound; a null slot writes no key.
        if (hosted != null) nbt.method_10582(HOSTED_KEY, class_7923.field_41175.method_10221(hosted).toString());
        if (layer != null) nbt.method_10566(LAYER_KEY, class_2512.method_10686(layer));
        if (topLayer != null) nbt.method_10566(TOP_LAYER_KEY, class_2512.method_10686(topLayer));
    }

    @Override
    protected void method_11014(class_2487 nbt, class_7225.class_7874 registries) {
        super.method_11014(nbt, registries);
        class_2248 read = class_7923.field_41175.method_10223(class_2960.method_12829(nbt.method_10558(HOSTED_KEY)));
        // An id that resolves to field_10124 is stored as null rather than as that block.
        hosted = read == class_2246.field_10124 ? null : read;
        layer = readState(nbt, LAYER_KEY, registries);
        topLayer = readState(nbt, TOP_LAYER_KEY, registries);
        // On the client, a load is followed by the same update that set sends, so the new contents
        // are redrawn.
        if (field_11863 != null && field_11863.field_9236) {
            field_11863.method_8413(field_11867, method_11010(), method_11010(), 3);
        }
    }

    @Nullable
    private static class_2680 readState(class_2487 nbt, String key, class_7225.class_7874 registries) {
        // A key that is absent or is not a compound (type 10) yields null instead of a state.
        return nbt.method_10573(key, 10)
            ? class_2512.method_10681(registries.method_46762(class_7924.field_41254), nbt.method_10562(key))
            : null;
    }

    @Override
    public class_2487 heldMaterialNbt(class_7225.class_7874 registries) {
        // Returns the entity's full saved NBT, including the hosted id, not just the material
        // entries.
        return method_38244(registries);
    }
}
