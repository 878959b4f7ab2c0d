/*
 * Holds one SlabContent for a composite slab and moves it between this entity, nbt and rendering.
 * setContent and the nbt reader both build a new record with normalized halves. The reader also
 * drops halves that are not slabs, quarters whose block is not a CornerBlock and plants whose
 * block is not a class_2261, while layers pass unchecked. Writing to nbt stores each present part
 * under its own key, and reading treats a missing key as null.
 */
package net.priledor.luminamod.block.custom.slab;

import net.fabricmc.fabric.api.rendering.data.v1.RenderAttachmentBlockEntity;
import net.minecraft.class_2261;
import net.minecraft.class_2338;
import net.minecraft.class_2487;
import net.minecraft.class_2512;
import net.minecraft.class_2586;
import net.minecraft.class_2596;
import net.minecraft.class_2602;
import net.minecraft.class_2622;
import net.minecraft.class_2680;
import net.minecraft.class_7225;
import net.minecraft.class_7924;
import net.priledor.luminamod.block.ModBlockEntities;
import net.priledor.luminamod.block.custom.corner.CornerBlock;

import org.jetbrains.annotations.Nullable;

/**
 * The stored contents of a composite slab: its two halves, plant, layers and corner quarters.
 *
 * <p>Stored half states are always normalized.
 */
public class CompositeSlabBlockEntity extends class_2586 implements RenderAttachmentBlockEntity {
    /**
     * One key per SlabContent part; the writer and the reader must use the same key for a part, or
     * that part is lost when read back.
     */
    private static final String FIRST_KEY = "first";
    private static final String SECOND_KEY = "second";
    private static final String PLANT_KEY = "plant";
    private static final String LAYER_KEY = "layer";
    private static final String TOP_LAYER_KEY = "topLayer";
    private static final String CORNER_FIRST_KEY = "cornerFirst";
    private static final String CORNER_SECOND_KEY = "cornerSecond";

    /**
     * Starts as EMPTY and is only ever replaced by a newly built record, so its accessors can be
     * called without a null check.
     */
    private SlabContent content = SlabContent.EMPTY;

    public CompositeSlabBlockEntity(class_2338 pos, class_2680 state) {
        super(ModBlockEntities.COMPOSITE_SLAB_BLOCK_ENTITY, pos, state);
    }

    public SlabContent getContent() {
        return content;
    }

    /**
     * content must not be null, since its accessors are called at once. Only the halves are
     * normalized here; plant, layers and corners are stored as given, without the checks the nbt
     * reader applies.
     */
    public void setContent(SlabContent content) {
        // Enforce the invariant here too: a stored half is always normalized, whoever hands it in.
        this.content = new SlabContent(
                content.first() == null ? null : SlabUtil.normalize(content.first()),
                content.second() == null ? null : SlabUtil.normalize(content.second()),
                content.plant(), content.layer(), content.topLayer(),
                content.cornerFirst(), content.cornerSecond());
        method_5431();

        // When field_11863 is null only the stored content changes; otherwise method_8413 is
        // called with the current state as both the old and the new state.
        if (field_11863 != null) {
            field_11863.method_8413(field_11867, method_11010(), method_11010(), 3);
        }
    }

    /**
     * Hands out the held object itself; later changes replace the field, so a caller holding the
     * earlier object keeps the older content.
     */
    @Override
    public Object getRenderAttachmentData() {
        return content;
    }

