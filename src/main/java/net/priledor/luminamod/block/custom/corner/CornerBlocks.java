/*
 * Builds one corner variant for each source block in a fixed list, registers it together with an
 * item, and keeps a description of each for later readers. register() walks a hard-coded list of
 * calls to add. Each call derives an id from the source name and builds a CornerBlock whose
 * settings are copied from the source. It registers that block and a class_1747 under the id,
 * appends an immutable CornerBlocks record to the static ENTRIES list, and reports the pair to
 * Cuts. Small helpers turn "namespace:name" texture references into class_2960 values under a
 * "block/" path. entries() returns snapshots of that list, so it is empty until register() has
 * run.
 */
package net.priledor.luminamod.block.custom.corner;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.class_1747;
import net.minecraft.class_1792;
import net.minecraft.class_2246;
import net.minecraft.class_2248;
import net.minecraft.class_2378;
import net.minecraft.class_2680;
import net.minecraft.class_2960;
import net.minecraft.class_4970;
import net.minecraft.class_7923;
import net.priledor.luminamod.block.BlockFaces;
import net.priledor.luminamod.block.ModBlocks;
import net.priledor.luminamod.block.custom.cut.Cut;
import net.priledor.luminamod.block.custom.cut.Cuts;

import org.jetbrains.annotations.Nullable;

/**
 * Immutable description of one registered corner: block is the new corner, source the block it
 * copies, faces its three textures, tinted and overlay the rendering hints, and height the value
 * given to CornerBlock. Records are created only inside add, one per call, so each ENTRIES element
 * matches exactly one registered block and item pair. In the list below, tinted is true only for
 * eight leaf entries, overlay is non-null only for grass_block, and height is 15 only for
 * dirt_path and FULL_HEIGHT for every other entry.
 */
