package net.priledor.luminamod.datagen;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.Set;

import net.fabricmc.fabric.api.datagen.v1.FabricDataOutput;
import net.fabricmc.fabric.api.datagen.v1.provider.FabricModelProvider;
import net.minecraft.class_2246;
import net.minecraft.class_2248;
import net.minecraft.class_2350;
import net.minecraft.class_2960;
import net.minecraft.class_4910;
import net.minecraft.class_4915;
import net.minecraft.class_7923;
import net.priledor.luminamod.block.custom.corner.Corner;
import net.priledor.luminamod.block.custom.corner.CornerBlock;
import net.priledor.luminamod.block.custom.corner.CornerBlocks;
import net.priledor.luminamod.block.custom.corner.CornerGeometry;

/**
 * Emits the block state and a hand-built quarter-block model for every corner block, one model per
 * axis and corner, cut down to the entry's height.
 */
public class ModCornerProvider extends FabricModelProvider {

    /**
     * Model coordinates run from 0 to FULL along each edge. reachesSide compares the far bound
     * against it, and the UVs mirror around it.
     */
    private static final double FULL = 16.0;

    /**
     * Sources whose side faces are always mapped top-aligned, whatever the entry's height.
     */
    private static final Set<class_2248> BANDED_SIDES = Set.of(
            class_2246.field_10219,
            class_2246.field_10520,
            class_2246.field_10402,
            class_2246.field_22120,
            class_2246.field_22113
    );

    /** Which faces of an element get a tint index. */
    private enum Tint {
        /**
         * TOP_ONLY is chosen for an untinted entry with an overlay, so the base element's
         * field_11036 face, which the overlay element lacks, still carries the tint.
         */
        NONE, TOP_ONLY, ALL;

        /**
         * Reads as ALL, or TOP_ONLY on field_11036, since && binds tighter than ||. NONE covers no
         * face.
         */
        boolean covers( class_2350 face ) {
            return this == ALL || this == TOP_ONLY && face == class_2350.field_11036;
        }
    }

    public ModCornerProvider( FabricDataOutput output ) {
        super( output );
    }

    @Override
    public void generateBlockStateModels( class_4910 generator ) {
        for( var entry : CornerBlocks.entries() ) {
            String name = nameOf( entry.block() );
            // Parts are added to this state inside both loops, and it goes to the generator only
            // once they finish.
            var blockState = net.minecraft.class_4922.method_25758( entry.block() );

            // One model per (axis, corner); the first Y-axis model doubles as the item model.
            class_2960 itemModel = null;
            for( var axis : class_2350.class_2351.values() ) {
                for( var corner : Corner.values() ) {
                    // The id joins the block's registry path, the axis name and the corner name,
                    // so each (axis, corner) pair gets its own model file. Two entries with the
                    // same path would write the same ids.
                    class_2960 id = class_2960.method_60655( "luminamod", "block/corner/%s_%s_%s".formatted( name, axis.method_15434(), corner.method_15434() ) );

                    // Built once here and captured by the supplier, which returns this same object
                    // on every call.
                    JsonObject model = quarterModel( axis, corner, entry );
                    generator.field_22831.accept( id, () -> model );

                    // A part applies when AXIS equals this axis and this corner's property is
                    // true. Parts are independent, so every true corner adds its own quarter.
                    blockState.method_25760(
                            net.minecraft.class_4918.method_25744()
                                    .method_25751( CornerBlock.AXIS, axis )
                                    .method_25751( CornerBlock.propertyOf( corner ), true ),
                            net.minecraft.class_4935.method_25824().method_25828( net.minecraft.class_4936.field_22887, id )
                    );

                    // Keeps the first field_11052 model in Corner.values() order. If Corner had no
                    // constants, itemModel would stay null.
                    if( axis == class_2350.class_2351.field_11052 && itemModel == null ) {
                        itemModel = id;
                    }
                }
            }

            generator.field_22830.accept( blockState );
            // No separate item model is written; the item points at a block model id.
            generator.method_25623( entry.block(), itemModel );
        }
    }

    /**
     * The quarter block for one axis and corner: a base element textured from the source's faces and,
     * if the entry has an overlay, a second tinted element carrying it.
     */
    private static JsonObject quarterModel( class_2350.class_2351 axis, Corner corner, CornerBlocks entry ) {

        // The corner's box, cut down to the entry's height.
        double[] box = CornerGeometry.trodden( CornerGeometry.box( axis, corner ), entry.height() );

        // This is the base element's tint only; the overlay element is always given Tint.ALL
        // below.
        Tint tint = entry.tinted()
                ? Tint.ALL
                : (entry.overlay() != null ? Tint.TOP_ONLY : Tint.NONE);

        JsonArray elements = new JsonArray();

        // Base element. Side faces are top-aligned for banded sources and for anything lower than a full block.
        boolean topAligned = BANDED_SIDES.contains( entry.source() ) || entry.height() < 16;
        elements.add( element( box, tint, null, topAligned, entry.height() ) );

        // Overlay element: fully tinted, with no top or bottom face.
        if( entry.overlay() != null ) {
            // Uses the same box as the base, so the overlay lies exactly over the base's four
            // sides. Its UVs are always top-aligned.
            elements.add( element( box, Tint.ALL, entry.overlay(), true, entry.height() ) );
        }

        // These keys back the "#side", "#top" and "#bottom" references written by face(). The
        // particle texture repeats the side.
        JsonObject textures = new JsonObject();
        textures.addProperty( "side", entry.faces().side().toString() );
        textures.addProperty( "top", entry.faces().top().toString() );
        textures.addProperty( "bottom", entry.faces().bottom().toString() );
        textures.addProperty( "particle", entry.faces().side().toString() );

        // Only the overlay element references "#overlay", so the key exists only when that element
        // does.
        if( entry.overlay() != null ) {
            textures.addProperty( "overlay", entry.overlay().toString() );
        }

        JsonObject model = new JsonObject();
        model.addProperty( "parent", "minecraft:block/block" );
        model.add( "textures", textures );
        model.add( "elements", elements );
        return model;
    }

