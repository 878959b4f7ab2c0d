/*
 * Writes bottom, top and double slab models, a blockstate and an item model for each slab listed
 * in generateBlockStateModels. Every listed slab goes through uniform, which passes one texture
 * for all faces to slab(). The layered helper instead takes separate side, top and bottom
 * textures. Textures come from vanilla(), which points at the minecraft namespace, or from ore(),
 * which points at the mod's precious_metals folder. Model ids are built by model() under
 * block/slab/<folder>/ from the slab's registry path.
 */
package net.priledor.luminamod.datagen;

import net.fabricmc.fabric.api.datagen.v1.FabricDataOutput;
import net.fabricmc.fabric.api.datagen.v1.provider.FabricModelProvider;
import net.minecraft.class_2248;
import net.minecraft.class_2960;
import net.minecraft.class_4910;
import net.minecraft.class_4915;
import net.minecraft.class_4942;
import net.minecraft.class_4943;
import net.minecraft.class_4944;
import net.minecraft.class_4945;
import net.minecraft.class_7923;
import net.priledor.luminamod.block.ModBlocks;

public class ModSlabModelProvider extends FabricModelProvider {

    public ModSlabModelProvider(FabricDataOutput output) {
        super(output);
    }

    /**
     * In each call the folder argument matches the texture name. For example, DIRT_SLAB's three
     * models go under block/slab/dirt/.
     */
    @Override
    public void generateBlockStateModels(class_4910 generator) {


        // Dirt
        // Uniform
        uniform(generator, ModBlocks.DIRT_SLAB, "dirt", vanilla("dirt"));
        uniform(generator, ModBlocks.COARSE_DIRT_SLAB, "coarse_dirt", vanilla("coarse_dirt"));
        uniform(generator, ModBlocks.ROOTED_DIRT_SLAB, "rooted_dirt", vanilla("rooted_dirt"));
        uniform(generator, ModBlocks.MUD_SLAB, "mud", vanilla("mud"));
        uniform(generator, ModBlocks.PACKED_MUD_SLAB, "packed_mud", vanilla("packed_mud"));
        uniform(generator, ModBlocks.CLAY_SLAB, "clay", vanilla("clay"));
        uniform(generator, ModBlocks.GRAVEL_SLAB, "gravel", vanilla("gravel"));
        uniform(generator, ModBlocks.SAND_SLAB, "sand", vanilla("sand"));
        uniform(generator, ModBlocks.RED_SAND_SLAB, "red_sand", vanilla("red_sand"));
        uniform(generator, ModBlocks.MOSS_BLOCK_SLAB, "moss_block", vanilla("moss_block"));
        uniform(generator, ModBlocks.CRACKED_STONE_BRICK_SLAB, "cracked_stone_bricks", vanilla("cracked_stone_bricks"));

        // Ice
        uniform(generator, ModBlocks.ICE_SLAB, "ice", vanilla("ice"));
        uniform(generator, ModBlocks.PACKED_ICE_SLAB, "packed_ice", vanilla("packed_ice"));
        uniform(generator, ModBlocks.BLUE_ICE_SLAB, "blue_ice", vanilla("blue_ice"));

        // Ores
        uniform(generator, ModBlocks.COAL_ORE_SLAB, "coal_ore", vanilla("coal_ore"));
        uniform(generator, ModBlocks.DEEPSLATE_COAL_ORE_SLAB, "deepslate_coal_ore", vanilla("deepslate_coal_ore"));
        uniform(generator, ModBlocks.IRON_ORE_SLAB, "iron_ore", vanilla("iron_ore"));
        uniform(generator, ModBlocks.DEEPSLATE_IRON_ORE_SLAB, "deepslate_iron_ore", vanilla("deepslate_iron_ore"));

        // These six slabs take textures from the mod's own block/precious_metals folder via ore(),
        // not from minecraft block textures.
        uniform(generator, ModBlocks.CRYTHERIUM_SLAB, "crytherium", ore("crytherium"));
        uniform(generator, ModBlocks.IRYTHIUM_SLAB, "irythium", ore("irythium"));
        uniform(generator, ModBlocks.VERDANITE_SLAB, "verdanite", ore("verdanite"));
        uniform(generator, ModBlocks.OBLIVIUM_SLAB, "oblivium", ore("oblivium"));
        uniform(generator, ModBlocks.TOXENIUM_SLAB, "toxenium", ore("toxenium"));
        uniform(generator, ModBlocks.EMBERIUM_SLAB, "emberium", ore("emberium"));

        // Wool
        uniform(generator, ModBlocks.WHITE_WOOL_SLAB, "white_wool", vanilla("white_wool"));
        uniform(generator, ModBlocks.LIGHT_GRAY_WOOL_SLAB, "light_gray_wool", vanilla("light_gray_wool"));
        uniform(generator, ModBlocks.GRAY_WOOL_SLAB, "gray_wool", vanilla("gray_wool"));
        uniform(generator, ModBlocks.BLACK_WOOL_SLAB, "black_wool", vanilla("black_wool"));
        uniform(generator, ModBlocks.BROWN_WOOL_SLAB, "brown_wool", vanilla("brown_wool"));
        uniform(generator, ModBlocks.RED_WOOL_SLAB, "red_wool", vanilla("red_wool"));
        uniform(generator, ModBlocks.ORANGE_WOOL_SLAB, "orange_wool", vanilla("orange_wool"));
        uniform(generator, ModBlocks.YELLOW_WOOL_SLAB, "yellow_wool", vanilla("yellow_wool"));
        uniform(generator, ModBlocks.LIME_WOOL_SLAB, "lime_wool", vanilla("lime_wool"));
        uniform(generator, ModBlocks.GREEN_WOOL_SLAB, "green_wool", vanilla("green_wool"));
        uniform(generator, ModBlocks.CYAN_WOOL_SLAB, "cyan_wool", vanilla("cyan_wool"));
        uniform(generator, ModBlocks.LIGHT_BLUE_WOOL_SLAB, "light_blue_wool", vanilla("light_blue_wool"));
        uniform(generator, ModBlocks.BLUE_WOOL_SLAB, "blue_wool", vanilla("blue_wool"));
        uniform(generator, ModBlocks.PURPLE_WOOL_SLAB, "purple_wool", vanilla("purple_wool"));
        uniform(generator, ModBlocks.MAGENTA_WOOL_SLAB, "magenta_wool", vanilla("magenta_wool"));
        uniform(generator, ModBlocks.PINK_WOOL_SLAB, "pink_wool", vanilla("pink_wool"));
    }