public record CornerBlocks(class_2248 block, class_2248 source, BlockFaces faces, boolean tinted,
                           @Nullable class_2960 overlay,
                           int height) {

    /**
     * Vanilla block's height in block units, counted from the floor.
     */
    public static final int FULL_HEIGHT = 16;

    /**
     * Mutable backing list, filled in the order register() calls add, so entries() lists vanilla
     * sources first and then the mod's own blocks. It is private, only add appends to it, and
     * nothing removes from it. Whether it is empty is also the test register() uses to tell
     * whether registration already ran.
     */
    private static final List<CornerBlocks> ENTRIES = new ArrayList<>();

    /**
     * Hands out a snapshot rather than the live list, so callers can neither add nor remove
     * entries. A list obtained earlier does not change when more entries arrive. Called before
     * register(), it returns an empty list.
     */
    public static List<CornerBlocks> entries() {
        // List.copyOf yields an unmodifiable list, so calling add or remove on the result throws
        // UnsupportedOperationException. Each call copies every entry again, so a caller that
        // reads the entries many times should keep the returned list. The copy rejects null
        // elements, which cannot occur because add only appends records it has just built.
        return List.copyOf(ENTRIES);
    }

    /**
     * Generates all the corner blocks.
     */
    public static void register() {

        // Stops a second run: after the first pass every id below already exists in both
        // registries, and returning early keeps each corner registered once. The test looks at the
        // list contents, not at a separate flag. If an earlier run threw after at least one add
        // had finished, the list is not empty, so a later call also returns at once and the
        // remaining sources stay unregistered.
        if (!ENTRIES.isEmpty()) return;

        // Vanilla
        add(class_2246.field_10115, "andesite", uniform("minecraft:andesite"), false);
        // Every call follows one pattern: the source instance, the name the new id is derived
        // from, the textures, and the tinted flag. The name and the texture reference are
        // independent. Here both say calcite, but further down they often differ, and only the
        // name decides the id while only the references decide the faces.
        add(class_2246.field_27114, "calcite", uniform("minecraft:calcite"), false);
        add(class_2246.field_10552, "chiseled_stone_bricks", uniform("minecraft:chiseled_stone_bricks"), false);
        // column repeats its second reference for top and bottom. For chiseled_tuff that gives
        // block/chiseled_tuff on the sides and block/chiseled_tuff_top on both ends, whereas
        // uniform would put a single texture on all three.
        add(class_2246.field_47034, "chiseled_tuff", column("minecraft:chiseled_tuff", "minecraft:chiseled_tuff_top"), false);
        add(class_2246.field_47039, "chiseled_tuff_bricks", column("minecraft:chiseled_tuff_bricks", "minecraft:chiseled_tuff_bricks_top"), false);
        add(class_2246.field_10445, "cobblestone", uniform("minecraft:cobblestone"), false);
        add(class_2246.field_10416, "cracked_stone_bricks", uniform("minecraft:cracked_stone_bricks"), false);
        add(class_2246.field_10508, "diorite", uniform("minecraft:diorite"), false);
        add(class_2246.field_28049, "dripstone_block", uniform("minecraft:dripstone_block"), false);
        add(class_2246.field_10471, "end_stone", uniform("minecraft:end_stone"), false);
        add(class_2246.field_10462, "end_stone_bricks", uniform("minecraft:end_stone_bricks"), false);
        add(class_2246.field_10171, "glowstone", uniform("minecraft:glowstone"), false);
        add(class_2246.field_10474, "granite", uniform("minecraft:granite"), false);
        // Infested sources get their own ids from their own names but reuse the textures of the
        // plain block. So infested_chiseled_stone_bricks and chiseled_stone_bricks produce two
        // separately registered corners whose faces come from the same reference.
        add(class_2246.field_10176, "infested_chiseled_stone_bricks", uniform("minecraft:chiseled_stone_bricks"), false);
        add(class_2246.field_10492, "infested_cobblestone", uniform("minecraft:cobblestone"), false);
        add(class_2246.field_10100, "infested_cracked_stone_bricks", uniform("minecraft:cracked_stone_bricks"), false);
        add(class_2246.field_10480, "infested_mossy_stone_bricks", uniform("minecraft:mossy_stone_bricks"), false);
        add(class_2246.field_10277, "infested_stone", uniform("minecraft:stone"), false);
        add(class_2246.field_10387, "infested_stone_bricks", uniform("minecraft:stone_bricks"), false);
        // Lodestone's side texture has a name of its own, so column receives lodestone_side and
        // lodestone_top, giving block/lodestone_side for the sides and block/lodestone_top for
        // both ends.
        add(class_2246.field_23261, "lodestone", column("minecraft:lodestone_side", "minecraft:lodestone_top"), false);
        add(class_2246.field_9989, "mossy_cobblestone", uniform("minecraft:mossy_cobblestone"), false);
        add(class_2246.field_10065, "mossy_stone_bricks", uniform("minecraft:mossy_stone_bricks"), false);
        add(class_2246.field_10093, "polished_andesite", uniform("minecraft:polished_andesite"), false);
        add(class_2246.field_10346, "polished_diorite", uniform("minecraft:polished_diorite"), false);
        add(class_2246.field_10289, "polished_granite", uniform("minecraft:polished_granite"), false);
        add(class_2246.field_47030, "polished_tuff", uniform("minecraft:polished_tuff"), false);
        add(class_2246.field_10360, "smooth_stone", uniform("minecraft:smooth_stone"), false);
        add(class_2246.field_10340, "stone", uniform("minecraft:stone"), false);
        add(class_2246.field_10056, "stone_bricks", uniform("minecraft:stone_bricks"), false);
        add(class_2246.field_27165, "tuff", uniform("minecraft:tuff"), false);
        add(class_2246.field_47035, "tuff_bricks", uniform("minecraft:tuff_bricks"), false);

        // Deepslate group. Only plain and infested deepslate use column with a separate
        // deepslate_top reference; the bricks, tiles, cobbled, chiseled and polished variants pass
        // one reference to uniform.
        add(class_2246.field_28904, "chiseled_deepslate", uniform("minecraft:chiseled_deepslate"), false);
        add(class_2246.field_29031, "cobbled_deepslate", uniform("minecraft:cobbled_deepslate"), false);
        add(class_2246.field_29222, "cracked_deepslate_bricks", uniform("minecraft:cracked_deepslate_bricks"), false);
        add(class_2246.field_29223, "cracked_deepslate_tiles", uniform("minecraft:cracked_deepslate_tiles"), false);
        add(class_2246.field_28888, "deepslate", column("minecraft:deepslate", "minecraft:deepslate_top"), false);
        add(class_2246.field_28900, "deepslate_bricks", uniform("minecraft:deepslate_bricks"), false);
        add(class_2246.field_28896, "deepslate_tiles", uniform("minecraft:deepslate_tiles"), false);
        add(class_2246.field_29224, "infested_deepslate", column("minecraft:deepslate", "minecraft:deepslate_top"), false);
        add(class_2246.field_28892, "polished_deepslate", uniform("minecraft:polished_deepslate"), false);

        add(class_2246.field_10117, "chiseled_red_sandstone", column("minecraft:chiseled_red_sandstone", "minecraft:red_sandstone_top"), false);
        add(class_2246.field_10292, "chiseled_sandstone", column("minecraft:chiseled_sandstone", "minecraft:sandstone_top"), false);
        add(class_2246.field_10518, "cut_red_sandstone", column("minecraft:cut_red_sandstone", "minecraft:red_sandstone_top"), false);
        add(class_2246.field_10361, "cut_sandstone", column("minecraft:cut_sandstone", "minecraft:sandstone_top"), false);
        // stacked takes three distinct references in side, top, bottom order. For red_sandstone
        // these become block/red_sandstone, block/red_sandstone_top and
        // block/red_sandstone_bottom. Swapping the last two arguments would flip the ends with no
        // error, since all three are plain strings.
        add(class_2246.field_10344, "red_sandstone", stacked("minecraft:red_sandstone", "minecraft:red_sandstone_top", "minecraft:red_sandstone_bottom"), false);
        add(class_2246.field_9979, "sandstone", stacked("minecraft:sandstone", "minecraft:sandstone_top", "minecraft:sandstone_bottom"), false);
        // Both smooth sandstone entries point uniform at the matching sandstone top texture, so
        // every face of these corners uses that one image while their ids still come from the
        // smooth names.
        add(class_2246.field_10483, "smooth_red_sandstone", uniform("minecraft:red_sandstone_top"), false);
        add(class_2246.field_10467, "smooth_sandstone", uniform("minecraft:sandstone_top"), false);

        // chiseled_quartz_block and quartz_pillar use their own _top references for the ends,
        // while quartz_block pairs quartz_block_side with quartz_block_top.
        add(class_2246.field_10044, "chiseled_quartz_block", column("minecraft:chiseled_quartz_block", "minecraft:chiseled_quartz_block_top"), false);
        add(class_2246.field_10153, "quartz_block", column("minecraft:quartz_block_side", "minecraft:quartz_block_top"), false);
        add(class_2246.field_23868, "quartz_bricks", uniform("minecraft:quartz_bricks"), false);
        add(class_2246.field_10437, "quartz_pillar", column("minecraft:quartz_pillar", "minecraft:quartz_pillar_top"), false);
        // smooth_quartz takes all its faces from quartz_block_bottom. The id comes from the name
        // "smooth_quartz", so the mismatch between name and reference has no effect on
        // registration.
        add(class_2246.field_9978, "smooth_quartz", uniform("minecraft:quartz_block_bottom"), false);

        add(class_2246.field_22091, "basalt", column("minecraft:basalt_side", "minecraft:basalt_top"), false);
        add(class_2246.field_23869, "blackstone", column("minecraft:blackstone", "minecraft:blackstone_top"), false);
        add(class_2246.field_23866, "chiseled_nether_bricks", uniform("minecraft:chiseled_nether_bricks"), false);
        add(class_2246.field_23876, "chiseled_polished_blackstone", uniform("minecraft:chiseled_polished_blackstone"), false);
        add(class_2246.field_23867, "cracked_nether_bricks", uniform("minecraft:cracked_nether_bricks"), false);
        add(class_2246.field_23875, "cracked_polished_blackstone_bricks", uniform("minecraft:cracked_polished_blackstone_bricks"), false);
        // Nylium uses stacked with minecraft:netherrack as the bottom reference, so the bottom
        // face gets block/netherrack, the top gets block/crimson_nylium and the sides get
        // block/crimson_nylium_side.
        add(class_2246.field_22120, "crimson_nylium", stacked("minecraft:crimson_nylium_side", "minecraft:crimson_nylium", "minecraft:netherrack"), false);
        add(class_2246.field_23880, "gilded_blackstone", uniform("minecraft:gilded_blackstone"), false);
        // Here the name and the reference differ: the id is derived from "magma_block", while
        // texture turns "minecraft:magma" into namespace minecraft and path block/magma.
        add(class_2246.field_10092, "magma_block", uniform("minecraft:magma"), false);
        add(class_2246.field_9986, "red_nether_bricks", uniform("minecraft:red_nether_bricks"), false);
        add(class_2246.field_10266, "nether_bricks", uniform("minecraft:nether_bricks"), false);
        add(class_2246.field_10541, "nether_wart_block", uniform("minecraft:nether_wart_block"), false);
        add(class_2246.field_10515, "netherrack", uniform("minecraft:netherrack"), false);
        add(class_2246.field_23151, "polished_basalt", column("minecraft:polished_basalt_side", "minecraft:polished_basalt_top"), false);
        add(class_2246.field_23873, "polished_blackstone", uniform("minecraft:polished_blackstone"), false);
        add(class_2246.field_23874, "polished_blackstone_bricks", uniform("minecraft:polished_blackstone_bricks"), false);
        add(class_2246.field_22122, "shroomlight", uniform("minecraft:shroomlight"), false);
        add(class_2246.field_29032, "smooth_basalt", uniform("minecraft:smooth_basalt"), false);
        add(class_2246.field_10114, "soul_sand", uniform("minecraft:soul_sand"), false);
        add(class_2246.field_22090, "soul_soil", uniform("minecraft:soul_soil"), false);
        add(class_2246.field_22113, "warped_nylium", stacked("minecraft:warped_nylium_side", "minecraft:warped_nylium", "minecraft:netherrack"), false);
        add(class_2246.field_22115, "warped_wart_block", uniform("minecraft:warped_wart_block"), false);

        add(class_2246.field_22423, "crying_obsidian", uniform("minecraft:crying_obsidian"), false);
        add(class_2246.field_10540, "obsidian", uniform("minecraft:obsidian"), false);
        add(class_2246.field_10286, "purpur_block", uniform("minecraft:purpur_block"), false);
        add(class_2246.field_10505, "purpur_pillar", column("minecraft:purpur_pillar", "minecraft:purpur_pillar_top"), false);

        add(class_2246.field_10297, "dark_prismarine", uniform("minecraft:dark_prismarine"), false);
        add(class_2246.field_10135, "prismarine", uniform("minecraft:prismarine"), false);
        add(class_2246.field_10006, "prismarine_bricks", uniform("minecraft:prismarine_bricks"), false);
        add(class_2246.field_10174, "sea_lantern", uniform("minecraft:sea_lantern"), false);

        add(class_2246.field_10104, "bricks", uniform("minecraft:bricks"), false);
        add(class_2246.field_37557, "mud_bricks", uniform("minecraft:mud_bricks"), false);
        add(class_2246.field_37556, "packed_mud", uniform("minecraft:packed_mud"), false);

        // ancient_debris goes through column, so its top and bottom both receive
        // block/ancient_debris_top and its sides block/ancient_debris_side.
        add(class_2246.field_22109, "ancient_debris", column("minecraft:ancient_debris_side", "minecraft:ancient_debris_top"), false);
        add(class_2246.field_10418, "coal_ore", uniform("minecraft:coal_ore"), false);
        add(class_2246.field_27120, "copper_ore", uniform("minecraft:copper_ore"), false);
        add(class_2246.field_29219, "deepslate_coal_ore", uniform("minecraft:deepslate_coal_ore"), false);
        add(class_2246.field_29221, "deepslate_copper_ore", uniform("minecraft:deepslate_copper_ore"), false);
        add(class_2246.field_29029, "deepslate_diamond_ore", uniform("minecraft:deepslate_diamond_ore"), false);
        add(class_2246.field_29220, "deepslate_emerald_ore", uniform("minecraft:deepslate_emerald_ore"), false);
        add(class_2246.field_29026, "deepslate_gold_ore", uniform("minecraft:deepslate_gold_ore"), false);
        add(class_2246.field_29027, "deepslate_iron_ore", uniform("minecraft:deepslate_iron_ore"), false);
        add(class_2246.field_29028, "deepslate_lapis_ore", uniform("minecraft:deepslate_lapis_ore"), false);
        add(class_2246.field_10442, "diamond_ore", uniform("minecraft:diamond_ore"), false);
        add(class_2246.field_10013, "emerald_ore", uniform("minecraft:emerald_ore"), false);
        add(class_2246.field_10571, "gold_ore", uniform("minecraft:gold_ore"), false);
        add(class_2246.field_10212, "iron_ore", uniform("minecraft:iron_ore"), false);
        add(class_2246.field_10090, "lapis_ore", uniform("minecraft:lapis_ore"), false);
        add(class_2246.field_23077, "nether_gold_ore", uniform("minecraft:nether_gold_ore"), false);
        add(class_2246.field_10213, "nether_quartz_ore", uniform("minecraft:nether_quartz_ore"), false);

        // Copper group. Its order here only sets the order in which these entries appear in
        // entries(); ids depend on the names alone.
        add(class_2246.field_47057, "chiseled_copper", uniform("minecraft:chiseled_copper"), false);
        add(class_2246.field_27119, "copper_block", uniform("minecraft:copper_block"), false);
        add(class_2246.field_47064, "copper_grate", uniform("minecraft:copper_grate"), false);
        add(class_2246.field_27124, "cut_copper", uniform("minecraft:cut_copper"), false);
        add(class_2246.field_47056, "exposed_chiseled_copper", uniform("minecraft:exposed_chiseled_copper"), false);
        add(class_2246.field_27118, "exposed_copper", uniform("minecraft:exposed_copper"), false);
        add(class_2246.field_47065, "exposed_copper_grate", uniform("minecraft:exposed_copper_grate"), false);
        add(class_2246.field_27123, "exposed_cut_copper", uniform("minecraft:exposed_cut_copper"), false);
        add(class_2246.field_47054, "oxidized_chiseled_copper", uniform("minecraft:oxidized_chiseled_copper"), false);
        add(class_2246.field_27116, "oxidized_copper", uniform("minecraft:oxidized_copper"), false);
        add(class_2246.field_47067, "oxidized_copper_grate", uniform("minecraft:oxidized_copper_grate"), false);
        add(class_2246.field_27121, "oxidized_cut_copper", uniform("minecraft:oxidized_cut_copper"), false);
        add(class_2246.field_33509, "raw_copper_block", uniform("minecraft:raw_copper_block"), false);
        // Waxed variants follow the infested pattern: a separate source and name, and so a
        // separate registered corner, but the same reference as the unwaxed counterpart. For
        // example, waxed_chiseled_copper reuses minecraft:chiseled_copper.
        add(class_2246.field_47061, "waxed_chiseled_copper", uniform("minecraft:chiseled_copper"), false);
        add(class_2246.field_27133, "waxed_copper_block", uniform("minecraft:copper_block"), false);
        add(class_2246.field_47068, "waxed_copper_grate", uniform("minecraft:copper_grate"), false);
        add(class_2246.field_27138, "waxed_cut_copper", uniform("minecraft:cut_copper"), false);
        add(class_2246.field_47060, "waxed_exposed_chiseled_copper", uniform("minecraft:exposed_chiseled_copper"), false);
        add(class_2246.field_27135, "waxed_exposed_copper", uniform("minecraft:exposed_copper"), false);
        add(class_2246.field_47069, "waxed_exposed_copper_grate", uniform("minecraft:exposed_copper_grate"), false);
        add(class_2246.field_27137, "waxed_exposed_cut_copper", uniform("minecraft:exposed_cut_copper"), false);
        add(class_2246.field_47058, "waxed_oxidized_chiseled_copper", uniform("minecraft:oxidized_chiseled_copper"), false);
        add(class_2246.field_33407, "waxed_oxidized_copper", uniform("minecraft:oxidized_copper"), false);
        add(class_2246.field_47071, "waxed_oxidized_copper_grate", uniform("minecraft:oxidized_copper_grate"), false);
        add(class_2246.field_33408, "waxed_oxidized_cut_copper", uniform("minecraft:oxidized_cut_copper"), false);
        add(class_2246.field_47059, "waxed_weathered_chiseled_copper", uniform("minecraft:weathered_chiseled_copper"), false);
        add(class_2246.field_27134, "waxed_weathered_copper", uniform("minecraft:weathered_copper"), false);
        add(class_2246.field_47070, "waxed_weathered_copper_grate", uniform("minecraft:weathered_copper_grate"), false);
        add(class_2246.field_27136, "waxed_weathered_cut_copper", uniform("minecraft:weathered_cut_copper"), false);
        add(class_2246.field_47055, "weathered_chiseled_copper", uniform("minecraft:weathered_chiseled_copper"), false);
        add(class_2246.field_27117, "weathered_copper", uniform("minecraft:weathered_copper"), false);
        add(class_2246.field_47066, "weathered_copper_grate", uniform("minecraft:weathered_copper_grate"), false);
        add(class_2246.field_27122, "weathered_cut_copper", uniform("minecraft:weathered_cut_copper"), false);

        add(class_2246.field_10381, "coal_block", uniform("minecraft:coal_block"), false);
        add(class_2246.field_10201, "diamond_block", uniform("minecraft:diamond_block"), false);
        add(class_2246.field_10234, "emerald_block", uniform("minecraft:emerald_block"), false);
        add(class_2246.field_10205, "gold_block", uniform("minecraft:gold_block"), false);
        add(class_2246.field_10085, "iron_block", uniform("minecraft:iron_block"), false);
        add(class_2246.field_10441, "lapis_block", uniform("minecraft:lapis_block"), false);
        add(class_2246.field_22108, "netherite_block", uniform("minecraft:netherite_block"), false);
        add(class_2246.field_33510, "raw_gold_block", uniform("minecraft:raw_gold_block"), false);
        add(class_2246.field_33508, "raw_iron_block", uniform("minecraft:raw_iron_block"), false);

        add(class_2246.field_27159, "amethyst_block", uniform("minecraft:amethyst_block"), false);
        // Logs use column with a dedicated _top reference, so acacia_log gets block/acacia_log on
        // the sides and block/acacia_log_top on both ends.
        add(class_2246.field_10533, "acacia_log", column("minecraft:acacia_log", "minecraft:acacia_log_top"), false);
        add(class_2246.field_10218, "acacia_planks", uniform("minecraft:acacia_planks"), false);
        // Wood entries pass the log reference as both arguments of column, so all three slots hold
        // block/acacia_log. The value is still built through the three-argument BlockFaces
        // constructor rather than through BlockFaces.uniform.
        add(class_2246.field_9999, "acacia_wood", column("minecraft:acacia_log", "minecraft:acacia_log"), false);
        add(class_2246.field_41072, "bamboo_block", column("minecraft:bamboo_block", "minecraft:bamboo_block_top"), false);
        add(class_2246.field_40295, "bamboo_mosaic", uniform("minecraft:bamboo_mosaic"), false);
        add(class_2246.field_40294, "bamboo_planks", uniform("minecraft:bamboo_planks"), false);
        add(class_2246.field_10511, "birch_log", column("minecraft:birch_log", "minecraft:birch_log_top"), false);
        add(class_2246.field_10148, "birch_planks", uniform("minecraft:birch_planks"), false);
        add(class_2246.field_10307, "birch_wood", column("minecraft:birch_log", "minecraft:birch_log"), false);
        add(class_2246.field_42729, "cherry_log", column("minecraft:cherry_log", "minecraft:cherry_log_top"), false);
        add(class_2246.field_42751, "cherry_planks", uniform("minecraft:cherry_planks"), false);
        add(class_2246.field_42733, "cherry_wood", column("minecraft:cherry_log", "minecraft:cherry_log"), false);
        // Hyphae repeat the wood pattern with stem references: crimson_hyphae puts
        // block/crimson_stem in all three slots, while crimson_stem two lines below uses
        // crimson_stem_top for its ends.
        add(class_2246.field_22505, "crimson_hyphae", column("minecraft:crimson_stem", "minecraft:crimson_stem"), false);
        add(class_2246.field_22126, "crimson_planks", uniform("minecraft:crimson_planks"), false);
        add(class_2246.field_22118, "crimson_stem", column("minecraft:crimson_stem", "minecraft:crimson_stem_top"), false);
        add(class_2246.field_10010, "dark_oak_log", column("minecraft:dark_oak_log", "minecraft:dark_oak_log_top"), false);
        add(class_2246.field_10075, "dark_oak_planks", uniform("minecraft:dark_oak_planks"), false);
        add(class_2246.field_10178, "dark_oak_wood", column("minecraft:dark_oak_log", "minecraft:dark_oak_log"), false);
        add(class_2246.field_10306, "jungle_log", column("minecraft:jungle_log", "minecraft:jungle_log_top"), false);
        add(class_2246.field_10334, "jungle_planks", uniform("minecraft:jungle_planks"), false);
        add(class_2246.field_10303, "jungle_wood", column("minecraft:jungle_log", "minecraft:jungle_log"), false);
        add(class_2246.field_37545, "mangrove_log", column("minecraft:mangrove_log", "minecraft:mangrove_log_top"), false);
        add(class_2246.field_37577, "mangrove_planks", uniform("minecraft:mangrove_planks"), false);
        add(class_2246.field_37549, "mangrove_wood", column("minecraft:mangrove_log", "minecraft:mangrove_log"), false);
        add(class_2246.field_10556, "mushroom_stem", uniform("minecraft:mushroom_stem"), false);
        add(class_2246.field_10431, "oak_log", column("minecraft:oak_log", "minecraft:oak_log_top"), false);
        add(class_2246.field_10161, "oak_planks", uniform("minecraft:oak_planks"), false);
        add(class_2246.field_10126, "oak_wood", column("minecraft:oak_log", "minecraft:oak_log"), false);
        add(class_2246.field_10037, "spruce_log", column("minecraft:spruce_log", "minecraft:spruce_log_top"), false);
        add(class_2246.field_9975, "spruce_planks", uniform("minecraft:spruce_planks"), false);
        add(class_2246.field_10155, "spruce_wood", column("minecraft:spruce_log", "minecraft:spruce_log"), false);
        add(class_2246.field_10622, "stripped_acacia_log", column("minecraft:stripped_acacia_log", "minecraft:stripped_acacia_log_top"), false);
        add(class_2246.field_10103, "stripped_acacia_wood", column("minecraft:stripped_acacia_log", "minecraft:stripped_acacia_log"), false);
        add(class_2246.field_41073, "stripped_bamboo_block", column("minecraft:stripped_bamboo_block", "minecraft:stripped_bamboo_block_top"), false);
        add(class_2246.field_10366, "stripped_birch_log", column("minecraft:stripped_birch_log", "minecraft:stripped_birch_log_top"), false);
        add(class_2246.field_10204, "stripped_birch_wood", column("minecraft:stripped_birch_log", "minecraft:stripped_birch_log"), false);
        add(class_2246.field_42732, "stripped_cherry_log", column("minecraft:stripped_cherry_log", "minecraft:stripped_cherry_log_top"), false);
        add(class_2246.field_42730, "stripped_cherry_wood", column("minecraft:stripped_cherry_log", "minecraft:stripped_cherry_log"), false);
        add(class_2246.field_22506, "stripped_crimson_hyphae", column("minecraft:stripped_crimson_stem", "minecraft:stripped_crimson_stem"), false);
        add(class_2246.field_22119, "stripped_crimson_stem", column("minecraft:stripped_crimson_stem", "minecraft:stripped_crimson_stem_top"), false);
        add(class_2246.field_10244, "stripped_dark_oak_log", column("minecraft:stripped_dark_oak_log", "minecraft:stripped_dark_oak_log_top"), false);
        add(class_2246.field_10374, "stripped_dark_oak_wood", column("minecraft:stripped_dark_oak_log", "minecraft:stripped_dark_oak_log"), false);
        add(class_2246.field_10254, "stripped_jungle_log", column("minecraft:stripped_jungle_log", "minecraft:stripped_jungle_log_top"), false);
        add(class_2246.field_10084, "stripped_jungle_wood", column("minecraft:stripped_jungle_log", "minecraft:stripped_jungle_log"), false);
        add(class_2246.field_37548, "stripped_mangrove_log", column("minecraft:stripped_mangrove_log", "minecraft:stripped_mangrove_log_top"), false);
        add(class_2246.field_37550, "stripped_mangrove_wood", column("minecraft:stripped_mangrove_log", "minecraft:stripped_mangrove_log"), false);
        add(class_2246.field_10519, "stripped_oak_log", column("minecraft:stripped_oak_log", "minecraft:stripped_oak_log_top"), false);
        add(class_2246.field_10250, "stripped_oak_wood", column("minecraft:stripped_oak_log", "minecraft:stripped_oak_log"), false);
        add(class_2246.field_10436, "stripped_spruce_log", column("minecraft:stripped_spruce_log", "minecraft:stripped_spruce_log_top"), false);
        add(class_2246.field_10558, "stripped_spruce_wood", column("minecraft:stripped_spruce_log", "minecraft:stripped_spruce_log"), false);
        add(class_2246.field_22504, "stripped_warped_hyphae", column("minecraft:stripped_warped_stem", "minecraft:stripped_warped_stem"), false);
        add(class_2246.field_22112, "stripped_warped_stem", column("minecraft:stripped_warped_stem", "minecraft:stripped_warped_stem_top"), false);
        add(class_2246.field_22503, "warped_hyphae", column("minecraft:warped_stem", "minecraft:warped_stem"), false);
        add(class_2246.field_22127, "warped_planks", uniform("minecraft:warped_planks"), false);
        add(class_2246.field_22111, "warped_stem", column("minecraft:warped_stem", "minecraft:warped_stem_top"), false);

        // These leaves are the only entries that pass true for tinted. add stores the flag in the
        // record and nowhere else, so any code that acts on it must read it through entries().
        add(class_2246.field_10098, "acacia_leaves", uniform("minecraft:acacia_leaves"), true);
        // azalea_leaves, and flowering_azalea_leaves further down, pass false unlike the other
        // leaves, so their records say untinted.
        add(class_2246.field_28673, "azalea_leaves", uniform("minecraft:azalea_leaves"), false);
        add(class_2246.field_10539, "birch_leaves", uniform("minecraft:birch_leaves"), true);
        add(class_2246.field_42731, "cherry_leaves", uniform("minecraft:cherry_leaves"), true);
        add(class_2246.field_10035, "dark_oak_leaves", uniform("minecraft:dark_oak_leaves"), true);
        add(class_2246.field_28674, "flowering_azalea_leaves", uniform("minecraft:flowering_azalea_leaves"), false);
        add(class_2246.field_10335, "jungle_leaves", uniform("minecraft:jungle_leaves"), true);
        add(class_2246.field_37551, "mangrove_leaves", uniform("minecraft:mangrove_leaves"), true);
        add(class_2246.field_10503, "oak_leaves", uniform("minecraft:oak_leaves"), true);
        add(class_2246.field_9988, "spruce_leaves", uniform("minecraft:spruce_leaves"), true);

        // bookshelf takes its end texture from another block: column gives block/bookshelf on the
        // sides and block/oak_planks on top and bottom.
        add(class_2246.field_10504, "bookshelf", column("minecraft:bookshelf", "minecraft:oak_planks"), false);
        add(class_2246.field_10629, "brain_coral_block", uniform("minecraft:brain_coral_block"), false);
        add(class_2246.field_10000, "bubble_coral_block", uniform("minecraft:bubble_coral_block"), false);
        add(class_2246.field_10264, "dead_brain_coral_block", uniform("minecraft:dead_brain_coral_block"), false);
        add(class_2246.field_10396, "dead_bubble_coral_block", uniform("minecraft:dead_bubble_coral_block"), false);
        add(class_2246.field_10111, "dead_fire_coral_block", uniform("minecraft:dead_fire_coral_block"), false);
        add(class_2246.field_10488, "dead_horn_coral_block", uniform("minecraft:dead_horn_coral_block"), false);
        add(class_2246.field_10614, "dead_tube_coral_block", uniform("minecraft:dead_tube_coral_block"), false);
        add(class_2246.field_10516, "fire_coral_block", uniform("minecraft:fire_coral_block"), false);
        // hay_block pairs hay_block_side with hay_block_top through column, and melon, pumpkin and
        // muddy_mangrove_roots below follow the same side/top naming.
        add(class_2246.field_10359, "hay_block", column("minecraft:hay_block_side", "minecraft:hay_block_top"), false);
        add(class_2246.field_21212, "honeycomb_block", uniform("minecraft:honeycomb_block"), false);
        add(class_2246.field_10464, "horn_coral_block", uniform("minecraft:horn_coral_block"), false);
        add(class_2246.field_46283, "melon", column("minecraft:melon_side", "minecraft:melon_top"), false);
        add(class_2246.field_28681, "moss_block", uniform("minecraft:moss_block"), false);
        add(class_2246.field_37547, "muddy_mangrove_roots", column("minecraft:muddy_mangrove_roots_side", "minecraft:muddy_mangrove_roots_top"), false);
        add(class_2246.field_10580, "brown_mushroom_block", uniform("minecraft:brown_mushroom_block"), false);
        add(class_2246.field_10240, "red_mushroom_block", uniform("minecraft:red_mushroom_block"), false);
        add(class_2246.field_46282, "pumpkin", column("minecraft:pumpkin_side", "minecraft:pumpkin_top"), false);
        add(class_2246.field_37568, "sculk", uniform("minecraft:sculk"), false);
        add(class_2246.field_10309, "tube_coral_block", uniform("minecraft:tube_coral_block"), false);

        add(class_2246.field_10460, "clay", uniform("minecraft:clay"), false);
        add(class_2246.field_10253, "coarse_dirt", uniform("minecraft:coarse_dirt"), false);
        add(class_2246.field_10566, "dirt", uniform("minecraft:dirt"), false);
        // dirt_path calls the six-argument add directly with a null overlay and a height of 15,
        // one below FULL_HEIGHT. It is the only entry whose height is not 16, and that 15 goes
        // unchanged into both the CornerBlock constructor and the stored record.
        add(class_2246.field_10194, "dirt_path", stacked("minecraft:dirt_path_side", "minecraft:dirt_path_top", "minecraft:dirt"), false, null, 15);
        // This is the only entry with an overlay. It passes FULL_HEIGHT explicitly, the same value
        // the shorter add supplies.
        add(class_2246.field_10219, "grass_block", stacked("minecraft:grass_block_side", "minecraft:grass_block_top", "minecraft:dirt"), false, overlay("minecraft:grass_block_side_overlay"), FULL_HEIGHT);
        add(class_2246.field_10255, "gravel", uniform("minecraft:gravel"), false);
        add(class_2246.field_10384, "blue_ice", uniform("minecraft:blue_ice"), false);
        add(class_2246.field_10295, "ice", uniform("minecraft:ice"), false);
        add(class_2246.field_37576, "mud", uniform("minecraft:mud"), false);
        // mycelium, and podzol below, use the same stacked layout as grass_block with dirt as the
        // bottom. They go through the four-argument add, so they get no overlay and FULL_HEIGHT.
        add(class_2246.field_10402, "mycelium", stacked("minecraft:mycelium_side", "minecraft:mycelium_top", "minecraft:dirt"), false);
        add(class_2246.field_10225, "packed_ice", uniform("minecraft:packed_ice"), false);
        add(class_2246.field_10520, "podzol", stacked("minecraft:podzol_side", "minecraft:podzol_top", "minecraft:dirt"), false);
        add(class_2246.field_28685, "rooted_dirt", uniform("minecraft:rooted_dirt"), false);
        add(class_2246.field_10534, "red_sand", uniform("minecraft:red_sand"), false);
        add(class_2246.field_10102, "sand", uniform("minecraft:sand"), false);
        // snow_block takes its faces from minecraft:snow, which becomes path block/snow, while its
        // id is derived from "snow_block".
        add(class_2246.field_10491, "snow_block", uniform("minecraft:snow"), false);

        // The wool, terracotta, concrete and stained glass groups all use uniform with a reference
        // that repeats the name. For example, "minecraft:red_wool" becomes namespace minecraft and
        // path block/red_wool.
        add(class_2246.field_10446, "white_wool", uniform("minecraft:white_wool"), false);
        add(class_2246.field_10222, "light_gray_wool", uniform("minecraft:light_gray_wool"), false);
        add(class_2246.field_10423, "gray_wool", uniform("minecraft:gray_wool"), false);
        add(class_2246.field_10146, "black_wool", uniform("minecraft:black_wool"), false);
        add(class_2246.field_10113, "brown_wool", uniform("minecraft:brown_wool"), false);
        add(class_2246.field_10314, "red_wool", uniform("minecraft:red_wool"), false);
        add(class_2246.field_10095, "orange_wool", uniform("minecraft:orange_wool"), false);
        add(class_2246.field_10490, "yellow_wool", uniform("minecraft:yellow_wool"), false);
        add(class_2246.field_10028, "lime_wool", uniform("minecraft:lime_wool"), false);
        add(class_2246.field_10170, "green_wool", uniform("minecraft:green_wool"), false);
        add(class_2246.field_10619, "cyan_wool", uniform("minecraft:cyan_wool"), false);
        add(class_2246.field_10294, "light_blue_wool", uniform("minecraft:light_blue_wool"), false);
        add(class_2246.field_10514, "blue_wool", uniform("minecraft:blue_wool"), false);
        add(class_2246.field_10259, "purple_wool", uniform("minecraft:purple_wool"), false);
        add(class_2246.field_10215, "magenta_wool", uniform("minecraft:magenta_wool"), false);
        add(class_2246.field_10459, "pink_wool", uniform("minecraft:pink_wool"), false);

        add(class_2246.field_10595, "white_glazed_terracotta", uniform("minecraft:white_glazed_terracotta"), false);
        add(class_2246.field_10052, "light_gray_glazed_terracotta", uniform("minecraft:light_gray_glazed_terracotta"), false);
        add(class_2246.field_10220, "gray_glazed_terracotta", uniform("minecraft:gray_glazed_terracotta"), false);
        add(class_2246.field_10501, "black_glazed_terracotta", uniform("minecraft:black_glazed_terracotta"), false);
        add(class_2246.field_10004, "brown_glazed_terracotta", uniform("minecraft:brown_glazed_terracotta"), false);
        add(class_2246.field_10383, "red_glazed_terracotta", uniform("minecraft:red_glazed_terracotta"), false);
        add(class_2246.field_10280, "orange_glazed_terracotta", uniform("minecraft:orange_glazed_terracotta"), false);
        add(class_2246.field_10096, "yellow_glazed_terracotta", uniform("minecraft:yellow_glazed_terracotta"), false);
        add(class_2246.field_10046, "lime_glazed_terracotta", uniform("minecraft:lime_glazed_terracotta"), false);
        add(class_2246.field_10475, "green_glazed_terracotta", uniform("minecraft:green_glazed_terracotta"), false);
        add(class_2246.field_10078, "cyan_glazed_terracotta", uniform("minecraft:cyan_glazed_terracotta"), false);
        add(class_2246.field_10345, "light_blue_glazed_terracotta", uniform("minecraft:light_blue_glazed_terracotta"), false);
        add(class_2246.field_10550, "blue_glazed_terracotta", uniform("minecraft:blue_glazed_terracotta"), false);
        add(class_2246.field_10426, "purple_glazed_terracotta", uniform("minecraft:purple_glazed_terracotta"), false);
        add(class_2246.field_10538, "magenta_glazed_terracotta", uniform("minecraft:magenta_glazed_terracotta"), false);
        add(class_2246.field_10567, "pink_glazed_terracotta", uniform("minecraft:pink_glazed_terracotta"), false);

        add(class_2246.field_10611, "white_terracotta", uniform("minecraft:white_terracotta"), false);
        add(class_2246.field_10590, "light_gray_terracotta", uniform("minecraft:light_gray_terracotta"), false);
        add(class_2246.field_10349, "gray_terracotta", uniform("minecraft:gray_terracotta"), false);
        add(class_2246.field_10626, "black_terracotta", uniform("minecraft:black_terracotta"), false);
        add(class_2246.field_10123, "brown_terracotta", uniform("minecraft:brown_terracotta"), false);
        add(class_2246.field_10328, "red_terracotta", uniform("minecraft:red_terracotta"), false);
        add(class_2246.field_10184, "orange_terracotta", uniform("minecraft:orange_terracotta"), false);
        add(class_2246.field_10143, "yellow_terracotta", uniform("minecraft:yellow_terracotta"), false);
        add(class_2246.field_10014, "lime_terracotta", uniform("minecraft:lime_terracotta"), false);
        add(class_2246.field_10526, "green_terracotta", uniform("minecraft:green_terracotta"), false);
        add(class_2246.field_10235, "cyan_terracotta", uniform("minecraft:cyan_terracotta"), false);
        add(class_2246.field_10325, "light_blue_terracotta", uniform("minecraft:light_blue_terracotta"), false);
        add(class_2246.field_10409, "blue_terracotta", uniform("minecraft:blue_terracotta"), false);
        add(class_2246.field_10570, "purple_terracotta", uniform("minecraft:purple_terracotta"), false);
        add(class_2246.field_10015, "magenta_terracotta", uniform("minecraft:magenta_terracotta"), false);
        add(class_2246.field_10444, "pink_terracotta", uniform("minecraft:pink_terracotta"), false);
        add(class_2246.field_10415, "terracotta", uniform("minecraft:terracotta"), false);

        add(class_2246.field_10107, "white_concrete", uniform("minecraft:white_concrete"), false);
        add(class_2246.field_10172, "light_gray_concrete", uniform("minecraft:light_gray_concrete"), false);
        add(class_2246.field_10038, "gray_concrete", uniform("minecraft:gray_concrete"), false);
        add(class_2246.field_10458, "black_concrete", uniform("minecraft:black_concrete"), false);
        add(class_2246.field_10439, "brown_concrete", uniform("minecraft:brown_concrete"), false);
        add(class_2246.field_10058, "red_concrete", uniform("minecraft:red_concrete"), false);
        add(class_2246.field_10210, "orange_concrete", uniform("minecraft:orange_concrete"), false);
        add(class_2246.field_10542, "yellow_concrete", uniform("minecraft:yellow_concrete"), false);
        add(class_2246.field_10421, "lime_concrete", uniform("minecraft:lime_concrete"), false);
        add(class_2246.field_10367, "green_concrete", uniform("minecraft:green_concrete"), false);
        add(class_2246.field_10308, "cyan_concrete", uniform("minecraft:cyan_concrete"), false);
        add(class_2246.field_10242, "light_blue_concrete", uniform("minecraft:light_blue_concrete"), false);
        add(class_2246.field_10011, "blue_concrete", uniform("minecraft:blue_concrete"), false);
        add(class_2246.field_10206, "purple_concrete", uniform("minecraft:purple_concrete"), false);
        add(class_2246.field_10585, "magenta_concrete", uniform("minecraft:magenta_concrete"), false);
        add(class_2246.field_10434, "pink_concrete", uniform("minecraft:pink_concrete"), false);

        // Glass entries go through the same add as stone. Their settings come entirely from
        // copying the source, so nothing in this list treats them differently.
        add(class_2246.field_10033, "glass", uniform("minecraft:glass"), false);
        add(class_2246.field_10087, "white_stained_glass", uniform("minecraft:white_stained_glass"), false);
        add(class_2246.field_9996, "light_gray_stained_glass", uniform("minecraft:light_gray_stained_glass"), false);
        add(class_2246.field_10555, "gray_stained_glass", uniform("minecraft:gray_stained_glass"), false);
        add(class_2246.field_9997, "black_stained_glass", uniform("minecraft:black_stained_glass"), false);
        add(class_2246.field_10073, "brown_stained_glass", uniform("minecraft:brown_stained_glass"), false);
        add(class_2246.field_10272, "red_stained_glass", uniform("minecraft:red_stained_glass"), false);
        add(class_2246.field_10227, "orange_stained_glass", uniform("minecraft:orange_stained_glass"), false);
        add(class_2246.field_10049, "yellow_stained_glass", uniform("minecraft:yellow_stained_glass"), false);
        add(class_2246.field_10157, "lime_stained_glass", uniform("minecraft:lime_stained_glass"), false);
        add(class_2246.field_10357, "green_stained_glass", uniform("minecraft:green_stained_glass"), false);
        add(class_2246.field_10248, "cyan_stained_glass", uniform("minecraft:cyan_stained_glass"), false);
        add(class_2246.field_10271, "light_blue_stained_glass", uniform("minecraft:light_blue_stained_glass"), false);
        add(class_2246.field_10060, "blue_stained_glass", uniform("minecraft:blue_stained_glass"), false);
        add(class_2246.field_10399, "purple_stained_glass", uniform("minecraft:purple_stained_glass"), false);
        add(class_2246.field_10574, "magenta_stained_glass", uniform("minecraft:magenta_stained_glass"), false);
        add(class_2246.field_10317, "pink_stained_glass", uniform("minecraft:pink_stained_glass"), false);
        add(class_2246.field_27115, "tinted_glass", uniform("minecraft:tinted_glass"), false);

        // Froglights use column with _side and _top references, so each gets its own texture on
        // the sides and one shared texture on both ends.
        add(class_2246.field_37572, "ochre_froglight", column("minecraft:ochre_froglight_side", "minecraft:ochre_froglight_top"), false);
        add(class_2246.field_37574, "pearlescent_froglight", column("minecraft:pearlescent_froglight_side", "minecraft:pearlescent_froglight_top"), false);
        add(class_2246.field_37573, "verdant_froglight", column("minecraft:verdant_froglight_side", "minecraft:verdant_froglight_top"), false);

        add(class_2246.field_10166, "bone_block", column("minecraft:bone_block_side", "minecraft:bone_block_top"), false);

        // Lumina
        add(ModBlocks.INPURE_AURIUM_BLOCK, "inpure_aurium_block", uniform("luminamod:crystal/aurium_crystal/inpure_aurium_block"), false);
        // From here on the sources are the mod's own ModBlocks fields. add calls method_9564 on
        // each source at once, so these fields must hold their instances before register() runs; a
        // null source would throw a NullPointerException. texture keeps subfolders:
        // "luminamod:crystal/aurium_crystal/molten_aurium_block" becomes namespace luminamod and
        // path block/crystal/aurium_crystal/molten_aurium_block.
        add(ModBlocks.MOLTEN_AURIUM_BLOCK, "molten_aurium_block", uniform("luminamod:crystal/aurium_crystal/molten_aurium_block"), false);
        add(ModBlocks.STAMPED_AURIUM_BLOCK, "stamped_aurium_block", uniform("luminamod:crystal/aurium_crystal/stamped_aurium_block"), false);
        add(ModBlocks.PURE_AURIUM_BLOCK, "pure_aurium_block", uniform("luminamod:crystal/aurium_crystal/pure_aurium_block"), false);
        add(ModBlocks.AURIUM_CRYSTALSTONE, "aurium_crystalstone", uniform("luminamod:crystal/aurium_crystal/aurium_crystalstone"), false);

        add(ModBlocks.GAIA_CRYSTAL_BLOCK, "gaia_crystal_block", uniform("luminamod:crystal/gaia_crystal/gaia_crystal_block"), false);
        add(ModBlocks.MOLTEN_GAIA_CRYSTAL, "molten_gaia_crystal", uniform("luminamod:crystal/gaia_crystal/molten_gaia_crystal"), false);
        add(ModBlocks.STAMPED_GAIA_CRYSTAL, "stamped_gaia_crystal", uniform("luminamod:crystal/gaia_crystal/stamped_gaia_crystal"), false);
        add(ModBlocks.GAIA_CRYSTALSTONE, "gaia_crystalstone", uniform("luminamod:crystal/gaia_crystal/gaia_crystalstone"), false);

        add(ModBlocks.GLACIUM_CRYSTAL_BLOCK, "glacium_crystal_block", uniform("luminamod:crystal/glacium_crystal/glacium_crystal_block"), false);
        add(ModBlocks.MOLTEN_GLACIUM_CRYSTAL, "molten_glacium_crystal", uniform("luminamod:crystal/glacium_crystal/molten_glacium_crystal"), false);
        add(ModBlocks.STAMPED_GLACIUM_CRYSTAL, "stamped_glacium_crystal", uniform("luminamod:crystal/glacium_crystal/stamped_glacium_crystal"), false);
        add(ModBlocks.GLACIUM_CRYSTALSTONE, "glacium_crystalstone", uniform("luminamod:crystal/glacium_crystal/glacium_crystalstone"), false);

        add(ModBlocks.NOCTIS_CRYSTAL_BLOCK, "noctis_crystal_block", uniform("luminamod:crystal/noctis_crystal/noctis_crystal_block"), false);
        add(ModBlocks.MOLTEN_NOCTIS_CRYSTAL, "molten_noctis_crystal", uniform("luminamod:crystal/noctis_crystal/molten_noctis_crystal"), false);
        add(ModBlocks.STAMPED_NOCTIS_CRYSTAL, "stamped_noctis_crystal", uniform("luminamod:crystal/noctis_crystal/stamped_noctis_crystal"), false);
        add(ModBlocks.NOCTIS_CRYSTALSTONE, "noctis_crystalstone", uniform("luminamod:crystal/noctis_crystal/noctis_crystalstone"), false);

        add(ModBlocks.SOLSTRAL_CRYSTAL_BLOCK, "solstral_crystal_block", uniform("luminamod:crystal/solstral_crystal/solstral_crystal_block"), false);
        add(ModBlocks.MOLTEN_SOLSTRAL_CRYSTAL, "molten_solstral_crystal", uniform("luminamod:crystal/solstral_crystal/molten_solstral_crystal"), false);
        add(ModBlocks.STAMPED_SOLSTRAL_CRYSTAL, "stamped_solstral_crystal", uniform("luminamod:crystal/solstral_crystal/stamped_solstral_crystal"), false);
        add(ModBlocks.SOLSTRAL_CRYSTALSTONE, "solstral_crystalstone", uniform("luminamod:crystal/solstral_crystal/solstral_crystalstone"), false);

        add(ModBlocks.ZEPHYRIUM_CRYSTAL_BLOCK, "zephyrium_crystal_block", uniform("luminamod:crystal/zephyrium_crystal/zephyrium_crystal_block"), false);
        add(ModBlocks.MOLTEN_ZEPHYRIUM_CRYSTAL, "molten_zephyrium_crystal", uniform("luminamod:crystal/zephyrium_crystal/molten_zephyrium_crystal"), false);
        add(ModBlocks.STAMPED_ZEPHYRIUM_CRYSTAL, "stamped_zephyrium_crystal", uniform("luminamod:crystal/zephyrium_crystal/stamped_zephyrium_crystal"), false);
        add(ModBlocks.ZEPHYRIUM_CRYSTALSTONE, "zephyrium_crystalstone", uniform("luminamod:crystal/zephyrium_crystal/zephyrium_crystalstone"), false);

        // These mod glass blocks reuse vanilla stained glass references. LIGHT_WHITE_GLASS takes
        // minecraft:white_stained_glass while its id comes from "light_white_glass", so each gets
        // its own corner that looks like the vanilla glass texture.
        add(ModBlocks.LIGHT_WHITE_GLASS, "light_white_glass", uniform("minecraft:white_stained_glass"), false);
        add(ModBlocks.LIGHT_LIGHT_GRAY_GLASS, "light_light_gray_glass", uniform("minecraft:light_gray_stained_glass"), false);
        add(ModBlocks.LIGHT_GRAY_GLASS, "light_gray_glass", uniform("minecraft:gray_stained_glass"), false);
        add(ModBlocks.LIGHT_BLACK_GLASS, "light_black_glass", uniform("minecraft:black_stained_glass"), false);
        add(ModBlocks.LIGHT_BROWN_GLASS, "light_brown_glass", uniform("minecraft:brown_stained_glass"), false);
        add(ModBlocks.LIGHT_RED_GLASS, "light_red_glass", uniform("minecraft:red_stained_glass"), false);
        add(ModBlocks.LIGHT_ORANGE_GLASS, "light_orange_glass", uniform("minecraft:orange_stained_glass"), false);
        add(ModBlocks.LIGHT_YELLOW_GLASS, "light_yellow_glass", uniform("minecraft:yellow_stained_glass"), false);
        add(ModBlocks.LIGHT_LIME_GLASS, "light_lime_glass", uniform("minecraft:lime_stained_glass"), false);
        add(ModBlocks.LIGHT_GREEN_GLASS, "light_green_glass", uniform("minecraft:green_stained_glass"), false);
        add(ModBlocks.LIGHT_CYAN_GLASS, "light_cyan_glass", uniform("minecraft:cyan_stained_glass"), false);
        add(ModBlocks.LIGHT_LIGHT_BLUE_GLASS, "light_light_blue_glass", uniform("minecraft:light_blue_stained_glass"), false);
        add(ModBlocks.LIGHT_BLUE_GLASS, "light_blue_glass", uniform("minecraft:blue_stained_glass"), false);
        add(ModBlocks.LIGHT_PURPLE_GLASS, "light_purple_glass", uniform("minecraft:purple_stained_glass"), false);
        add(ModBlocks.LIGHT_MAGENTA_GLASS, "light_magenta_glass", uniform("minecraft:magenta_stained_glass"), false);
        add(ModBlocks.LIGHT_PINK_GLASS, "light_pink_glass", uniform("minecraft:pink_stained_glass"), false);

        add(ModBlocks.FLORATHIS, "florathis", uniform("luminamod:precious_metals/florathis"), false);
        add(ModBlocks.FLORAVIUM, "floravium", uniform("luminamod:precious_metals/floravium"), false);

        add(ModBlocks.DEEPSLATE_SPECTRONIS_ORE, "deepslate_spectronis_ore", uniform("luminamod:ores/deepslate_spectronis_ore"), false);
        // spectronis_block is the only mod entry that uses stacked. Its side reference ends in
        // _north, and its top and bottom come from the _up and _down textures in the
        // precious_metals folder.
        add(ModBlocks.SPECTRONIS_BLOCK, "spectronis_block", stacked("luminamod:precious_metals/spectronis_block_north", "luminamod:precious_metals/spectronis_block_up", "luminamod:precious_metals/spectronis_block_down"), false);
        add(ModBlocks.SPECTRONIS_ORE, "spectronis_ore", uniform("luminamod:ores/spectronis_ore"), false);

        add(ModBlocks.CRYTHERIUM, "crytherium", uniform("luminamod:precious_metals/crytherium"), false);
        add(ModBlocks.CRYTHERIUM_ORE, "crytherium_ore", uniform("luminamod:ores/crytherium_ore"), false);
        add(ModBlocks.DEEPSLATE_CRYTHERIUM_ORE, "deepslate_crytherium_ore", uniform("luminamod:ores/deepslate_crytherium_ore"), false);
        add(ModBlocks.MOLTEN_CRYTHERIUM, "molten_crytherium", uniform("luminamod:precious_metals/molten_crytherium"), false);
        add(ModBlocks.RAW_CRYTHERIUM_BLOCK, "raw_crytherium_block", uniform("luminamod:precious_metals/raw_crytherium_block"), false);

        add(ModBlocks.DEEPSLATE_IRYTHIUM_ORE, "deepslate_irythium_ore", uniform("luminamod:ores/deepslate_irythium_ore"), false);
        add(ModBlocks.IRYTHIUM, "irythium", uniform("luminamod:precious_metals/irythium"), false);
        add(ModBlocks.IRYTHIUM_ORE, "irythium_ore", uniform("luminamod:ores/irythium_ore"), false);
        add(ModBlocks.MOLTEN_IRYTHIUM, "molten_irythium", uniform("luminamod:precious_metals/molten_irythium"), false);
        add(ModBlocks.RAW_IRYTHIUM_BLOCK, "raw_irythium_block", uniform("luminamod:precious_metals/raw_irythium_block"), false);

        add(ModBlocks.DEEPSLATE_VERDANITE_ORE, "deepslate_verdanite_ore", uniform("luminamod:ores/deepslate_verdanite_ore"), false);
        add(ModBlocks.MOLTEN_VERDANITE, "molten_verdanite", uniform("luminamod:precious_metals/molten_verdanite"), false);
        add(ModBlocks.RAW_VERDANITE_BLOCK, "raw_verdanite_block", uniform("luminamod:precious_metals/raw_verdanite_block"), false);
        add(ModBlocks.VERDANITE, "verdanite", uniform("luminamod:precious_metals/verdanite"), false);
        add(ModBlocks.VERDANITE_ORE, "verdanite_ore", uniform("luminamod:ores/verdanite_ore"), false);

        add(ModBlocks.DEEPSLATE_OBLIVIUM_ORE, "deepslate_oblivium_ore", uniform("luminamod:ores/deepslate_oblivium_ore"), false);
        add(ModBlocks.MOLTEN_OBLIVIUM, "molten_oblivium", uniform("luminamod:precious_metals/molten_oblivium"), false);
        add(ModBlocks.OBLIVIUM, "oblivium", uniform("luminamod:precious_metals/oblivium"), false);
        add(ModBlocks.OBLIVIUM_ORE, "oblivium_ore", uniform("luminamod:ores/oblivium_ore"), false);
        add(ModBlocks.RAW_OBLIVIUM_BLOCK, "raw_oblivium_block", uniform("luminamod:precious_metals/raw_oblivium_block"), false);

        add(ModBlocks.DEEPSLATE_TOXENIUM_ORE, "deepslate_toxenium_ore", uniform("luminamod:ores/deepslate_toxenium_ore"), false);
        add(ModBlocks.MOLTEN_TOXENIUM, "molten_toxenium", uniform("luminamod:precious_metals/molten_toxenium"), false);
        add(ModBlocks.RAW_TOXENIUM_BLOCK, "raw_toxenium_block", uniform("luminamod:precious_metals/raw_toxenium_block"), false);
        add(ModBlocks.TOXENIUM, "toxenium", uniform("luminamod:precious_metals/toxenium"), false);
        add(ModBlocks.TOXENIUM_ORE, "toxenium_ore", uniform("luminamod:ores/toxenium_ore"), false);

        add(ModBlocks.DEEPSLATE_EMBERIUM_ORE, "deepslate_emberium_ore", uniform("luminamod:ores/deepslate_emberium_ore"), false);
        add(ModBlocks.EMBERIUM, "emberium", uniform("luminamod:precious_metals/emberium"), false);
        add(ModBlocks.EMBERIUM_ORE, "emberium_ore", uniform("luminamod:ores/emberium_ore"), false);
        add(ModBlocks.MOLTEN_EMBERIUM, "molten_emberium", uniform("luminamod:precious_metals/molten_emberium"), false);
        add(ModBlocks.RAW_EMBERIUM_BLOCK, "raw_emberium_block", uniform("luminamod:precious_metals/raw_emberium_block"), false);

        add(ModBlocks.COBBLED_ANDESITE, "cobbled_andesite", uniform("luminamod:building/cobbled_andesite"), false);
        add(ModBlocks.COBBLED_DIORITE, "cobbled_diorite", uniform("luminamod:building/cobbled_diorite"), false);
        add(ModBlocks.COBBLED_GRANITE, "cobbled_granite", uniform("luminamod:building/cobbled_granite"), false);
        add(ModBlocks.COBBLESTONE_BRICK, "cobblestone_brick", uniform("luminamod:building/cobblestone_brick"), false);
        // molten_iron sits among the building blocks but takes its texture from the
        // precious_metals folder; only the reference string decides where the texture path points.
        add(ModBlocks.MOLTEN_IRON, "molten_iron", uniform("luminamod:precious_metals/molten_iron"), false);
        add(ModBlocks.MOSSY_COBBLESTONE_BRICK, "mossy_cobblestone_brick", uniform("luminamod:building/mossy_cobblestone_brick"), false);
    }

    /**
     * Adds a new corner block and its item, records it with {@link Cuts},
     * and appends it to the entries queryable through {@link #entries()}.
     */
    private static void add(class_2248 source, String sourceName, BlockFaces faces, boolean tinted) {
        // Shorthand that fills in the two values almost every entry shares: a null overlay and
        // FULL_HEIGHT. Every call in register() goes through here except dirt_path and
        // grass_block. It adds nothing itself and simply forwards, so the six-argument overload is
        // the one place where registration happens.
        add(source, sourceName, faces, tinted, null, FULL_HEIGHT);
    }

    /**
     * Adds a new corner block and its item, records it with {@link Cuts},
     * and appends it to the entries queryable through {@link #entries()}.
     */
    private static void add(class_2248 source, String sourceName, BlockFaces faces, boolean tinted,
                            @Nullable class_2960 overlay, int height) {

        // The id is derived once from sourceName and reused for the block, the item and the stored
        // record. Two calls with the same sourceName would therefore target the same id in both
        // registries.
        class_2960 id = Cut.CORNER.idFor(sourceName);
        // The source's method_9564 state is read once. Both the light value and the argument to
        // method_31710 come from this one state, so the source's other states are never consulted.
        class_2680 sourceState = source.method_9564();
        // Copied into a local before the builder chain so that the lambda below can capture it,
        // since Java lambdas may only capture effectively final locals.
        int light = sourceState.method_26213();

        // method_9630 copies the settings from the source, and method_31710 overrides them with
        // the method_26205 result of the source state. method_9631 gets a lambda that ignores its
        // state argument and always returns the captured light, so every state of the corner
        // reports the value of the source's default state. CornerBlock also receives the source
        // and the height, and method_10230 registers it under id in class_7923.field_41175. The
        // returned instance is what the following lines use.
        class_2248 corner = class_2378.method_10230(class_7923.field_41175, id, new CornerBlock(
                class_4970.class_2251.method_9630(source).method_31710(sourceState.method_26205(null, null))
                        .method_9631(state -> light),
                source, height));
        // Registers a class_1747 wrapping the corner just registered, under the same id, in
        // class_7923.field_41178. It has to come after the block registration because it needs the
        // corner instance, and each call builds its own class_1792.class_1793.
        class_2378.method_10230(class_7923.field_41178, id, new class_1747(corner, new class_1792.class_1793()));
        // Appended only after both registrations have returned, so if either throws, ENTRIES gets
        // no record for this source. The record pairs the registered corner with the unchanged
        // inputs faces, tinted, overlay and height.
        ENTRIES.add(new CornerBlocks(corner, source, faces, tinted, overlay, height));
        // Reports the source-to-corner pair under Cut.CORNER as the last step, after both
        // registrations and the append have succeeded. If any earlier step throws, this call does
        // not happen for that source.
        Cuts.record(Cut.CORNER, source, corner);
    }

    /**
     * Converts the single reference once with texture and hands it to BlockFaces.uniform, so every
     * face of the entry shares one class_2960.
     */
    private static BlockFaces uniform(String texture) {
        return BlockFaces.uniform(texture(texture));
    }

    /**
     * For layouts with sides and ends: the side texture goes first, and the end reference is
     * converted twice, filling the second and third slots. For example,
     * column("minecraft:oak_log", "minecraft:oak_log_top") gives block/oak_log, block/oak_log_top
     * and block/oak_log_top. The two end values come from separate texture calls.
     */
    private static BlockFaces column(String side, String end) {
        return new BlockFaces(texture(side), texture(end), texture(end));
    }

    /**
     * Takes three independent references and passes them to BlockFaces in the same side, top,
     * bottom order. Nothing checks that they differ or that the top and bottom are not swapped.
     */
    private static BlockFaces stacked(String side, String top, String bottom) {
        return new BlockFaces(texture(side), texture(top), texture(bottom));
    }

    /**
     * Uses exactly the same rule as the face textures, so "minecraft:grass_block_side_overlay"
     * becomes namespace minecraft and path block/grass_block_side_overlay. Only the name at the
     * call site differs from texture.
     */
    private static class_2960 overlay(String reference) {
        return texture(reference);
    }

    /**
     * Every reference passed to the helpers must contain a colon. The part before the first colon
     * becomes the namespace, and "block/" is put in front of the rest. Without a colon, indexOf
     * returns -1 and substring(0, -1) throws StringIndexOutOfBoundsException while register() is
     * running. Any colons after the first one stay in the path.
     */
    private static class_2960 texture(String reference) {
        int colon = reference.indexOf(':');
        // Worked example: for "minecraft:andesite" the colon is at index 9, so substring(0, 9)
        // gives "minecraft" and substring(10) gives "andesite". method_60655 therefore receives
        // "minecraft" and "block/andesite".
        return class_2960.method_60655(reference.substring(0, colon), "block/" + reference.substring(colon + 1));
    }

    @Nullable
    public class_2960 overlay() {
        return overlay;
    }
}
