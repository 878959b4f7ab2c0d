/*
 * Generates a bottom, a top and a double model plus a block state for every host slab, textured
 * from the entry's BlockFaces. The models come from class_4943 templates, or from the luminamod
 * tinted templates when entry.tinted() is set. The three models are written through
 * generator.field_22831 and tied together by the block state passed to generator.field_22830. The
 * bottom model is reused as the item model.
 */
package net.priledor.luminamod.datagen;

import java.util.Optional;

import net.fabricmc.fabric.api.datagen.v1.FabricDataOutput;
import net.fabricmc.fabric.api.datagen.v1.provider.FabricModelProvider;
import net.minecraft.class_2960;
import net.minecraft.class_4910;
import net.minecraft.class_4942;
import net.minecraft.class_4945;
import net.minecraft.class_7923;
import net.priledor.luminamod.block.BlockFaces;
import net.priledor.luminamod.block.custom.slab.HostSlabs;

public class ModHostSlabProvider extends FabricModelProvider {

    /**
     * Builds a template whose parent is luminamod:block/<name>, with no suffix. Its three texture
     * keys are the ones the per-entry map fills with side, top and bottom.
     */
    private static class_4942 template( String name ) {
        return new class_4942(
                Optional.of( class_2960.method_60655( "luminamod", "block/" + name ) ),
                Optional.empty(),
                new class_4945[] { class_4945.field_23018, class_4945.field_23015, class_4945.field_23014 }
        );
    }

    private static final net.minecraft.class_4942 TINTED_SLAB = template("slab_tinted");
    private static final net.minecraft.class_4942 TINTED_SLAB_TOP = template("slab_top_tinted");
    /**
     * Tinted double slabs use a template parented on block/leaves with a single texture key. That
     * key is filled by a one-texture map built from the side face.
     */
    private static final net.minecraft.class_4942 TINTED_CUBE = new net.minecraft.class_4942(
            Optional.of(class_2960.method_60656("block/leaves")), Optional.empty(), new class_4945[] {class_4945.field_23010});

    public ModHostSlabProvider( FabricDataOutput output ) {
        super( output );
    }

    @Override
    public void generateBlockStateModels( class_4910 generator ) {
        for( var entry : HostSlabs.entries() ) {
            BlockFaces faces = entry.faces();

            // The particle key class_4945.field_23012 takes the side texture. This map is shared
            // by the bottom and top models and by the non-uniform double model.
            net.minecraft.class_4944 textures = new net.minecraft.class_4944()
                    .method_25868( net.minecraft.class_4945.field_23018, faces.side() )
                    .method_25868( net.minecraft.class_4945.field_23015, faces.top() )
                    .method_25868( net.minecraft.class_4945.field_23014, faces.bottom() )
                    .method_25868( net.minecraft.class_4945.field_23012, faces.side() );

            // When the faces are uniform, the double slab uses the first template with a
            // one-texture map taken from the side. Otherwise it uses the second template with the
            // full three-face map.
            net.minecraft.class_4942 doubleModel = faces.uniform() ? net.minecraft.class_4943.field_22972 : net.minecraft.class_4943.field_22977;
            net.minecraft.class_4944 doubleTextures = faces.uniform() ? net.minecraft.class_4944.method_25875( faces.side() ) : textures;

            net.minecraft.class_4942 bottomModel = entry.tinted() ? TINTED_SLAB : net.minecraft.class_4943.field_22909;
            net.minecraft.class_4942 topModel = entry.tinted() ? TINTED_SLAB_TOP : net.minecraft.class_4943.field_22910;

            // Because this runs after the uniform choice, a tinted entry ends with TINTED_CUBE and
            // a side-only map whatever uniform() returned.
            if( entry.tinted() ) {
                doubleModel = TINTED_CUBE;
                doubleTextures = net.minecraft.class_4944.method_25875( faces.side() );
            }

            // Example: a slab registered with path foo_slab gets the models
            // luminamod:block/slab/host/foo_slab, foo_slab_top and foo_slab_double.
            String name = class_7923.field_41175.method_10221( entry.slab() ).method_12832();

            class_2960 bottom = bottomModel.method_25852( model( name ), textures, generator.field_22831 );
            class_2960 top = topModel.method_25852( model( name + "_top" ), textures, generator.field_22831 );
            class_2960 doubleId = doubleModel.method_25852( model( name + "_double" ), doubleTextures, generator.field_22831 );

            // method_25668 takes the three ids in bottom, top, double order. Passing them in
            // another order would show the wrong shape for each slab state.
            generator.field_22830.accept( class_4910.method_25668( entry.slab(), bottom, top, doubleId ));
            generator.method_25623( entry.slab(), bottom );
        }
    }

    @Override
    public void generateItemModels( net.minecraft.class_4915 generator ) {}

    @Override
    public String method_10321() {
        return "Host Slab Models";
    }

    private static class_2960 model( String name ) {
        return class_2960.method_60655( "luminamod", "block/slab/host/" + name );
    }
}
