/*
 * Pairs each layer block with the full block it is made from, and derives a texture path from the
 * entry's name. The path uses the name with its trailing "_layer" removed.
 */
package net.priledor.luminamod.block.custom.layer;

import java.util.List;

import net.minecraft.class_2246;
import net.minecraft.class_2248;
import net.minecraft.class_2960;
import net.priledor.luminamod.block.ModBlocks;

/** Each layer block, the full block it is made from, and its name. */
public record LayerBlocks(class_2248 block, class_2248 source, String name) {
    /**
     * Builds a new unmodifiable list on each call.
     */
    public static List<LayerBlocks> entries() {
        return List.of(
                new LayerBlocks(ModBlocks.SAND_LAYER, class_2246.field_10102, "sand_layer"),
                new LayerBlocks(ModBlocks.RED_SAND_LAYER, class_2246.field_10534, "red_sand_layer"),
                new LayerBlocks(ModBlocks.GRAVEL_LAYER, class_2246.field_10255, "gravel_layer"),
                new LayerBlocks(ModBlocks.CLAY_LAYER, class_2246.field_10460, "clay_layer"));
    }

    public class_2960 texture() {
        // For example, "red_sand_layer" gives "block/red_sand".
        return class_2960.method_60656("block/" + sourceName());
    }

    /** {@code "sand_layer"} to {@code "sand"}. */
    public String sourceName() {
        // This assumes the name ends in "_layer". A name shorter than six characters makes
        // substring throw, and any other name simply loses its last six characters.
        return name.substring(0, name.length() - "_layer".length());
    }
}
