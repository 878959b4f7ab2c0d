/*
 * Keeps a hosted block plus a lower and an upper layer state on the block entity so they can be
 * drawn and synced. hold() is the single setter: it stores all three values, marks the entity
 * dirty and sends a block update, while getRenderAttachmentData wraps the current trio for
 * rendering. The NBT write and read methods persist each value only when it is present, under
 * fixed keys, and reading turns absent entries back into nulls.
 */
package net.priledor.luminamod.mixin;

import net.fabricmc.fabric.api.rendering.data.v1.RenderAttachmentBlockEntity;
import net.minecraft.class_2246;
import net.minecraft.class_2248;
import net.minecraft.class_2338;
import net.minecraft.class_2487;
import net.minecraft.class_2512;
import net.minecraft.class_2586;
import net.minecraft.class_2591;
import net.minecraft.class_2611;
import net.minecraft.class_2680;
import net.minecraft.class_2960;
import net.minecraft.class_3721;
import net.minecraft.class_7225;
import net.minecraft.class_7923;
import net.minecraft.class_7924;
import net.priledor.luminamod.block.custom.layer.LayeredBlockEntity;
import net.priledor.luminamod.block.custom.layer.MaterialKeeper;

import org.jetbrains.annotations.Nullable;
import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Unique;

/**
 * Lets the bell hold a hosted block and layers, saved to NBT and handed to the
 * renderer as attachment data.
 */
@Mixin({class_3721.class, class_2611.class})
public abstract class BellHoldsMaterialMixin extends class_2586 implements MaterialKeeper, RenderAttachmentBlockEntity {
    // The write and read paths share these three keys, so renaming one strands material already
    // saved under the old name.
    @Unique private static final String HOSTED_KEY = "LuminaHosted";
    @Unique private static final String LAYER_KEY = "LuminaLayer";
    @Unique private static final String TOP_LAYER_KEY = "LuminaTopLayer";

    // Needed only because the mixin extends class_2586, whose constructor takes these three
    // arguments.
    private BellHoldsMaterialMixin(class_2591<?> type, class_2338 pos, class_2680 state) {
        super(type, pos, state);
    }

    @Unique
    @Nullable
    private class_2248 luminamod$hosted;

    @Unique
    @Nullable
    private class_2680 luminamod$layer;

    @Unique
    @Nullable
    private class_2680 luminamod$topLayer;

    @Override
    @Nullable
    public class_2248 heldHosted() { return luminamod$hosted; }

    @Override
    @Nullable
    public class_2680 heldLayer() { return luminamod$layer; }

    @Override
    @Nullable
    public class_2680 heldTopLayer() { return luminamod$topLayer; }

    // Overwrites all three values at once, so passing null for one clears it; the entity is marked
    // dirty for saving, and a block update with identical old and new state lets listeners pick up
    // the new contents.
    @Override
    public void hold(@Nullable class_2248 hosted, @Nullable class_2680 layer, @Nullable class_2680 topLayer) {
        this.luminamod$hosted = hosted;
        this.luminamod$layer = layer;
        this.luminamod$topLayer = topLayer;
        method_5431();
        if (this.field_11863 != null) {
            this.field_11863.method_8413(this.field_11867, method_11010(), method_11010(), 3);
        }
    }

    // Builds a fresh Contents on each call, holding nulls where nothing is held.
    public Object getRenderAttachmentData() {
        return new LayeredBlockEntity.Contents(this.luminamod$hosted, this.luminamod$layer, this.luminamod$topLayer);
    }

    @Override
    protected void method_11007(class_2487 nbt, class_7225.class_7874 registries) {
        super.method_11007(nbt, registries);
        // Null values are skipped rather than written, so an entity holding nothing adds no keys.
        if (this.luminamod$hosted != null) {
            nbt.method_10582(HOSTED_KEY, class_7923.field_41175.method_10221(this.luminamod$hosted).toString());
        }
        if (this.luminamod$layer != null) {
            nbt.method_10566(LAYER_KEY, class_2512.method_10686(this.luminamod$layer));
        }
        if (this.luminamod$topLayer != null) {
            nbt.method_10566(TOP_LAYER_KEY, class_2512.method_10686(this.luminamod$topLayer));
        }
    }

    @Override
    protected void method_11014(class_2487 nbt, class_7225.class_7874 registries) {
        super.method_11014(nbt, registries);
        // A read that yields class_2246.field_10124 is stored as null, so "no hosted block" is
        // null in memory, just as hold() leaves it.
        class_2248 read = class_7923.field_41175.method_10223(class_2960.method_12829(nbt.method_10558(HOSTED_KEY)));
        this.luminamod$hosted = read == class_2246.field_10124 ? null : read;
        this.luminamod$layer = luminamod$readState(nbt, LAYER_KEY, registries);
        this.luminamod$topLayer = luminamod$readState(nbt, TOP_LAYER_KEY, registries);
        // After loading, the same update as hold() is raised, but only on a world whose field_9236
        // flag is set.
        if (this.field_11863 != null && this.field_11863.field_9236) {
            this.field_11863.method_8413(this.field_11867, method_11010(), method_11010(), 3);
        }
    }

    @Unique
    @Nullable
    private static class_2680 luminamod$readState(class_2487 nbt, String key, class_7225.class_7874 registries) {
        // Type id 10 is the NBT compound tag, so a missing or non-compound entry reads as null
        // instead of being parsed.
        return nbt.method_10573(key, 10)
                ? class_2512.method_10681(registries.method_46762(class_7924.field_41254), nbt.method_10562(key))
                : null;
    }

    // Sync data is this entity's method_38244 compound, not a separate material-only compound.
    @Override
    public class_2487 heldMaterialNbt(class_7225.class_7874 registries) {
        return method_38244(registries);
    }
}