    @Override
    protected void method_11007(class_2487 nbt, class_7225.class_7874 registries) {
        super.method_11007(nbt, registries);

        // A part is written only when present, so an empty slot leaves no key. The write order
        // differs from the constructor order, which does not matter because the reader looks parts
        // up by key.
        if (content.first() != null) {
            nbt.method_10566(FIRST_KEY, class_2512.method_10686(content.first()));
        }
        if (content.second() != null) {
            nbt.method_10566(SECOND_KEY, class_2512.method_10686(content.second()));
        }
        if (content.layer() != null) {
            nbt.method_10566(LAYER_KEY, class_2512.method_10686(content.layer()));
        }
        if (content.topLayer() != null) {
            nbt.method_10566(TOP_LAYER_KEY, class_2512.method_10686(content.topLayer()));
        }
        if (content.plant() != null) {
            nbt.method_10566(PLANT_KEY, class_2512.method_10686(content.plant()));
        }
        if (content.cornerFirst() != null) {
            nbt.method_10566(CORNER_FIRST_KEY, class_2512.method_10686(content.cornerFirst()));
        }
        if (content.cornerSecond() != null) {
            nbt.method_10566(CORNER_SECOND_KEY, class_2512.method_10686(content.cornerSecond()));
        }
    }

    @Override
    protected void method_11014(class_2487 nbt, class_7225.class_7874 registries) {
        super.method_11014(nbt, registries);

        // Arguments follow SlabContent's order, as in setContent. Every part is read afresh, so a
        // part missing from nbt clears whatever the entity held before.
        content = new SlabContent(
                readHalf(nbt, FIRST_KEY, registries),
                readHalf(nbt, SECOND_KEY, registries),
                readPlant(nbt, registries),
                readLayer(nbt, registries, LAYER_KEY),
                readLayer(nbt, registries, TOP_LAYER_KEY),
                readQuarter(nbt, CORNER_FIRST_KEY, registries),
                readQuarter(nbt, CORNER_SECOND_KEY, registries));

        // Unlike setContent, the world call here happens only when field_11863 is present and its
        // field_9236 flag is set.
        if (field_11863 != null && field_11863.field_9236) {
            field_11863.method_8413(field_11867, method_11010(), method_11010(), 3);
        }
    }

    /**
     * Reads a stored half, normalizing whatever is found; anything that is not a slab is rejected.
     * Type 10 is a compound tag.
     */
    @Nullable
    private static class_2680 readHalf(class_2487 nbt, String key, class_7225.class_7874 registries) {
        // A missing key, or a key holding another tag type, gives null.
        if (!nbt.method_10573(key, 10)) {
            return null;
        }
        class_2680 state = class_2512.method_10681(
                registries.method_46762(class_7924.field_41254),
                nbt.method_10562(key));
        // Checking and then normalizing keeps the stored-half invariant for data read from nbt
        // too; a saved state that is not a slab comes back as an empty half.
        return SlabUtil.isSlab(state) ? SlabUtil.normalize(state) : null;
    }

    @Nullable
    private static class_2680 readLayer(class_2487 nbt, class_7225.class_7874 registries, String key) {
        if (!nbt.method_10573(key, 10)) {
            return null;
        }
        // Layers come back exactly as stored, with no check on their block.
        return class_2512.method_10681(registries.method_46762(class_7924.field_41254), nbt.method_10562(key));
    }

    /** Reads a stored quarter, rejecting anything that is not a corner block. */
    @Nullable
    private static class_2680 readQuarter(class_2487 nbt, String key, class_7225.class_7874 registries) {
        if (!nbt.method_10573(key, 10)) {
            return null;
        }
        class_2680 state = class_2512.method_10681(
                registries.method_46762(class_7924.field_41254),
                nbt.method_10562(key));
        return state.method_26204() instanceof CornerBlock
                ? state : null;
    }

    /** Reads a stored plant, rejecting anything that is not plantable. */
    @Nullable
    private static class_2680 readPlant(class_2487 nbt, class_7225.class_7874 registries) {
        if (!nbt.method_10573(PLANT_KEY, 10)) {
            return null;
        }
        class_2680 state = class_2512.method_10681(
                registries.method_46762(class_7924.field_41254),
                nbt.method_10562(PLANT_KEY));
        return state.method_26204() instanceof class_2261 ? state : null;
    }

    @Nullable
    @Override
    public class_2596<class_2602> method_38235() {
        return class_2622.method_38585(this);
    }

    @Override
    public class_2487 method_16887(class_7225.class_7874 registries) {
        return method_38244(registries);
    }
}
