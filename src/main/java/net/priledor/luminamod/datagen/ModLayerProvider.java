/*
 * Builds layer-block models for each LayerBlocks entry and fills a table indexed by layer count.
 * Counts 1 to 7 get partial-height models parented to the snow height templates, and count 8 gets
 * a full cube. The code then writes a blockstate that maps each LayerBlock.LAYERS value to
 * heightModels[value], and reuses the one-layer model as the item model. The table must be fully
 * filled before the blockstate lambda reads it.
 */
package net.priledor.luminamod.datagen;

import java.util.Optional;

import net.fabricmc.fabric.api.datagen.v1.FabricDataOutput;
import net.fabricmc.fabric.api.datagen.v1.provider.FabricModelProvider;
import net.minecraft.class_2960;
import net.minecraft.class_4910;
import net.minecraft.class_4915;
import net.minecraft.class_4925;
import net.minecraft.class_4926;
import net.minecraft.class_4935;
import net.minecraft.class_4936;
import net.minecraft.class_4942;
import net.minecraft.class_4944;
import net.minecraft.class_4945;
import net.priledor.luminamod.block.custom.layer.LayerBlock;
import net.priledor.luminamod.block.custom.layer.LayerBlocks;

public class ModLayerProvider extends FabricModelProvider {
    public ModLayerProvider(FabricDataOutput output) {
        super(output);
    }

    private static class_4942 heightTemplate(int height) { // parents the vanilla snow model that is two pixels per layer high
        // Height 3 gives templateHeight 6 and parent block/snow_height6. The loop passes only 1 to
        // 7, so parents range from snow_height2 to snow_height14.
        int templateHeight = height * 2;

        return new class_4942(Optional.of(class_2960.method_60656("block/snow_height" + templateHeight)), Optional.empty(), class_4945.field_23012, class_4945.field_23011);

    }

    /**
     * Parent for the fully stacked state; it takes a single texture key, unlike the two-key height
     * templates.
     */
    private static final class_4942 CUBE = new class_4942(Optional.of(class_2960.method_60656("block/cube_all")), Optional.empty(), class_4945.field_23010);

    @Override
    public void generateBlockStateModels(class_4910 generator) {


        for (LayerBlocks entry : LayerBlocks.entries()) {
            // Slots are indexed directly by layer count. Slot 0 is never filled and there is no
            // slot 9, so LAYERS values must lie in 1 to 8.
            class_2960[] heightModels = new class_2960[9];

            // Layers 1-7 use a snow height model; 8 layers use a full cube.
            for (int layer = 1; layer < 8; layer++) {
                // The model name uses layer*2 to match the parent's pixel height. For an entry
                // named x at layer 3 this writes block/layer/x_height6, with both texture keys
                // bound to the entry texture.
                heightModels[layer] = heightTemplate(layer)
                        .method_25852(class_2960.method_60655("luminamod", "block/layer/" + entry.name() + "_height" + layer * 2),
                                new class_4944().method_25868(class_4945.field_23012, entry.texture())
                                        .method_25868(class_4945.field_23011, entry.texture()), generator.field_22831);

            }

            // The eighth slot uses a name ending in _full rather than _height16, and one texture
            // for all faces.
            heightModels[8] = CUBE.method_25852(class_2960.method_60655("luminamod", "block/layer/" + entry.name() + "_full"),

                    class_4944.method_25875(entry.texture()), generator.field_22831);
            // Gives one variant per LAYERS value, each pointing at heightModels[layerCount].
            generator.field_22830.accept(class_4925.method_25769(entry.block())

                    .method_25775(class_4926.method_25783(LayerBlock.LAYERS).method_25795(layerCount ->

                            class_4935.method_25824().method_25828(class_4936.field_22887, heightModels[layerCount]))));
            // The item shows the single-layer model, which is why generateItemModels writes
            // nothing.
            generator.method_25623(entry.block(), heightModels[1]);
        }
    }

    @Override
    public void generateItemModels(class_4915 generator) {

    }
}
