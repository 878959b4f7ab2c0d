/*
 * Data-generation entry point that puts every mod provider into one pack. Fabric calls
 * onInitializeDataGenerator during a data-generation run, createPack opens the pack, and each
 * addProvider call hands over a constructor reference for the generator to build that provider.
 */
package net.priledor.luminamod;

import net.fabricmc.fabric.api.datagen.v1.DataGeneratorEntrypoint;
import net.fabricmc.fabric.api.datagen.v1.FabricDataGenerator;
import net.priledor.luminamod.datagen.ModBlockTagProvider;
import net.priledor.luminamod.datagen.ModCornerProvider;
import net.priledor.luminamod.datagen.ModCornerRecipeProvider;
import net.priledor.luminamod.datagen.ModHostSlabLootProvider;
import net.priledor.luminamod.datagen.ModHostSlabProvider;
import net.priledor.luminamod.datagen.ModHostSlabRecipeProvider;
import net.priledor.luminamod.datagen.ModHostStairsLootProvider;
import net.priledor.luminamod.datagen.ModHostStairsProvider;
import net.priledor.luminamod.datagen.ModHostStairsRecipeProvider;
import net.priledor.luminamod.datagen.ModLayerProvider;
import net.priledor.luminamod.datagen.ModLayerRecipeProvider;
import net.priledor.luminamod.datagen.ModSlabModelProvider;

public class LuminaModDataGenerator implements DataGeneratorEntrypoint {
    @Override
    public void onInitializeDataGenerator(FabricDataGenerator fabricDataGenerator) {

        FabricDataGenerator.Pack pack = fabricDataGenerator.createPack();

        // Slab model provider first, followed by the corner providers.
        pack.addProvider(ModSlabModelProvider::new);
        pack.addProvider(ModCornerProvider::new);
        pack.addProvider(ModCornerRecipeProvider::new);


        // Host slabs and host stairs each get a matching trio of a base provider plus loot and
        // recipe providers; a new host shape would follow the same three-step pattern.
        pack.addProvider(ModHostSlabProvider::new);
        pack.addProvider(ModHostSlabLootProvider::new);
        pack.addProvider(ModHostSlabRecipeProvider::new);

        pack.addProvider(ModHostStairsProvider::new);
        pack.addProvider(ModHostStairsLootProvider::new);
        pack.addProvider(ModHostStairsRecipeProvider::new);

        // Layer providers and block tags close the list, all going into the same pack.
        pack.addProvider(ModLayerProvider::new);
        pack.addProvider(ModLayerRecipeProvider::new);

        pack.addProvider(ModBlockTagProvider::new);


    }
}