    /**
     * One element spanning the box. The base element gets all six faces, the overlay element only the
     * four sides.
     */
    private static JsonObject element( double[] box, Tint tint, class_2960 overlay, boolean topAligned, int height ) {
        JsonObject faces = new JsonObject();

        for( class_2350 face : class_2350.values() ) {
            // The overlay element drops the faces on the field_11052 axis and keeps the four
            // sides.
            if( overlay == null || face.method_10166() != class_2350.class_2351.field_11052 ) {
                faces.add( face.method_15434(), face( face, box, tint, overlay != null, topAligned, height ) );
            }
        }

        JsonObject element = new JsonObject();
        // box holds the minimum corner in 0 to 2 and the maximum in 3 to 5, indexed by axis as in
        // reachesSide.
        element.add( "from", numbers( box[0], box[1], box[2] ) );
        element.add( "to", numbers( box[3], box[4], box[5] ) );
        element.add( "faces", faces );
        return element;
    }

    private static JsonObject face( class_2350 face, double[] box, Tint tint, boolean isOverlay, boolean topAligned, int height ) {
        JsonObject json = new JsonObject();

        // Overlay faces all use "#overlay"; base faces pick top, bottom or side by direction.
        json.addProperty( "texture", isOverlay ? "#overlay" : "#" + (switch( face ) {
            case field_11036 -> "top";
            case field_11033 -> "bottom";
            default -> "side";
        } ) );

        // Faces whose axis fails method_10179 get no "uv", so the model format derives it from the
        // element's from and to.
        if( topAligned && face.method_10166().method_10179() ) {
            json.add( "uv", topAlignedUv( face, box, height ) );
        }

        // A cullface on an inner face would hide that face whenever the neighbouring block culls,
        // although it is still visible.
        if( reachesSide( face, box ) ) {
            json.addProperty( "cullface", face.method_15434() );
        }

        if( tint.covers( face ) ) {
            json.addProperty( "tintindex", 0 );
        }

        return json;
    }

    /**
     * UVs for a side face that take the texture band starting at {@code 16 - blockHeight} and as tall
     * as the box, with u following the face's horizontal extent as seen from outside.
     */
    private static JsonArray topAlignedUv( class_2350 face, double[] box, int blockHeight ) {
        // Example: blockHeight 12 with a box from y 0 to 12 gives v0 4 and v1 16. blockHeight 16
        // with y 8 to 16 gives v0 0 and v1 8.
        double v0 = FULL - blockHeight;
        double v1 = v0 + (box[4] - box[1]);

        return switch( face ) {
            // field_11043 and field_11034 mirror their coordinate against FULL. An x range of 0 to
            // 8 gives u 8 to 16 on field_11043 but u 0 to 8 on field_11035.
            case field_11043 -> numbers( FULL - box[3], v0, FULL - box[0], v1 );
            case field_11035 -> numbers( box[0], v0, box[3], v1 );

            case field_11039 -> numbers( box[2], v0, box[5], v1 );
            case field_11034 -> numbers( FULL - box[5], v0, FULL - box[2], v1 );

            // Any other face gets the whole texture.
            default -> numbers( 0, 0, FULL, FULL );
        };
    }

    /** Whether the face lies on the block's boundary, so that it may carry a cullface. */
    private static boolean reachesSide( class_2350 face, double[] box ) {
        // The switch covers all three axes, so it needs no default. index picks the box's minimum,
        // and index + 3 its maximum.
        int index = switch( face.method_10166() ) {
            case field_11048 -> 0;
            case field_11052 -> 1;
            case field_11051 -> 2;
        };

        // field_11060 faces test the minimum against 0, the others the maximum against FULL. The
        // comparison is exact, so 15.99 does not count.
        return face.method_10171() == class_2350.class_2352.field_11060
                ? box[index] == 0.0
                : box[index + 3] == FULL;
    }

    private static JsonArray numbers( double... values ) {
        JsonArray array = new JsonArray();
        for( double value : values ) {
            array.add( value );
        }

        return array;
    }

    /**
     * Left empty because item models are registered alongside the block states above.
     */
    @Override
    public void generateItemModels( class_4915 generator ) {
    }

    @Override
    public String method_10321() {
        return "Corner Models";
    }

    private static String nameOf( class_2248 block ) {
        // Gives the path without its namespace. Model ids built from it always go under
        // "luminamod", whatever the block's own namespace.
        return class_7923.field_41175.method_10221( block ).method_12832();
    }
}
