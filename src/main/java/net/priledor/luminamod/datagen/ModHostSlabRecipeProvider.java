/*
 * For each host slab not in NO_CUTTING, emits a shaped crafting recipe and a stonecutting recipe,
 * both unlocked by having the host. Both yield two slabs per host: three hosts make six on the
 * grid, and one makes two in the stonecutter.
 */
package net.priledor.luminamod.datagen;

import java.util.Set;
import java.util.concurrent.CompletableFuture;

import net.fabricmc.fabric.api.datagen.v1.FabricDataOutput;
import net.fabricmc.fabric.api.datagen.v1.provider.FabricRecipeProvider;
import net.minecraft.class_1856;
import net.minecraft.class_2246;
import net.minecraft.class_2248;
import net.minecraft.class_2447;
import net.minecraft.class_2960;
import net.minecraft.class_3981;
import net.minecraft.class_7225;
import net.minecraft.class_7800;
import net.minecraft.class_7923;
import net.minecraft.class_8790;
import net.priledor.luminamod.block.custom.slab.HostSlabs;

/** Crafting and stonecutting recipes for the host slabs. Hosts in {@link #NO_CUTTING} get none. */
public class ModHostSlabRecipeProvider extends FabricRecipeProvider {


    /** Hosts whose slabs get no recipe at all. */
    private static final Set<class_2248> NO_CUTTING = Set.of(
            class_2246.field_27120, class_2246.field_29221,
            class_2246.field_10571, class_2246.field_29026,
            class_2246.field_10442, class_2246.field_29029,
            class_2246.field_10013, class_2246.field_29220,
            class_2246.field_10090, class_2246.field_29028,
            class_2246.field_23077, class_2246.field_10213
    );
    public ModHostSlabRecipeProvider( FabricDataOutput output, CompletableFuture<class_7225.class_7874> registries ) {
        super( output, registries );
    }

    @Override
    public void method_10419( class_8790 exporter ) {
        // HostSlabs.entries() drives the loop, so the set of recipes follows that list exactly.
        for( var entry : HostSlabs.entries() ) {
            // NO_CUTTING holds the same twelve hosts that ORE_YIELD uses as keys in
            // ModHostSlabLootProvider, so slabs that drop a mapped item get no recipe.
            if( NO_CUTTING.contains( entry.host() ) ) {
                continue;
            }

            // Crafting uses the bare path as its id and stonecutting adds "_from_stonecutting", so
            // the two recipes of one slab never clash. For example, foo_slab gives
            // luminamod:foo_slab and luminamod:foo_slab_from_stonecutting.
            String name = class_7923.field_41175.method_10221( entry.slab() ).method_12832();

            // Three hosts in a row make six slabs.
            class_2447.method_10436( class_7800.field_40634, entry.slab(), 6 )
                    .method_10439( "###" )
                    .method_10434( '#', entry.host() )
                    .method_10429( method_32807( entry.host() ), method_10426( entry.host() ) )
                    .method_17972( exporter, class_2960.method_60655( "luminamod", name ) );

            // One host makes two slabs in the stonecutter.
            class_3981.method_17969( class_1856.method_8091( entry.host() ), class_7800.field_40634, entry.slab(), 2 )
                    .method_17970( method_32807( entry.host() ), method_10426( entry.host() ) )
                    .method_17972( exporter, class_2960.method_60655( "luminamod", name + "_from_stonecutting" ) );
        }
    }

    @Override
    public String method_10321() {
        return "Host Slab Recipes";
    }
}
