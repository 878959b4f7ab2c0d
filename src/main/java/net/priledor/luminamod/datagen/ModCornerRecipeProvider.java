/*
 * Registers one stonecutter recipe per corner entry, turning a single source block into four of
 * that entry's corner block. The loop reads CornerBlocks.entries() directly, so any entry added
 * there gets its recipe here with no other change.
 */
package net.priledor.luminamod.datagen;

import java.util.concurrent.CompletableFuture;

import net.fabricmc.fabric.api.datagen.v1.FabricDataOutput;
import net.fabricmc.fabric.api.datagen.v1.provider.FabricRecipeProvider;
import net.minecraft.class_1856;
import net.minecraft.class_2960;
import net.minecraft.class_3981;
import net.minecraft.class_7225;
import net.minecraft.class_7800;
import net.minecraft.class_7923;
import net.minecraft.class_8790;
import net.priledor.luminamod.block.custom.corner.CornerBlocks;

public class ModCornerRecipeProvider extends FabricRecipeProvider {

    public ModCornerRecipeProvider( FabricDataOutput output, CompletableFuture<class_7225.class_7874> registries ) {
        super( output, registries );
    }

    @Override
    public void method_10419( class_8790 exporter ) {
        for( var entry : CornerBlocks.entries() ) {

            // The recipe id is the corner block's registry path plus "_from_stonecutting" under
            // luminamod, so two entries sharing one block would emit the same id. The unlock
            // criterion is keyed on the source block, not on the corner.
            class_3981.method_17969(
                            class_1856.method_8091( entry.source() ),
                            class_7800.field_40634,
                            entry.block(),
                            4
                    )
                    .method_17970( method_32807( entry.source() ), method_10426( entry.source() ) )
                    .method_17972( exporter, class_2960.method_60655( "luminamod", class_7923.field_41175.method_10221( entry.block() ).method_12832() + "_from_stonecutting" ) );
        }
    }
}
