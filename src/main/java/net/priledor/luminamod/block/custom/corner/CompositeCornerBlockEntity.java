/*
 * Holds the CornerContent of one position and keeps the saved and client copies in step with it.
 * setContent swaps in the new value and marks the entity for saving. On the server only, it also
 * fires a block update, so the update packet that method_38235 builds from method_16887 carries
 * the new content to clients. method_11007 writes each present quarter under its corner's name,
 * plus the two layer keys. method_11014 rebuilds the content from those keys and, on the client,
 * asks for a redraw so the renderer picks up the new render attachment data.
 */
package net.priledor.luminamod.block.custom.corner;

import net.fabricmc.fabric.api.rendering.data.v1.RenderAttachmentBlockEntity;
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

import org.jetbrains.annotations.Nullable;

/**
 * Stores the quarters and material layers of one composite corner block and
 * hands them to the renderer as render attachment data.
 */
public class CompositeCornerBlockEntity extends class_2586 implements RenderAttachmentBlockEntity {
    private static final String LAYER_KEY = "layer";
    private static final String TOP_LAYER_KEY = "topLayer";

    /**
     * Starts as EMPTY, so a new entity reports no quarters and no layers until setContent or a
     * read replaces it.
     */
    private CornerContent content = CornerContent.EMPTY;

    public CompositeCornerBlockEntity(class_2338 pos, class_2680 state) {
        super(ModBlockEntities.COMPOSITE_CORNER_BLOCK_ENTITY, pos, state);
    }

    public CornerContent getContent() {
        return content;
    }

    public void setContent(CornerContent content) {
        this.content = content;
        method_5431();
        if (field_11863 != null && !field_11863.field_9236) {
            // Old and new state are the same, so only listeners are told; flag 3 also sends the
            // change to clients.
            field_11863.method_8413(field_11867, method_11010(), method_11010(), 3);
        }
    }

    @Override
    public Object getRenderAttachmentData() {
        return content;
    }

    @Override
    protected void method_11007(class_2487 nbt, class_7225.class_7874 registries) {
        super.method_11007(nbt, registries);
        for (Corner corner : Corner.values()) {
            class_2680 quarter = content.get(corner);
            // A missing quarter writes no key, and readQuarter turns that back into null.
            if (quarter != null) nbt.method_10566(corner.method_15434(), class_2512.method_10686(quarter));
        }
        if (content.layer() != null) nbt.method_10566(LAYER_KEY, class_2512.method_10686(content.layer()));
        if (content.topLayer() != null) nbt.method_10566(TOP_LAYER_KEY, class_2512.method_10686(content.topLayer()));
    }

    @Override
    protected void method_11014(class_2487 nbt, class_7225.class_7874 registries) {
        super.method_11014(nbt, registries);
        // Starting from EMPTY means any key absent from the tag clears that part instead of
        // keeping what was held before.
        CornerContent read = CornerContent.EMPTY;
        for (Corner corner : Corner.values()) {
            read = read.with(corner, readQuarter(nbt, corner.method_15434(), registries));
        }
        // Type 10 is the compound tag type, so a key holding any other type is skipped.
        if (nbt.method_10573(LAYER_KEY, 10)) {
            read = read.withLayer(class_2512.method_10681(registries.method_46762(class_7924.field_41254),
                    nbt.method_10562(LAYER_KEY)), false);
        }
        if (nbt.method_10573(TOP_LAYER_KEY, 10)) {
            read = read.withLayer(class_2512.method_10681(registries.method_46762(class_7924.field_41254),
                    nbt.method_10562(TOP_LAYER_KEY)), true);
        }
        content = read;
        // Only on the client: the same-state update there triggers a redraw with the freshly read
        // content.
        if (field_11863 != null && field_11863.field_9236) {
            field_11863.method_8413(field_11867, method_11010(), method_11010(), 3);
        }
    }

    @Nullable
    private static class_2680 readQuarter(class_2487 nbt, String key, class_7225.class_7874 registries) {
        if (!nbt.method_10573(key, 10)) return null;
        class_2680 state = class_2512.method_10681(registries.method_46762(class_7924.field_41254),
                nbt.method_10562(key));
        // Only corner blocks count as quarters, kept as their default state.
        return state.method_26204() instanceof CornerBlock ? state.method_26204().method_9564() : null;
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
