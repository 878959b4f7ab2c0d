/*
 * Generates straight, inner and outer stair models plus a block state for every host stair,
 * textured from its BlockFaces. Tinted entries swap the three class_4943 templates for luminamod
 * ones. The models go out through generator.field_22831 and the block state through
 * generator.field_22830. The straight model doubles as the item model.
 */
package net.priledor.luminamod.datagen;

import java.util.Optional;

import net.fabricmc.fabric.api.datagen.v1.FabricDataOutput;
import net.fabricmc.fabric.api.datagen.v1.provider.FabricModelProvider;
import net.minecraft.class_2960;
import net.minecraft.class_4910;
import net.minecraft.class_4942;
import net.minecraft.class_4944;
import net.minecraft.class_4945;
import net.minecraft.class_7923;
import net.priledor.luminamod.block.BlockFaces;
import net.priledor.luminamod.block.custom.stairs.HostStairs;

public class ModHostStairsProvider extends FabricModelProvider {

    /**
     * The parent is luminamod:block/<name> with no suffix. Its three keys match the side, top and
     * bottom entries that the texture map fills.
     */
    private static class_4942 template( String name ) {
        return new class_4942(
                Optional.of( class_2960.method_60655( "luminamod", "block/" + name ) ),
                Optional.empty(),
                new class_4945[] { class_4945.field_23018, class_4945.field_23015, class_4945.field_23014 }
        );
    }

    private static final class_4942 TINTED_STAIRS = template( "stairs_tinted" );

    private static final class_4942 TINTED_INNER = template( "inner_stairs_tinted" );

    private static final class_4942 TINTED_OUTER = template( "outer_stairs_tinted" );

    public ModHostStairsProvider( FabricDataOutput output ) {
        super( output );
    }

    @Override
    public void generateBlockStateModels( class_4910 generator ) {
        for( var entry : HostStairs.entries() ) {
            BlockFaces faces = entry.faces();

            // Unlike host slabs, stairs have no uniform shortcut, so every stair gets this full
            // map. The particle key class_4945.field_23012 is set from the side.
            class_4944 textures = new class_4944()
                    .method_25868( class_4945.field_23018, faces.side() )
                    .method_25868( class_4945.field_23015, faces.top() )
                    .method_25868( class_4945.field_23014, faces.bottom() )
                    .method_25868( class_4945.field_23012, faces.side() );

            class_4942 straightModel = entry.tinted() ? TINTED_STAIRS : net.minecraft.class_4943.field_22912;
            class_4942 innerModel = entry.tinted() ? TINTED_INNER : net.minecraft.class_4943.field_22913;
            class_4942 outerModel = entry.tinted() ? TINTED_OUTER : net.minecraft.class_4943.field_22914;

            // Example: the path foo_stairs yields luminamod:block/stairs/host/foo_stairs,
            // foo_stairs_inner and foo_stairs_outer.
            String name = class_7923.field_41175.method_10221( entry.stairs() ).method_12832();

            class_2960 straight = straightModel.method_25852( model( name ), textures, generator.field_22831 );
            class_2960 inner = innerModel.method_25852( model( name + "_inner" ), textures, generator.field_22831 );
            class_2960 outer = outerModel.method_25852( model( name + "_outer" ), textures, generator.field_22831 );

            // method_25646 takes the ids in inner, straight, outer order, which differs from the
            // order the models were built. Passing them in another order would give each stair
            // shape the wrong model.
            generator.field_22830.accept( class_4910.method_25646( entry.stairs(), inner, straight, outer ) );
            generator.method_25623( entry.stairs(), straight );
        }
    }

    @Override
    public void generateItemModels( net.minecraft.class_4915 generator ) {}

    @Override
    public String method_10321() {
        return "Host Stairs Models";
    }

    private static class_2960 model( String name ) {
        return class_2960.method_60655( "luminamod", "block/stairs/host/" + name );
    }
}