    @Override
    public void generateItemModels(class_4915 generator) {
    }

    @Override
    public String method_10321() {


        return "Slab Models";
    }

    /**
     * Binds the same texture to every face key. The double slab uses parent field_22972 with a
     * one-texture map from method_25875 instead of the face map.
     */
    private void uniform(class_4910 generator, class_2248 slab, String folder, class_2960 texture) {

        class_4944 textures = faces(texture, texture, texture);
        slab(generator, slab, folder, textures, class_4943.field_22972, class_4944.method_25875(texture));
    }

    /**
     * Passes three distinct textures. Here the double slab uses parent field_22977 and the same
     * side/top/bottom map as the two halves.
     */
    private void layered(class_4910 generator, class_2248 slab, String folder,
                         class_2960 side, class_2960 top, class_2960 bottom) {
        class_4944 textures = faces(side, top, bottom);
        slab(generator, slab, folder, textures, class_4943.field_22977, textures);
    }

    /**
     * The side texture is bound to two keys, field_23018 and field_23012, so a parent that reads
     * either key gets the side texture.
     */
    private static class_4944 faces(class_2960 side, class_2960 top, class_2960 bottom) {
        return new class_4944()
                .method_25868(class_4945.field_23018, side)
                .method_25868(class_4945.field_23015, top)
                .method_25868(class_4945.field_23014, bottom)
                .method_25868(class_4945.field_23012, side);
    }

    /**
     * Generates the slab's three models and points the blockstate at them.
     *
     * @param slab             the slab block
     * @param folder           subfolder under {@code models/block/slab/}
     * @param bottomTop        textures for the bottom and top slab models
     * @param doubleModel      model used for the double slab
     * @param doublePixels     textures for the double slab model
     */
    private void slab(class_4910 generator, class_2248 slab, String folder,
                      class_4944 bottomTop, class_4942 doubleModel, class_4944 doublePixels) {
        // The registry path names all three models. A slab with path dirt_slab in folder dirt
        // gives block/slab/dirt/dirt_slab, dirt_slab_top and dirt_slab_double.
        String path = nameOf(slab);
        // upload order: bottom , top , double
        class_2960 bottom = class_4943.field_22909.method_25852(
                model(folder, path), bottomTop, generator.field_22831);
        class_2960 top = class_4943.field_22910.method_25852(
                model(folder, path + "_top"), bottomTop, generator.field_22831);
        // Holds the double slab model id, named topper, which is passed last to the blockstate
        // builder.
        class_2960 topper = doubleModel.method_25852(
                model(folder, path + "_double"), doublePixels, generator.field_22831);

        // The argument order (bottom, top, double) decides which model each slab state shows, so
        // swapping them would mismatch the states.
        generator.field_22830.accept(class_4910.method_25668(slab, bottom, top, topper));

        // The item reuses the bottom slab model, so generateItemModels has nothing to write.
        generator.method_25623(slab, bottom);
    }

    private static String nameOf(class_2248 block) {
        // The namespace is dropped, so slabs with equal paths in different namespaces would map to
        // the same model ids.
        return class_7923.field_41175.method_10221(block).method_12832();
    }

    /**
     * Always in the luminamod namespace, whatever namespace the texture comes from.
     */
    private static class_2960 model(String folder, String path) {
        return class_2960.method_60655("luminamod", "block/slab/" + folder + "/" + path);
    }

    private static class_2960 vanilla(String path) {

        // For example, vanilla("ice") gives minecraft:block/ice.
        return class_2960.method_60655("minecraft", "block/" + path);
    }

    private static class_2960 ore(String path) {
        // For example, ore("oblivium") gives luminamod:block/precious_metals/oblivium.
        return class_2960.method_60655("luminamod", "block/precious_metals/" + path);
    }
}
