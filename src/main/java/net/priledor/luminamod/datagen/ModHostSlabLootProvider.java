/*
 * Builds one loot table per host slab, in one of three shapes chosen by the host. Ore hosts drop a
 * fixed item, hosts whose path ends in "glass" get the slab table behind an extra pool condition,
 * and the rest get the table from method_45980. It then scans the whole block registry and
 * excludes from strict validation every luminamod block for which HostSlabs.slabOf returns null
 * and which is not the slab of any entry.
 */
package net.priledor.luminamod.datagen;

import java.util.Map;
import java.util.concurrent.CompletableFuture;

import net.fabricmc.fabric.api.datagen.v1.FabricDataOutput;
import net.fabricmc.fabric.api.datagen.v1.provider.FabricBlockLootTableProvider;
import net.minecraft.class_141;
import net.minecraft.class_1792;
import net.minecraft.class_1802;
import net.minecraft.class_212;
import net.minecraft.class_2246;
import net.minecraft.class_2248;
import net.minecraft.class_2482;
import net.minecraft.class_2771;
import net.minecraft.class_44;
import net.minecraft.class_4559;
import net.minecraft.class_52;
import net.minecraft.class_55;
import net.minecraft.class_7225;
import net.minecraft.class_77;
import net.minecraft.class_7923;
import net.priledor.luminamod.block.custom.slab.HostSlabs;

public class ModHostSlabLootProvider extends FabricBlockLootTableProvider {

    /**
     * The item a slab drops when its host is one of these ore blocks.
     */
    private static final Map<class_2248, class_1792> ORE_YIELD = Map.ofEntries(
            Map.entry( class_2246.field_27120, class_1802.field_33401 ),
            Map.entry( class_2246.field_29221, class_1802.field_33401 ),
            Map.entry( class_2246.field_10571, class_1802.field_33402 ),
            Map.entry( class_2246.field_29026, class_1802.field_33402 ),
            Map.entry( class_2246.field_10442, class_1802.field_8477 ),
            Map.entry( class_2246.field_29029, class_1802.field_8477 ),
            Map.entry( class_2246.field_10013, class_1802.field_8687 ),
            Map.entry( class_2246.field_29220, class_1802.field_8687 ),
            Map.entry( class_2246.field_10090, class_1802.field_8759 ),
            Map.entry( class_2246.field_29028, class_1802.field_8759 ),
            Map.entry( class_2246.field_23077, class_1802.field_8397 ),
            Map.entry( class_2246.field_10213, class_1802.field_8155 )
    );

    public ModHostSlabLootProvider( FabricDataOutput output, CompletableFuture<class_7225.class_7874> registryLookup ) {
        super( output, registryLookup );
    }

    @Override
    public void method_10379() {
        for( var entry : HostSlabs.entries() ) {
            // ORE_YIELD is consulted before the glass test, so a host in the map takes the ore
            // branch even if its path ends in "glass". A null lookup falls through to the next
            // test.
            class_1792 ore = ORE_YIELD.get( entry.host() );

            if( ore != null ) {
                // method_45981 gets both the slab and the mapped item. Hosts that share an item in
                // ORE_YIELD therefore give slabs with the same drop.
                method_45988( entry.slab(), method_45981( entry.slab(), ore ) );
            }
            else if( shatters( entry.host() ) ) {

                // Glass hosts get the slab table gated on an extra pool condition.
                method_45988( entry.slab(), slabDropsUnderSilkTouch( entry.slab() ) );
            }
            else {
                method_45988( entry.slab(), method_45980( entry.slab() ) );
            }
        }

        // Every other block of this mod that neither has a host slab nor is one is left out of strict validation.
        for( class_2248 block : class_7923.field_41175 ) {
            // Comparing method_12836 with the mod id keeps blocks from every other namespace out.
            // isHostSlab walks the entry list again for each candidate, so the loop costs registry
            // size times entry count.
            if( class_7923.field_41175.method_10221( block ).method_12836().equals( "luminamod" )
                    && HostSlabs.slabOf( block ) == null
                    && !isHostSlab( block ) ) {

                excludeFromStrictValidation( block );
            }
        }
    }

    /** Whether the host's registry path ends in "glass". */
    private static boolean shatters( class_2248 host ) {
        // Only the path is tested, not the namespace. For example, a path "white_stained_glass"
        // matches, but "glass_pane" does not.
        return class_7923.field_41175.method_10221( host ).method_12832().endsWith( "glass" );
    }

    private static boolean isHostSlab( class_2248 block ) {
        // Blocks are compared by identity, and an empty entry list gives false.
        return HostSlabs.entries().stream().anyMatch( entry -> entry.slab() == block );
    }

    /** The usual slab table (two for a double slab, with explosion decay), with the pool conditioned on method_60390. */
    private class_52.class_53 slabDropsUnderSilkTouch( class_2248 slab ) {
        // One pool with a constant single roll. Because the method_60390 condition sits on the
        // pool, a failed check drops nothing at all. The count of two applies only when the slab's
        // class_2482.field_11501 state equals class_2771.field_12682. Any other state keeps the
        // entry's default of one item.
        return class_52.method_324()
                .method_336( class_55.method_347()
                        .method_352( class_44.method_32448( 1.0F ) )
                        .method_356( this.method_60390() )
                        .method_351( this.method_45977(
                                slab,
                                class_77.method_411( slab )
                                        .method_438( class_141.method_621( class_44.method_32448( 2.0F ) )
                                                .method_524( class_212.method_900( slab )
                                                        .method_22584( class_4559.class_4560.method_22523()
                                                                .method_22525( class_2482.field_11501, class_2771.field_12682 ) ) ) )
                        ) )
                );
    }
}
