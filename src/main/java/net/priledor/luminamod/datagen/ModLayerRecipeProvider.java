/*
 * Emits a pair of recipes for each LayerBlocks entry: a stonecutter recipe turning one source
 * block into eight layer blocks, and a recipe turning eight layer blocks back into one source
 * block. The two directions use the same ratio, so a round trip keeps the item count. The
 * stonecutter recipe unlocks from the source block, and the reverse recipe unlocks from the layer
 * block.
 */
package net.priledor.luminamod.datagen;

import java.util.concurrent.CompletableFuture;

import net.fabricmc.fabric.api.datagen.v1.FabricDataOutput;
import net.fabricmc.fabric.api.datagen.v1.provider.FabricRecipeProvider;
import net.minecraft.class_1856;
import net.minecraft.class_1935;
import net.minecraft.class_2450;
import net.minecraft.class_2960;
import net.minecraft.class_3981;
import net.minecraft.class_7225;
import net.minecraft.class_7800;
import net.minecraft.class_8790;
import net.priledor.luminamod.block.custom.layer.LayerBlocks;

public class ModLayerRecipeProvider extends FabricRecipeProvider {
    public ModLayerRecipeProvider(FabricDataOutput output, CompletableFuture<class_7225.class_7874> registriesFuture) {
        super(output, registriesFuture); // Recipes are generated from LayerBlocks, so adding a layer type only requires an entry in that list.
    }

    @Override
    public String method_10321() {


        return "Recipes (layers)";
    }

    @Override
    public void method_10419(class_8790 exporter) {
        for (LayerBlocks entry : LayerBlocks.entries()) { // 1 full block <-> 8 layer blocks
            // For an entry named n the id is luminamod:n_from_stonecutting; entries sharing a name
            // would collide.
            class_3981.method_17969(class_1856.method_8091(new class_1935[]{entry.source()}), class_7800.field_40634, entry.block(), 8)
                    .method_17970(FabricRecipeProvider.method_32807(entry.source()), FabricRecipeProvider.method_10426(entry.source()))

                    .method_17972(exporter, class_2960.method_60655("luminamod", entry.name() + "_from_stonecutting"));
            // The id is built as sourceName_from_name; a source named stone with layer name
            // stone_layer gives luminamod:stone_from_stone_layer.
            class_2450.method_10447(class_7800.field_40634, entry.source()) // 8 layer blocks -> 1 full block
                    .method_10449(entry.block(), 8)
                    .method_10442(FabricRecipeProvider.method_32807(entry.block()), FabricRecipeProvider.method_10426(entry.block()))
                    .method_17972(exporter, class_2960.method_60655("luminamod", "" + entry.sourceName() + "_from_" + entry.name() + ""));

        }
    }
}
