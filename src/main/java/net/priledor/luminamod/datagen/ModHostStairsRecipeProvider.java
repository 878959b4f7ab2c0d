/*
 * Generates two recipes for every host/stairs pair in HostStairs.entries(): a crafting stairs
 * recipe and a stonecutter recipe, both unlocked by having the host block. Both recipe ids come
 * from the stairs block's registry path, so stairs with path x_stairs yield luminamod:x_stairs and
 * luminamod:x_stairs_from_stonecutting.
 */
package net.priledor.luminamod.datagen;

import java.util.concurrent.CompletableFuture;

import net.fabricmc.fabric.api.datagen.v1.FabricDataOutput;
import net.fabricmc.fabric.api.datagen.v1.provider.FabricRecipeProvider;
import net.minecraft.class_1856;
import net.minecraft.class_1935;
import net.minecraft.class_2960;
import net.minecraft.class_3981;
import net.minecraft.class_7225;
import net.minecraft.class_7800;
import net.minecraft.class_7923;
import net.minecraft.class_8790;
import net.priledor.luminamod.block.custom.cut.Cut;
import net.priledor.luminamod.block.custom.stairs.HostStairs;

public class ModHostStairsRecipeProvider extends FabricRecipeProvider {

    public ModHostStairsRecipeProvider(FabricDataOutput output,
                                       CompletableFuture<class_7225.class_7874> registriesFuture) {
        super(output, registriesFuture);
    }

    @Override
    public void method_10419(class_8790 exporter) {
        // Two entries whose stairs share a registry path would produce the same pair of recipe
        // ids.
        for (HostStairs entry : HostStairs.entries()) {
            // Only the path part of the stairs id is kept. Both recipes are placed under the
            // luminamod namespace whatever namespace the stairs itself is registered in.
            class_2960 stairsId = class_7923.field_41175.method_10221(entry.stairs());
            String name = stairsId.method_12832();

            // Crafting: standard stairs recipe from the host block.
            method_32808(entry.stairs(), class_1856.method_8091(new class_1935[]{entry.host()}))
                    .method_33530(method_32807(entry.host()), method_10426(entry.host()))
                    .method_17972(exporter, class_2960.method_60655("luminamod", name));

            // Stonecutter: 1 host -> the stairs count defined by Cut.STAIRS.
            class_3981
                    .method_17969(class_1856.method_8091(new class_1935[]{entry.host()}), class_7800.field_40634,
                            entry.stairs(), Cut.STAIRS.fromStonecutter())
                    .method_17970(method_32807(entry.host()), method_10426(entry.host()))
                    .method_17972(exporter, class_2960.method_60655("luminamod", name + "_from_stonecutting"));
        }
    }

    @Override
    public String method_10321() {
        return "Host Stairs Recipes";
    }
}
