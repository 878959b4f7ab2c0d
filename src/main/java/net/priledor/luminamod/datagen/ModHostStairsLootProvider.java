/*
 * Builds one loot table per host stair, splitting three ways by host. Hosts in ORE_YIELD drop
 * their mapped item, hosts whose path ends in "glass" go through method_46003, and the rest
 * through method_46025. Every stair handled is collected in a set, and any other luminamod block
 * found in the registry is excluded from strict validation.
 */
package net.priledor.luminamod.datagen;

import java.util.HashSet;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.CompletableFuture;

import net.fabricmc.fabric.api.datagen.v1.FabricDataOutput;
import net.fabricmc.fabric.api.datagen.v1.provider.FabricBlockLootTableProvider;
import net.minecraft.class_1792;
import net.minecraft.class_1802;
import net.minecraft.class_2246;
import net.minecraft.class_2248;
import net.minecraft.class_7225;
import net.minecraft.class_7923;
import net.priledor.luminamod.block.custom.stairs.HostStairs;

public class ModHostStairsLootProvider extends FabricBlockLootTableProvider {

    /**
     * The item a stair drops when its host is one of these ore blocks.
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

    public ModHostStairsLootProvider( FabricDataOutput output, CompletableFuture<class_7225.class_7874> registryLookup ) {
        super( output, registryLookup );
    }

    @Override
    public void method_10379() {

        // Records each stair that gets a table so the registry scan below can exclude everything
        // else. A HashSet keeps that check constant time per block.
        Set<class_2248> mine = new HashSet<>();

        for( var entry : HostStairs.entries() ) {
            mine.add( entry.stairs() );

            // The ORE_YIELD lookup comes first, so an ore host wins over the glass test.
            class_1792 ore = ORE_YIELD.get( entry.host() );

            if( ore != null ) {
                method_45988( entry.stairs(), method_45981( entry.stairs(), ore ) );
            }
            else if( shatters( entry.host() ) ) {
                method_45988( entry.stairs(), method_46003( entry.stairs() ) );
            }
            else {
                // Unlike the other two branches, this call takes only the block and is not wrapped
                // in method_45988.
                method_46025( entry.stairs() );
            }
        }

        // Every other block of this mod is left out of strict validation.
        for( class_2248 block : class_7923.field_41175 ) {
            // Unlike the slab loot provider, the only test here is membership in mine. Every
            // luminamod block not handled as a stair is excluded.
            if( class_7923.field_41175.method_10221( block ).method_12836().equals( "luminamod" ) && !mine.contains( block ) ) {
                excludeFromStrictValidation( block );
            }
        }
    }

    @Override
    public String method_10321() {
        return "Host Stairs Loot Tables";
    }

    /** Whether the host's registry path ends in "glass". */
    private static boolean shatters( class_2248 host ) {
        return class_7923.field_41175.method_10221( host ).method_12832().endsWith( "glass" );
    }
}
