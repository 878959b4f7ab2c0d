/*
 * Creates one slab block and item for each of a fixed list of host blocks, drawn from Minecraft's
 * own blocks and from ModBlocks, and keeps what it made for later lookups. register() walks the
 * list once and calls add for each host. add derives the slab id, drop key and block settings from
 * the host, picks an oxidizing or plain slab class from the host's runtime type, then appends to
 * two static lists and records the pair in Cuts. That shared state feeds everything else: ENTRIES
 * backs entries(), SLABS backs tabOrder() by position, and Cuts backs slabOf(), so none of them
 * reflect these slabs until register() has run. The uniform, column, stacked and texture helpers
 * turn "namespace:name" strings into the BlockFaces stored with each record.
 */
package net.priledor.luminamod.block.custom.slab;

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
import net.minecraft.class_52;
import net.minecraft.class_5321;
import net.minecraft.class_5955;
import net.minecraft.class_7923;
import net.minecraft.class_7924;
import net.priledor.luminamod.block.BlockFaces;
import net.priledor.luminamod.block.ModBlocks;
import net.priledor.luminamod.block.custom.cut.Cut;
import net.priledor.luminamod.block.custom.cut.CutTier;
import net.priledor.luminamod.block.custom.cut.CutTool;
import net.priledor.luminamod.block.custom.cut.Cuts;

/**
 * Each record ties a registered slab to the host it copies and to data that users of entries()
 * read: the face textures, the cutting tool and tier, and the tinted flag. In this file those four
 * values are only stored, never consulted, and records are created only inside add, one per host,
 * after the slab is registered. In the list below tinted is true only for the leaf hosts, and even
 * there azalea_leaves and flowering_azalea_leaves pass false.
 */
public record HostSlabs(class_2248 slab, class_2248 host, BlockFaces faces, CutTool tool,
                        CutTier tier, boolean tinted) {

    /**
     * Records in registration order, appended only by add. Because register() tests this list for
     * emptiness, it also acts as the run-once flag, and nothing in this file ever removes from it.
     */
    private static final List<HostSlabs> ENTRIES = new ArrayList<>();
    /**
     * The slab blocks alone, kept in the same order as ENTRIES: every add appends to both lists in
     * the same call, so SLABS.get(i) is the same block as ENTRIES.get(i).slab(). tabOrder() reads
     * this list purely by index.
     */
    private static final List<class_2248> SLABS = new ArrayList<>();

    /**
     * List.copyOf gives an unmodifiable snapshot, so callers cannot add to the registry list, and
     * a snapshot taken before register() stays empty even after registration fills ENTRIES.
     */
    public static List<HostSlabs> entries() {
        return List.copyOf(ENTRIES);
    }

    /**
     * Get the slab variant of the given block
     *
     * @param host the host block
     * @return the slab variant of the host block
     */
    public static class_2248 slabOf(class_2248 host) {
        // The lookup goes through Cuts under the SLAB cut rather than through ENTRIES; add stores
        // each host and slab there with Cuts.record as its final step, so every host listed in
        // register() resolves here once register() has finished.
        return Cuts.pieceOf(host, Cut.SLAB);
    }

    /**
     * Adds 309 hosts in a fixed order: Minecraft blocks first, grouped by kind, then the mod's own
     * blocks. The order matters beyond readability, because tabOrder() addresses SLABS by
     * position; inserting, removing or moving one add call shifts every later index and changes
     * which slab each SLABS.get(n) there returns.
     */
    public static void register() {
        // ENTRIES gains its first element inside the first add call, so this check passes only
        // before any host has been added; a second call returns here instead of registering the
        // same ids again.
        if (!ENTRIES.isEmpty())
            return; // Guard against double registration.

        // Single-texture hosts use uniform, which puts one texture id on every face;
        // "minecraft:calcite" becomes minecraft:block/calcite on sides, top and bottom. Calcite is
        // index 0 in SLABS and the first slab tabOrder() lists.
        add(class_2246.field_27114, "calcite", uniform("minecraft:calcite"), CutTool.PICKAXE, CutTier.ANY, false);
        // Index 1. tabOrder() places ModBlocks.CRACKED_STONE_BRICK_SLAB after index 3
        // (chiseled_tuff_bricks) and before index 4 (dripstone_block), so the ModBlocks slab sits
        // among these hosts without being part of the list.
        add(class_2246.field_10552, "chiseled_stone_bricks", uniform("minecraft:chiseled_stone_bricks"), CutTool.PICKAXE, CutTier.ANY, false);
        // column gives the sides the first texture and reuses the second for both top and bottom,
        // so this slab shows minecraft:block/chiseled_tuff on its sides and
        // minecraft:block/chiseled_tuff_top on both ends.
        add(class_2246.field_47034, "chiseled_tuff", column("minecraft:chiseled_tuff", "minecraft:chiseled_tuff_top"), CutTool.PICKAXE, CutTier.ANY, false);
        add(class_2246.field_47039, "chiseled_tuff_bricks", column("minecraft:chiseled_tuff_bricks", "minecraft:chiseled_tuff_bricks_top"), CutTool.PICKAXE, CutTier.ANY, false);
        add(class_2246.field_28049, "dripstone_block", uniform("minecraft:dripstone_block"), CutTool.PICKAXE, CutTier.ANY, false);
        add(class_2246.field_10471, "end_stone", uniform("minecraft:end_stone"), CutTool.PICKAXE, CutTier.ANY, false);
        // The first host given CutTool.NONE. Whatever its light level, settingsFrom copies it from
        // the host's default state into every state of the slab.
        add(class_2246.field_10171, "glowstone", uniform("minecraft:glowstone"), CutTool.NONE, CutTier.ANY, false);
        // The infested hosts are distinct blocks but pass the texture of their plain counterpart,
        // so both slabs look alike; the id still comes from hostName, so each infested slab is
        // registered under its own id.
        add(class_2246.field_10176, "infested_chiseled_stone_bricks", uniform("minecraft:chiseled_stone_bricks"), CutTool.PICKAXE, CutTier.ANY, false);
        add(class_2246.field_10100, "infested_cracked_stone_bricks", uniform("minecraft:cracked_stone_bricks"), CutTool.PICKAXE, CutTier.ANY, false);
        // The lodestone textures carry explicit _side and _top suffixes, unlike chiseled_tuff
        // above, so the string passed to column must match the texture name exactly; the hostName
        // is not used to build it.
        add(class_2246.field_23261, "lodestone", column("minecraft:lodestone_side", "minecraft:lodestone_top"), CutTool.PICKAXE, CutTier.ANY, false);

        // The deepslate group starts at index 10; the uniform entries here use a single texture,
        // while deepslate itself needs column for its separate top.
        add(class_2246.field_28904, "chiseled_deepslate", uniform("minecraft:chiseled_deepslate"), CutTool.PICKAXE, CutTier.ANY, false);
        add(class_2246.field_29222, "cracked_deepslate_bricks", uniform("minecraft:cracked_deepslate_bricks"), CutTool.PICKAXE, CutTier.ANY, false);
        add(class_2246.field_29223, "cracked_deepslate_tiles", uniform("minecraft:cracked_deepslate_tiles"), CutTool.PICKAXE, CutTier.ANY, false);
        add(class_2246.field_28888, "deepslate", column("minecraft:deepslate", "minecraft:deepslate_top"), CutTool.PICKAXE, CutTier.ANY, false);
        // Shares both textures with the plain deepslate entry above it; only hostName, and with it
        // the registered id, differs.
        add(class_2246.field_29224, "infested_deepslate", column("minecraft:deepslate", "minecraft:deepslate_top"), CutTool.PICKAXE, CutTier.ANY, false);

        // The chiseled sandstone hosts pair a chiseled side texture with the plain sandstone top
        // texture on both ends, so the ends need not carry the host's own name.
        add(class_2246.field_10117, "chiseled_red_sandstone", column("minecraft:chiseled_red_sandstone", "minecraft:red_sandstone_top"), CutTool.PICKAXE, CutTier.ANY, false);
        add(class_2246.field_10292, "chiseled_sandstone", column("minecraft:chiseled_sandstone", "minecraft:sandstone_top"), CutTool.PICKAXE, CutTier.ANY, false);
        add(class_2246.field_10044, "chiseled_quartz_block", column("minecraft:chiseled_quartz_block", "minecraft:chiseled_quartz_block_top"), CutTool.PICKAXE, CutTier.ANY, false);
        add(class_2246.field_23868, "quartz_bricks", uniform("minecraft:quartz_bricks"), CutTool.PICKAXE, CutTier.ANY, false);
        // quartz_pillar is the last of the five entries in this group, index 19; the Nether group
        // that follows begins at index 20 with basalt.
        add(class_2246.field_10437, "quartz_pillar", column("minecraft:quartz_pillar", "minecraft:quartz_pillar_top"), CutTool.PICKAXE, CutTier.ANY, false);

        // Basalt uses _side and _top textures through column; the same pattern repeats for
        // polished_basalt further down.
        add(class_2246.field_22091, "basalt", column("minecraft:basalt_side", "minecraft:basalt_top"), CutTool.PICKAXE, CutTier.ANY, false);
        add(class_2246.field_23866, "chiseled_nether_bricks", uniform("minecraft:chiseled_nether_bricks"), CutTool.PICKAXE, CutTier.ANY, false);
        add(class_2246.field_23876, "chiseled_polished_blackstone", uniform("minecraft:chiseled_polished_blackstone"), CutTool.PICKAXE, CutTier.ANY, false);
        add(class_2246.field_23867, "cracked_nether_bricks", uniform("minecraft:cracked_nether_bricks"), CutTool.PICKAXE, CutTier.ANY, false);
        add(class_2246.field_23875, "cracked_polished_blackstone_bricks", uniform("minecraft:cracked_polished_blackstone_bricks"), CutTool.PICKAXE, CutTier.ANY, false);
        // stacked takes side, top and bottom separately, so this slab shows the nylium side, the
        // nylium top, and netherrack underneath. Together with warped_nylium below, these are the
        // only Minecraft hosts built with stacked.
        add(class_2246.field_22120, "crimson_nylium", stacked("minecraft:crimson_nylium_side", "minecraft:crimson_nylium", "minecraft:netherrack"), CutTool.PICKAXE, CutTier.ANY, false);
        add(class_2246.field_23880, "gilded_blackstone", uniform("minecraft:gilded_blackstone"), CutTool.PICKAXE, CutTier.ANY, false);
        // The texture string need not match hostName: "minecraft:magma" becomes
        // minecraft:block/magma while the slab id is still derived from "magma_block".
        add(class_2246.field_10092, "magma_block", uniform("minecraft:magma"), CutTool.PICKAXE, CutTier.ANY, false);
        // The first host given CutTool.HOE; shroomlight and warped_wart_block in this group take
        // HOE as well.
        add(class_2246.field_10541, "nether_wart_block", uniform("minecraft:nether_wart_block"), CutTool.HOE, CutTier.ANY, false);
        add(class_2246.field_10515, "netherrack", uniform("minecraft:netherrack"), CutTool.PICKAXE, CutTier.ANY, false);
        add(class_2246.field_23151, "polished_basalt", column("minecraft:polished_basalt_side", "minecraft:polished_basalt_top"), CutTool.PICKAXE, CutTier.ANY, false);
        add(class_2246.field_22122, "shroomlight", uniform("minecraft:shroomlight"), CutTool.HOE, CutTier.ANY, false);
        add(class_2246.field_29032, "smooth_basalt", uniform("minecraft:smooth_basalt"), CutTool.PICKAXE, CutTier.ANY, false);
        // soul_sand and soul_soil take CutTool.SHOVEL; all other hosts in this group use PICKAXE
        // apart from those noted.
        add(class_2246.field_10114, "soul_sand", uniform("minecraft:soul_sand"), CutTool.SHOVEL, CutTier.ANY, false);
        add(class_2246.field_22090, "soul_soil", uniform("minecraft:soul_soil"), CutTool.SHOVEL, CutTier.ANY, false);
        add(class_2246.field_22113, "warped_nylium", stacked("minecraft:warped_nylium_side", "minecraft:warped_nylium", "minecraft:netherrack"), CutTool.PICKAXE, CutTier.ANY, false);
        add(class_2246.field_22115, "warped_wart_block", uniform("minecraft:warped_wart_block"), CutTool.HOE, CutTier.ANY, false);

        // The tiers used across the list are ANY, STONE, IRON and DIAMOND; crying_obsidian,
        // obsidian, ancient_debris and netherite_block are the only hosts given DIAMOND.
        add(class_2246.field_22423, "crying_obsidian", uniform("minecraft:crying_obsidian"), CutTool.PICKAXE, CutTier.DIAMOND, false);
        add(class_2246.field_10540, "obsidian", uniform("minecraft:obsidian"), CutTool.PICKAXE, CutTier.DIAMOND, false);
        add(class_2246.field_10505, "purpur_pillar", column("minecraft:purpur_pillar", "minecraft:purpur_pillar_top"), CutTool.PICKAXE, CutTier.ANY, false);
        // sea_lantern ends this group at index 40; tabOrder() inserts ModBlocks.PACKED_MUD_SLAB
        // right after it, before ancient_debris at index 41.
        add(class_2246.field_10174, "sea_lantern", uniform("minecraft:sea_lantern"), CutTool.NONE, CutTier.ANY, false);

        // Index 41. tabOrder() threads ModBlocks ore slabs between the ores that follow, for
        // example ModBlocks.COAL_ORE_SLAB between ancient_debris (41) and copper_ore (42).
        add(class_2246.field_22109, "ancient_debris", column("minecraft:ancient_debris_side", "minecraft:ancient_debris_top"), CutTool.PICKAXE, CutTier.DIAMOND, false);
        // Stone-tier ores here take STONE, while the diamond, emerald and gold ores below take
        // IRON; nether_gold_ore and nether_quartz_ore stay at ANY.
        add(class_2246.field_27120, "copper_ore", uniform("minecraft:copper_ore"), CutTool.PICKAXE, CutTier.STONE, false);
        add(class_2246.field_29221, "deepslate_copper_ore", uniform("minecraft:deepslate_copper_ore"), CutTool.PICKAXE, CutTier.STONE, false);
        add(class_2246.field_29029, "deepslate_diamond_ore", uniform("minecraft:deepslate_diamond_ore"), CutTool.PICKAXE, CutTier.IRON, false);
        add(class_2246.field_29220, "deepslate_emerald_ore", uniform("minecraft:deepslate_emerald_ore"), CutTool.PICKAXE, CutTier.IRON, false);
        add(class_2246.field_29026, "deepslate_gold_ore", uniform("minecraft:deepslate_gold_ore"), CutTool.PICKAXE, CutTier.IRON, false);
        add(class_2246.field_29028, "deepslate_lapis_ore", uniform("minecraft:deepslate_lapis_ore"), CutTool.PICKAXE, CutTier.STONE, false);
        add(class_2246.field_10442, "diamond_ore", uniform("minecraft:diamond_ore"), CutTool.PICKAXE, CutTier.IRON, false);
        add(class_2246.field_10013, "emerald_ore", uniform("minecraft:emerald_ore"), CutTool.PICKAXE, CutTier.IRON, false);
        add(class_2246.field_10571, "gold_ore", uniform("minecraft:gold_ore"), CutTool.PICKAXE, CutTier.IRON, false);
        add(class_2246.field_10090, "lapis_ore", uniform("minecraft:lapis_ore"), CutTool.PICKAXE, CutTier.STONE, false);
        add(class_2246.field_23077, "nether_gold_ore", uniform("minecraft:nether_gold_ore"), CutTool.PICKAXE, CutTier.ANY, false);
        add(class_2246.field_10213, "nether_quartz_ore", uniform("minecraft:nether_quartz_ore"), CutTool.PICKAXE, CutTier.ANY, false);
        // The copper group runs to index 78. add decides per host whether to build an
        // OxidizableHostSlabBlock by checking the host's runtime type, so no flag in these calls
        // chooses the slab class.
        add(class_2246.field_47057, "chiseled_copper", uniform("minecraft:chiseled_copper"), CutTool.PICKAXE, CutTier.STONE, false);
        add(class_2246.field_27119, "copper_block", uniform("minecraft:copper_block"), CutTool.PICKAXE, CutTier.STONE, false);
        add(class_2246.field_47064, "copper_grate", uniform("minecraft:copper_grate"), CutTool.PICKAXE, CutTier.STONE, false);
        add(class_2246.field_47056, "exposed_chiseled_copper", uniform("minecraft:exposed_chiseled_copper"), CutTool.PICKAXE, CutTier.STONE, false);
        add(class_2246.field_27118, "exposed_copper", uniform("minecraft:exposed_copper"), CutTool.PICKAXE, CutTier.STONE, false);
        add(class_2246.field_47065, "exposed_copper_grate", uniform("minecraft:exposed_copper_grate"), CutTool.PICKAXE, CutTier.STONE, false);
        add(class_2246.field_47054, "oxidized_chiseled_copper", uniform("minecraft:oxidized_chiseled_copper"), CutTool.PICKAXE, CutTier.STONE, false);
        add(class_2246.field_27116, "oxidized_copper", uniform("minecraft:oxidized_copper"), CutTool.PICKAXE, CutTier.STONE, false);
        add(class_2246.field_47067, "oxidized_copper_grate", uniform("minecraft:oxidized_copper_grate"), CutTool.PICKAXE, CutTier.STONE, false);
        add(class_2246.field_33509, "raw_copper_block", uniform("minecraft:raw_copper_block"), CutTool.PICKAXE, CutTier.STONE, false);
        // Waxed hosts reuse the texture of the unwaxed block with the same oxidation stage, so the
        // waxed and unwaxed slabs differ in id and in the host they copy settings from, not in
        // look.
        add(class_2246.field_47061, "waxed_chiseled_copper", uniform("minecraft:chiseled_copper"), CutTool.PICKAXE, CutTier.STONE, false);
        add(class_2246.field_27133, "waxed_copper_block", uniform("minecraft:copper_block"), CutTool.PICKAXE, CutTier.STONE, false);
        add(class_2246.field_47068, "waxed_copper_grate", uniform("minecraft:copper_grate"), CutTool.PICKAXE, CutTier.STONE, false);
        add(class_2246.field_47060, "waxed_exposed_chiseled_copper", uniform("minecraft:exposed_chiseled_copper"), CutTool.PICKAXE, CutTier.STONE, false);
        add(class_2246.field_27135, "waxed_exposed_copper", uniform("minecraft:exposed_copper"), CutTool.PICKAXE, CutTier.STONE, false);
        add(class_2246.field_47069, "waxed_exposed_copper_grate", uniform("minecraft:exposed_copper_grate"), CutTool.PICKAXE, CutTier.STONE, false);
        add(class_2246.field_47058, "waxed_oxidized_chiseled_copper", uniform("minecraft:oxidized_chiseled_copper"), CutTool.PICKAXE, CutTier.STONE, false);
        add(class_2246.field_33407, "waxed_oxidized_copper", uniform("minecraft:oxidized_copper"), CutTool.PICKAXE, CutTier.STONE, false);
        add(class_2246.field_47071, "waxed_oxidized_copper_grate", uniform("minecraft:oxidized_copper_grate"), CutTool.PICKAXE, CutTier.STONE, false);
        add(class_2246.field_47059, "waxed_weathered_chiseled_copper", uniform("minecraft:weathered_chiseled_copper"), CutTool.PICKAXE, CutTier.STONE, false);
        add(class_2246.field_27134, "waxed_weathered_copper", uniform("minecraft:weathered_copper"), CutTool.PICKAXE, CutTier.STONE, false);
        add(class_2246.field_47070, "waxed_weathered_copper_grate", uniform("minecraft:weathered_copper_grate"), CutTool.PICKAXE, CutTier.STONE, false);
        add(class_2246.field_47055, "weathered_chiseled_copper", uniform("minecraft:weathered_chiseled_copper"), CutTool.PICKAXE, CutTier.STONE, false);
        add(class_2246.field_27117, "weathered_copper", uniform("minecraft:weathered_copper"), CutTool.PICKAXE, CutTier.STONE, false);
        add(class_2246.field_47066, "weathered_copper_grate", uniform("minecraft:weathered_copper_grate"), CutTool.PICKAXE, CutTier.STONE, false);

        // The storage-block group, indices 79 to 87. Tiers follow the host: diamond, emerald, gold
        // and raw gold take IRON, iron, lapis and raw iron take STONE, netherite DIAMOND.
        add(class_2246.field_10381, "coal_block", uniform("minecraft:coal_block"), CutTool.PICKAXE, CutTier.ANY, false);
        add(class_2246.field_10201, "diamond_block", uniform("minecraft:diamond_block"), CutTool.PICKAXE, CutTier.IRON, false);
        add(class_2246.field_10234, "emerald_block", uniform("minecraft:emerald_block"), CutTool.PICKAXE, CutTier.IRON, false);
        add(class_2246.field_10205, "gold_block", uniform("minecraft:gold_block"), CutTool.PICKAXE, CutTier.IRON, false);
        add(class_2246.field_10085, "iron_block", uniform("minecraft:iron_block"), CutTool.PICKAXE, CutTier.STONE, false);
        add(class_2246.field_10441, "lapis_block", uniform("minecraft:lapis_block"), CutTool.PICKAXE, CutTier.STONE, false);
        add(class_2246.field_22108, "netherite_block", uniform("minecraft:netherite_block"), CutTool.PICKAXE, CutTier.DIAMOND, false);
        add(class_2246.field_33510, "raw_gold_block", uniform("minecraft:raw_gold_block"), CutTool.PICKAXE, CutTier.IRON, false);
        add(class_2246.field_33508, "raw_iron_block", uniform("minecraft:raw_iron_block"), CutTool.PICKAXE, CutTier.STONE, false);

        // A single-entry group, index 88; it stands alone between the storage blocks and the wood
        // hosts.
        add(class_2246.field_27159, "amethyst_block", uniform("minecraft:amethyst_block"), CutTool.PICKAXE, CutTier.ANY, false);

        // Logs use column with a side texture and a _top texture for both ends, and every
        // wood-family host here takes CutTool.AXE.
        add(class_2246.field_10533, "acacia_log", column("minecraft:acacia_log", "minecraft:acacia_log_top"), CutTool.AXE, CutTier.ANY, false);
        // Wood variants pass the log side texture twice, so sides, top and bottom all become
        // minecraft:block/acacia_log; the same doubling is used for every _wood and _hyphae entry
        // below.
        add(class_2246.field_9999, "acacia_wood", column("minecraft:acacia_log", "minecraft:acacia_log"), CutTool.AXE, CutTier.ANY, false);
        add(class_2246.field_41072, "bamboo_block", column("minecraft:bamboo_block", "minecraft:bamboo_block_top"), CutTool.AXE, CutTier.ANY, false);
        add(class_2246.field_10511, "birch_log", column("minecraft:birch_log", "minecraft:birch_log_top"), CutTool.AXE, CutTier.ANY, false);
        add(class_2246.field_10307, "birch_wood", column("minecraft:birch_log", "minecraft:birch_log"), CutTool.AXE, CutTier.ANY, false);
        add(class_2246.field_42729, "cherry_log", column("minecraft:cherry_log", "minecraft:cherry_log_top"), CutTool.AXE, CutTier.ANY, false);
        add(class_2246.field_42733, "cherry_wood", column("minecraft:cherry_log", "minecraft:cherry_log"), CutTool.AXE, CutTier.ANY, false);
        // Hyphae follow the wood pattern with stem textures: minecraft:block/crimson_stem on all
        // faces, while crimson_stem below uses crimson_stem_top for its ends.
        add(class_2246.field_22505, "crimson_hyphae", column("minecraft:crimson_stem", "minecraft:crimson_stem"), CutTool.AXE, CutTier.ANY, false);
        add(class_2246.field_22118, "crimson_stem", column("minecraft:crimson_stem", "minecraft:crimson_stem_top"), CutTool.AXE, CutTier.ANY, false);
        add(class_2246.field_10010, "dark_oak_log", column("minecraft:dark_oak_log", "minecraft:dark_oak_log_top"), CutTool.AXE, CutTier.ANY, false);
        add(class_2246.field_10178, "dark_oak_wood", column("minecraft:dark_oak_log", "minecraft:dark_oak_log"), CutTool.AXE, CutTier.ANY, false);
        add(class_2246.field_10306, "jungle_log", column("minecraft:jungle_log", "minecraft:jungle_log_top"), CutTool.AXE, CutTier.ANY, false);
        add(class_2246.field_10303, "jungle_wood", column("minecraft:jungle_log", "minecraft:jungle_log"), CutTool.AXE, CutTier.ANY, false);
        add(class_2246.field_37545, "mangrove_log", column("minecraft:mangrove_log", "minecraft:mangrove_log_top"), CutTool.AXE, CutTier.ANY, false);
        add(class_2246.field_37549, "mangrove_wood", column("minecraft:mangrove_log", "minecraft:mangrove_log"), CutTool.AXE, CutTier.ANY, false);
        // mushroom_stem is the only wood-group host built with uniform rather than column.
        add(class_2246.field_10556, "mushroom_stem", uniform("minecraft:mushroom_stem"), CutTool.AXE, CutTier.ANY, false);
        add(class_2246.field_10431, "oak_log", column("minecraft:oak_log", "minecraft:oak_log_top"), CutTool.AXE, CutTier.ANY, false);
        add(class_2246.field_10126, "oak_wood", column("minecraft:oak_log", "minecraft:oak_log"), CutTool.AXE, CutTier.ANY, false);
        add(class_2246.field_10037, "spruce_log", column("minecraft:spruce_log", "minecraft:spruce_log_top"), CutTool.AXE, CutTier.ANY, false);
        add(class_2246.field_10155, "spruce_wood", column("minecraft:spruce_log", "minecraft:spruce_log"), CutTool.AXE, CutTier.ANY, false);
        // The stripped variants repeat the log and wood patterns with stripped_ texture names;
        // logs get a _top end, woods and hyphae reuse the side texture.
        add(class_2246.field_10622, "stripped_acacia_log", column("minecraft:stripped_acacia_log", "minecraft:stripped_acacia_log_top"), CutTool.AXE, CutTier.ANY, false);
        add(class_2246.field_10103, "stripped_acacia_wood", column("minecraft:stripped_acacia_log", "minecraft:stripped_acacia_log"), CutTool.AXE, CutTier.ANY, false);
        add(class_2246.field_41073, "stripped_bamboo_block", column("minecraft:stripped_bamboo_block", "minecraft:stripped_bamboo_block_top"), CutTool.AXE, CutTier.ANY, false);
        add(class_2246.field_10366, "stripped_birch_log", column("minecraft:stripped_birch_log", "minecraft:stripped_birch_log_top"), CutTool.AXE, CutTier.ANY, false);
        add(class_2246.field_10204, "stripped_birch_wood", column("minecraft:stripped_birch_log", "minecraft:stripped_birch_log"), CutTool.AXE, CutTier.ANY, false);
        add(class_2246.field_42732, "stripped_cherry_log", column("minecraft:stripped_cherry_log", "minecraft:stripped_cherry_log_top"), CutTool.AXE, CutTier.ANY, false);
        add(class_2246.field_42730, "stripped_cherry_wood", column("minecraft:stripped_cherry_log", "minecraft:stripped_cherry_log"), CutTool.AXE, CutTier.ANY, false);
        add(class_2246.field_22506, "stripped_crimson_hyphae", column("minecraft:stripped_crimson_stem", "minecraft:stripped_crimson_stem"), CutTool.AXE, CutTier.ANY, false);
        add(class_2246.field_22119, "stripped_crimson_stem", column("minecraft:stripped_crimson_stem", "minecraft:stripped_crimson_stem_top"), CutTool.AXE, CutTier.ANY, false);
        add(class_2246.field_10244, "stripped_dark_oak_log", column("minecraft:stripped_dark_oak_log", "minecraft:stripped_dark_oak_log_top"), CutTool.AXE, CutTier.ANY, false);
        add(class_2246.field_10374, "stripped_dark_oak_wood", column("minecraft:stripped_dark_oak_log", "minecraft:stripped_dark_oak_log"), CutTool.AXE, CutTier.ANY, false);
        add(class_2246.field_10254, "stripped_jungle_log", column("minecraft:stripped_jungle_log", "minecraft:stripped_jungle_log_top"), CutTool.AXE, CutTier.ANY, false);
        add(class_2246.field_10084, "stripped_jungle_wood", column("minecraft:stripped_jungle_log", "minecraft:stripped_jungle_log"), CutTool.AXE, CutTier.ANY, false);
        add(class_2246.field_37548, "stripped_mangrove_log", column("minecraft:stripped_mangrove_log", "minecraft:stripped_mangrove_log_top"), CutTool.AXE, CutTier.ANY, false);
        add(class_2246.field_37550, "stripped_mangrove_wood", column("minecraft:stripped_mangrove_log", "minecraft:stripped_mangrove_log"), CutTool.AXE, CutTier.ANY, false);
        add(class_2246.field_10519, "stripped_oak_log", column("minecraft:stripped_oak_log", "minecraft:stripped_oak_log_top"), CutTool.AXE, CutTier.ANY, false);
        add(class_2246.field_10250, "stripped_oak_wood", column("minecraft:stripped_oak_log", "minecraft:stripped_oak_log"), CutTool.AXE, CutTier.ANY, false);
        add(class_2246.field_10436, "stripped_spruce_log", column("minecraft:stripped_spruce_log", "minecraft:stripped_spruce_log_top"), CutTool.AXE, CutTier.ANY, false);
        add(class_2246.field_10558, "stripped_spruce_wood", column("minecraft:stripped_spruce_log", "minecraft:stripped_spruce_log"), CutTool.AXE, CutTier.ANY, false);
        add(class_2246.field_22504, "stripped_warped_hyphae", column("minecraft:stripped_warped_stem", "minecraft:stripped_warped_stem"), CutTool.AXE, CutTier.ANY, false);
        add(class_2246.field_22112, "stripped_warped_stem", column("minecraft:stripped_warped_stem", "minecraft:stripped_warped_stem_top"), CutTool.AXE, CutTier.ANY, false);
        add(class_2246.field_22503, "warped_hyphae", column("minecraft:warped_stem", "minecraft:warped_stem"), CutTool.AXE, CutTier.ANY, false);
        add(class_2246.field_22111, "warped_stem", column("minecraft:warped_stem", "minecraft:warped_stem_top"), CutTool.AXE, CutTier.ANY, false);

        // Leaf hosts take HOE and set tinted to true, the only entries in the list that do.
        add(class_2246.field_10098, "acacia_leaves", uniform("minecraft:acacia_leaves"), CutTool.HOE, CutTier.ANY, true);
        // azalea_leaves and flowering_azalea_leaves pass tinted false, unlike the other leaves in
        // this group.
        add(class_2246.field_28673, "azalea_leaves", uniform("minecraft:azalea_leaves"), CutTool.HOE, CutTier.ANY, false);
        add(class_2246.field_10539, "birch_leaves", uniform("minecraft:birch_leaves"), CutTool.HOE, CutTier.ANY, true);
        add(class_2246.field_42731, "cherry_leaves", uniform("minecraft:cherry_leaves"), CutTool.HOE, CutTier.ANY, true);
        add(class_2246.field_10035, "dark_oak_leaves", uniform("minecraft:dark_oak_leaves"), CutTool.HOE, CutTier.ANY, true);
        add(class_2246.field_28674, "flowering_azalea_leaves", uniform("minecraft:flowering_azalea_leaves"), CutTool.HOE, CutTier.ANY, false);
        add(class_2246.field_10335, "jungle_leaves", uniform("minecraft:jungle_leaves"), CutTool.HOE, CutTier.ANY, true);
        add(class_2246.field_37551, "mangrove_leaves", uniform("minecraft:mangrove_leaves"), CutTool.HOE, CutTier.ANY, true);
        add(class_2246.field_10503, "oak_leaves", uniform("minecraft:oak_leaves"), CutTool.HOE, CutTier.ANY, true);
        add(class_2246.field_9988, "spruce_leaves", uniform("minecraft:spruce_leaves"), CutTool.HOE, CutTier.ANY, true);

        // The bookshelf's ends come from a different block's texture: sides
        // minecraft:block/bookshelf, top and bottom minecraft:block/oak_planks.
        add(class_2246.field_10504, "bookshelf", column("minecraft:bookshelf", "minecraft:oak_planks"), CutTool.AXE, CutTier.ANY, false);
        add(class_2246.field_10629, "brain_coral_block", uniform("minecraft:brain_coral_block"), CutTool.PICKAXE, CutTier.ANY, false);
        add(class_2246.field_10000, "bubble_coral_block", uniform("minecraft:bubble_coral_block"), CutTool.PICKAXE, CutTier.ANY, false);
        add(class_2246.field_10264, "dead_brain_coral_block", uniform("minecraft:dead_brain_coral_block"), CutTool.PICKAXE, CutTier.ANY, false);
        add(class_2246.field_10396, "dead_bubble_coral_block", uniform("minecraft:dead_bubble_coral_block"), CutTool.PICKAXE, CutTier.ANY, false);
        add(class_2246.field_10111, "dead_fire_coral_block", uniform("minecraft:dead_fire_coral_block"), CutTool.PICKAXE, CutTier.ANY, false);
        add(class_2246.field_10488, "dead_horn_coral_block", uniform("minecraft:dead_horn_coral_block"), CutTool.PICKAXE, CutTier.ANY, false);
        add(class_2246.field_10614, "dead_tube_coral_block", uniform("minecraft:dead_tube_coral_block"), CutTool.PICKAXE, CutTier.ANY, false);
        add(class_2246.field_10516, "fire_coral_block", uniform("minecraft:fire_coral_block"), CutTool.PICKAXE, CutTier.ANY, false);
        // Hay uses _side and _top textures through column and takes CutTool.HOE.
        add(class_2246.field_10359, "hay_block", column("minecraft:hay_block_side", "minecraft:hay_block_top"), CutTool.HOE, CutTier.ANY, false);
        // honeycomb_block is given CutTool.NONE, as are the glass, sea_lantern, glowstone and
        // froglight hosts.
        add(class_2246.field_21212, "honeycomb_block", uniform("minecraft:honeycomb_block"), CutTool.NONE, CutTier.ANY, false);
        add(class_2246.field_10464, "horn_coral_block", uniform("minecraft:horn_coral_block"), CutTool.PICKAXE, CutTier.ANY, false);
        // Index 154. tabOrder() places ModBlocks.MOSS_BLOCK_SLAB right after this melon slab and
        // before muddy_mangrove_roots at index 155.
        add(class_2246.field_46283, "melon", column("minecraft:melon_side", "minecraft:melon_top"), CutTool.AXE, CutTier.ANY, false);
        add(class_2246.field_37547, "muddy_mangrove_roots", column("minecraft:muddy_mangrove_roots_side", "minecraft:muddy_mangrove_roots_top"), CutTool.SHOVEL, CutTier.ANY, false);
        add(class_2246.field_10580, "brown_mushroom_block", uniform("minecraft:brown_mushroom_block"), CutTool.AXE, CutTier.ANY, false);
        add(class_2246.field_10240, "red_mushroom_block", uniform("minecraft:red_mushroom_block"), CutTool.AXE, CutTier.ANY, false);
        add(class_2246.field_46282, "pumpkin", column("minecraft:pumpkin_side", "minecraft:pumpkin_top"), CutTool.AXE, CutTier.ANY, false);
        add(class_2246.field_37568, "sculk", uniform("minecraft:sculk"), CutTool.HOE, CutTier.ANY, false);
        add(class_2246.field_10309, "tube_coral_block", uniform("minecraft:tube_coral_block"), CutTool.PICKAXE, CutTier.ANY, false);
        // Index 161. The texture string is "minecraft:snow", giving minecraft:block/snow. In
        // tabOrder() this slab follows the run of soil and ice slabs from ModBlocks and precedes
        // the wool slabs.
        add(class_2246.field_10491, "snow_block", uniform("minecraft:snow"), CutTool.SHOVEL, CutTier.ANY, false);

        // Sixteen glazed terracotta colours in the same colour order used for the plain
        // terracotta, concrete and stained glass lists; this group starts at index 162.
        add(class_2246.field_10595, "white_glazed_terracotta", uniform("minecraft:white_glazed_terracotta"), CutTool.PICKAXE, CutTier.ANY, false);
        add(class_2246.field_10052, "light_gray_glazed_terracotta", uniform("minecraft:light_gray_glazed_terracotta"), CutTool.PICKAXE, CutTier.ANY, false);
        add(class_2246.field_10220, "gray_glazed_terracotta", uniform("minecraft:gray_glazed_terracotta"), CutTool.PICKAXE, CutTier.ANY, false);
        add(class_2246.field_10501, "black_glazed_terracotta", uniform("minecraft:black_glazed_terracotta"), CutTool.PICKAXE, CutTier.ANY, false);
        add(class_2246.field_10004, "brown_glazed_terracotta", uniform("minecraft:brown_glazed_terracotta"), CutTool.PICKAXE, CutTier.ANY, false);
        add(class_2246.field_10383, "red_glazed_terracotta", uniform("minecraft:red_glazed_terracotta"), CutTool.PICKAXE, CutTier.ANY, false);
        add(class_2246.field_10280, "orange_glazed_terracotta", uniform("minecraft:orange_glazed_terracotta"), CutTool.PICKAXE, CutTier.ANY, false);
        add(class_2246.field_10096, "yellow_glazed_terracotta", uniform("minecraft:yellow_glazed_terracotta"), CutTool.PICKAXE, CutTier.ANY, false);
        add(class_2246.field_10046, "lime_glazed_terracotta", uniform("minecraft:lime_glazed_terracotta"), CutTool.PICKAXE, CutTier.ANY, false);
        add(class_2246.field_10475, "green_glazed_terracotta", uniform("minecraft:green_glazed_terracotta"), CutTool.PICKAXE, CutTier.ANY, false);
        add(class_2246.field_10078, "cyan_glazed_terracotta", uniform("minecraft:cyan_glazed_terracotta"), CutTool.PICKAXE, CutTier.ANY, false);
        add(class_2246.field_10345, "light_blue_glazed_terracotta", uniform("minecraft:light_blue_glazed_terracotta"), CutTool.PICKAXE, CutTier.ANY, false);
        add(class_2246.field_10550, "blue_glazed_terracotta", uniform("minecraft:blue_glazed_terracotta"), CutTool.PICKAXE, CutTier.ANY, false);
        add(class_2246.field_10426, "purple_glazed_terracotta", uniform("minecraft:purple_glazed_terracotta"), CutTool.PICKAXE, CutTier.ANY, false);
        add(class_2246.field_10538, "magenta_glazed_terracotta", uniform("minecraft:magenta_glazed_terracotta"), CutTool.PICKAXE, CutTier.ANY, false);
        add(class_2246.field_10567, "pink_glazed_terracotta", uniform("minecraft:pink_glazed_terracotta"), CutTool.PICKAXE, CutTier.ANY, false);
        // The plain coloured terracotta follows the glazed set in the same colour order, with
        // uncoloured terracotta last at index 194.
        add(class_2246.field_10611, "white_terracotta", uniform("minecraft:white_terracotta"), CutTool.PICKAXE, CutTier.ANY, false);
        add(class_2246.field_10590, "light_gray_terracotta", uniform("minecraft:light_gray_terracotta"), CutTool.PICKAXE, CutTier.ANY, false);
        add(class_2246.field_10349, "gray_terracotta", uniform("minecraft:gray_terracotta"), CutTool.PICKAXE, CutTier.ANY, false);
        add(class_2246.field_10626, "black_terracotta", uniform("minecraft:black_terracotta"), CutTool.PICKAXE, CutTier.ANY, false);
        add(class_2246.field_10123, "brown_terracotta", uniform("minecraft:brown_terracotta"), CutTool.PICKAXE, CutTier.ANY, false);
        add(class_2246.field_10328, "red_terracotta", uniform("minecraft:red_terracotta"), CutTool.PICKAXE, CutTier.ANY, false);
        add(class_2246.field_10184, "orange_terracotta", uniform("minecraft:orange_terracotta"), CutTool.PICKAXE, CutTier.ANY, false);
        add(class_2246.field_10143, "yellow_terracotta", uniform("minecraft:yellow_terracotta"), CutTool.PICKAXE, CutTier.ANY, false);
        add(class_2246.field_10014, "lime_terracotta", uniform("minecraft:lime_terracotta"), CutTool.PICKAXE, CutTier.ANY, false);
        add(class_2246.field_10526, "green_terracotta", uniform("minecraft:green_terracotta"), CutTool.PICKAXE, CutTier.ANY, false);
        add(class_2246.field_10235, "cyan_terracotta", uniform("minecraft:cyan_terracotta"), CutTool.PICKAXE, CutTier.ANY, false);
        add(class_2246.field_10325, "light_blue_terracotta", uniform("minecraft:light_blue_terracotta"), CutTool.PICKAXE, CutTier.ANY, false);
        add(class_2246.field_10409, "blue_terracotta", uniform("minecraft:blue_terracotta"), CutTool.PICKAXE, CutTier.ANY, false);
        add(class_2246.field_10570, "purple_terracotta", uniform("minecraft:purple_terracotta"), CutTool.PICKAXE, CutTier.ANY, false);
        add(class_2246.field_10015, "magenta_terracotta", uniform("minecraft:magenta_terracotta"), CutTool.PICKAXE, CutTier.ANY, false);
        add(class_2246.field_10444, "pink_terracotta", uniform("minecraft:pink_terracotta"), CutTool.PICKAXE, CutTier.ANY, false);
        add(class_2246.field_10415, "terracotta", uniform("minecraft:terracotta"), CutTool.PICKAXE, CutTier.ANY, false);

        // Sixteen concrete hosts, indices 195 to 210, all uniform and PICKAXE.
        add(class_2246.field_10107, "white_concrete", uniform("minecraft:white_concrete"), CutTool.PICKAXE, CutTier.ANY, false);
        add(class_2246.field_10172, "light_gray_concrete", uniform("minecraft:light_gray_concrete"), CutTool.PICKAXE, CutTier.ANY, false);
        add(class_2246.field_10038, "gray_concrete", uniform("minecraft:gray_concrete"), CutTool.PICKAXE, CutTier.ANY, false);
        add(class_2246.field_10458, "black_concrete", uniform("minecraft:black_concrete"), CutTool.PICKAXE, CutTier.ANY, false);
        add(class_2246.field_10439, "brown_concrete", uniform("minecraft:brown_concrete"), CutTool.PICKAXE, CutTier.ANY, false);
        add(class_2246.field_10058, "red_concrete", uniform("minecraft:red_concrete"), CutTool.PICKAXE, CutTier.ANY, false);
        add(class_2246.field_10210, "orange_concrete", uniform("minecraft:orange_concrete"), CutTool.PICKAXE, CutTier.ANY, false);
        add(class_2246.field_10542, "yellow_concrete", uniform("minecraft:yellow_concrete"), CutTool.PICKAXE, CutTier.ANY, false);
        add(class_2246.field_10421, "lime_concrete", uniform("minecraft:lime_concrete"), CutTool.PICKAXE, CutTier.ANY, false);
        add(class_2246.field_10367, "green_concrete", uniform("minecraft:green_concrete"), CutTool.PICKAXE, CutTier.ANY, false);
        add(class_2246.field_10308, "cyan_concrete", uniform("minecraft:cyan_concrete"), CutTool.PICKAXE, CutTier.ANY, false);
        add(class_2246.field_10242, "light_blue_concrete", uniform("minecraft:light_blue_concrete"), CutTool.PICKAXE, CutTier.ANY, false);
        add(class_2246.field_10011, "blue_concrete", uniform("minecraft:blue_concrete"), CutTool.PICKAXE, CutTier.ANY, false);
        add(class_2246.field_10206, "purple_concrete", uniform("minecraft:purple_concrete"), CutTool.PICKAXE, CutTier.ANY, false);
        add(class_2246.field_10585, "magenta_concrete", uniform("minecraft:magenta_concrete"), CutTool.PICKAXE, CutTier.ANY, false);
        add(class_2246.field_10434, "pink_concrete", uniform("minecraft:pink_concrete"), CutTool.PICKAXE, CutTier.ANY, false);

        // Plain glass, then sixteen stained glass colours, then tinted_glass, indices 211 to 228,
        // all with CutTool.NONE.
        add(class_2246.field_10033, "glass", uniform("minecraft:glass"), CutTool.NONE, CutTier.ANY, false);
        add(class_2246.field_10087, "white_stained_glass", uniform("minecraft:white_stained_glass"), CutTool.NONE, CutTier.ANY, false);
        add(class_2246.field_9996, "light_gray_stained_glass", uniform("minecraft:light_gray_stained_glass"), CutTool.NONE, CutTier.ANY, false);
        add(class_2246.field_10555, "gray_stained_glass", uniform("minecraft:gray_stained_glass"), CutTool.NONE, CutTier.ANY, false);
        add(class_2246.field_9997, "black_stained_glass", uniform("minecraft:black_stained_glass"), CutTool.NONE, CutTier.ANY, false);
        add(class_2246.field_10073, "brown_stained_glass", uniform("minecraft:brown_stained_glass"), CutTool.NONE, CutTier.ANY, false);
        add(class_2246.field_10272, "red_stained_glass", uniform("minecraft:red_stained_glass"), CutTool.NONE, CutTier.ANY, false);
        add(class_2246.field_10227, "orange_stained_glass", uniform("minecraft:orange_stained_glass"), CutTool.NONE, CutTier.ANY, false);
        add(class_2246.field_10049, "yellow_stained_glass", uniform("minecraft:yellow_stained_glass"), CutTool.NONE, CutTier.ANY, false);
        add(class_2246.field_10157, "lime_stained_glass", uniform("minecraft:lime_stained_glass"), CutTool.NONE, CutTier.ANY, false);
        add(class_2246.field_10357, "green_stained_glass", uniform("minecraft:green_stained_glass"), CutTool.NONE, CutTier.ANY, false);
        add(class_2246.field_10248, "cyan_stained_glass", uniform("minecraft:cyan_stained_glass"), CutTool.NONE, CutTier.ANY, false);
        add(class_2246.field_10271, "light_blue_stained_glass", uniform("minecraft:light_blue_stained_glass"), CutTool.NONE, CutTier.ANY, false);
        add(class_2246.field_10060, "blue_stained_glass", uniform("minecraft:blue_stained_glass"), CutTool.NONE, CutTier.ANY, false);
        add(class_2246.field_10399, "purple_stained_glass", uniform("minecraft:purple_stained_glass"), CutTool.NONE, CutTier.ANY, false);
        add(class_2246.field_10574, "magenta_stained_glass", uniform("minecraft:magenta_stained_glass"), CutTool.NONE, CutTier.ANY, false);
        add(class_2246.field_10317, "pink_stained_glass", uniform("minecraft:pink_stained_glass"), CutTool.NONE, CutTier.ANY, false);
        // The record's tinted flag is false here, so that flag does not follow the host's name.
        add(class_2246.field_27115, "tinted_glass", uniform("minecraft:tinted_glass"), CutTool.NONE, CutTier.ANY, false);

        // Froglights use _side and _top textures through column and take CutTool.NONE; bone_block
        // below uses the same column pattern with PICKAXE.
        add(class_2246.field_37572, "ochre_froglight", column("minecraft:ochre_froglight_side", "minecraft:ochre_froglight_top"), CutTool.NONE, CutTier.ANY, false);
        add(class_2246.field_37574, "pearlescent_froglight", column("minecraft:pearlescent_froglight_side", "minecraft:pearlescent_froglight_top"), CutTool.NONE, CutTier.ANY, false);
        add(class_2246.field_37573, "verdant_froglight", column("minecraft:verdant_froglight_side", "minecraft:verdant_froglight_top"), CutTool.NONE, CutTier.ANY, false);
        add(class_2246.field_10166, "bone_block", column("minecraft:bone_block_side", "minecraft:bone_block_top"), CutTool.PICKAXE, CutTier.ANY, false);

        // Lumina custom host slabs.
        add(ModBlocks.INPURE_AURIUM_BLOCK, "inpure_aurium_block", uniform("luminamod:crystal/aurium_crystal/inpure_aurium_block"), CutTool.PICKAXE, CutTier.ANY, false);
        // Textures in the luminamod namespace keep their subfolders:
        // "luminamod:crystal/aurium_crystal/molten_aurium_block" becomes
        // luminamod:block/crystal/aurium_crystal/molten_aurium_block.
        add(ModBlocks.MOLTEN_AURIUM_BLOCK, "molten_aurium_block", uniform("luminamod:crystal/aurium_crystal/molten_aurium_block"), CutTool.PICKAXE, CutTier.ANY, false);
        add(ModBlocks.STAMPED_AURIUM_BLOCK, "stamped_aurium_block", uniform("luminamod:crystal/aurium_crystal/stamped_aurium_block"), CutTool.PICKAXE, CutTier.ANY, false);
        add(ModBlocks.PURE_AURIUM_BLOCK, "pure_aurium_block", uniform("luminamod:crystal/aurium_crystal/pure_aurium_block"), CutTool.PICKAXE, CutTier.ANY, false);
        add(ModBlocks.AURIUM_CRYSTALSTONE, "aurium_crystalstone", uniform("luminamod:crystal/aurium_crystal/aurium_crystalstone"), CutTool.PICKAXE, CutTier.ANY, false);
        add(ModBlocks.GAIA_CRYSTAL_BLOCK, "gaia_crystal_block", uniform("luminamod:crystal/gaia_crystal/gaia_crystal_block"), CutTool.PICKAXE, CutTier.ANY, false);
        add(ModBlocks.MOLTEN_GAIA_CRYSTAL, "molten_gaia_crystal", uniform("luminamod:crystal/gaia_crystal/molten_gaia_crystal"), CutTool.PICKAXE, CutTier.ANY, false);
        add(ModBlocks.STAMPED_GAIA_CRYSTAL, "stamped_gaia_crystal", uniform("luminamod:crystal/gaia_crystal/stamped_gaia_crystal"), CutTool.PICKAXE, CutTier.ANY, false);
        add(ModBlocks.GAIA_CRYSTALSTONE, "gaia_crystalstone", uniform("luminamod:crystal/gaia_crystal/gaia_crystalstone"), CutTool.PICKAXE, CutTier.ANY, false);
        add(ModBlocks.GLACIUM_CRYSTAL_BLOCK, "glacium_crystal_block", uniform("luminamod:crystal/glacium_crystal/glacium_crystal_block"), CutTool.PICKAXE, CutTier.ANY, false);
        add(ModBlocks.MOLTEN_GLACIUM_CRYSTAL, "molten_glacium_crystal", uniform("luminamod:crystal/glacium_crystal/molten_glacium_crystal"), CutTool.PICKAXE, CutTier.ANY, false);
        add(ModBlocks.STAMPED_GLACIUM_CRYSTAL, "stamped_glacium_crystal", uniform("luminamod:crystal/glacium_crystal/stamped_glacium_crystal"), CutTool.PICKAXE, CutTier.ANY, false);
        add(ModBlocks.GLACIUM_CRYSTALSTONE, "glacium_crystalstone", uniform("luminamod:crystal/glacium_crystal/glacium_crystalstone"), CutTool.PICKAXE, CutTier.ANY, false);
        add(ModBlocks.NOCTIS_CRYSTAL_BLOCK, "noctis_crystal_block", uniform("luminamod:crystal/noctis_crystal/noctis_crystal_block"), CutTool.PICKAXE, CutTier.ANY, false);
        add(ModBlocks.MOLTEN_NOCTIS_CRYSTAL, "molten_noctis_crystal", uniform("luminamod:crystal/noctis_crystal/molten_noctis_crystal"), CutTool.PICKAXE, CutTier.ANY, false);
        add(ModBlocks.STAMPED_NOCTIS_CRYSTAL, "stamped_noctis_crystal", uniform("luminamod:crystal/noctis_crystal/stamped_noctis_crystal"), CutTool.PICKAXE, CutTier.ANY, false);
        add(ModBlocks.NOCTIS_CRYSTALSTONE, "noctis_crystalstone", uniform("luminamod:crystal/noctis_crystal/noctis_crystalstone"), CutTool.PICKAXE, CutTier.ANY, false);
        add(ModBlocks.SOLSTRAL_CRYSTAL_BLOCK, "solstral_crystal_block", uniform("luminamod:crystal/solstral_crystal/solstral_crystal_block"), CutTool.PICKAXE, CutTier.ANY, false);
        add(ModBlocks.MOLTEN_SOLSTRAL_CRYSTAL, "molten_solstral_crystal", uniform("luminamod:crystal/solstral_crystal/molten_solstral_crystal"), CutTool.PICKAXE, CutTier.ANY, false);
        add(ModBlocks.STAMPED_SOLSTRAL_CRYSTAL, "stamped_solstral_crystal", uniform("luminamod:crystal/solstral_crystal/stamped_solstral_crystal"), CutTool.PICKAXE, CutTier.ANY, false);
        add(ModBlocks.SOLSTRAL_CRYSTALSTONE, "solstral_crystalstone", uniform("luminamod:crystal/solstral_crystal/solstral_crystalstone"), CutTool.PICKAXE, CutTier.ANY, false);
        add(ModBlocks.ZEPHYRIUM_CRYSTAL_BLOCK, "zephyrium_crystal_block", uniform("luminamod:crystal/zephyrium_crystal/zephyrium_crystal_block"), CutTool.PICKAXE, CutTier.ANY, false);
        add(ModBlocks.MOLTEN_ZEPHYRIUM_CRYSTAL, "molten_zephyrium_crystal", uniform("luminamod:crystal/zephyrium_crystal/molten_zephyrium_crystal"), CutTool.PICKAXE, CutTier.ANY, false);
        add(ModBlocks.STAMPED_ZEPHYRIUM_CRYSTAL, "stamped_zephyrium_crystal", uniform("luminamod:crystal/zephyrium_crystal/stamped_zephyrium_crystal"), CutTool.PICKAXE, CutTier.ANY, false);
        // The crystal group ends here at index 257, after six crystal families of four or five
        // entries each.
        add(ModBlocks.ZEPHYRIUM_CRYSTALSTONE, "zephyrium_crystalstone", uniform("luminamod:crystal/zephyrium_crystal/zephyrium_crystalstone"), CutTool.PICKAXE, CutTier.ANY, false);

        // The light glass hosts come from ModBlocks but reuse Minecraft stained glass textures;
        // their slab ids come from names such as "light_white_glass", so they never collide with
        // the stained glass slabs above.
        add(ModBlocks.LIGHT_WHITE_GLASS, "light_white_glass", uniform("minecraft:white_stained_glass"), CutTool.NONE, CutTier.ANY, false);
        add(ModBlocks.LIGHT_LIGHT_GRAY_GLASS, "light_light_gray_glass", uniform("minecraft:light_gray_stained_glass"), CutTool.NONE, CutTier.ANY, false);
        add(ModBlocks.LIGHT_GRAY_GLASS, "light_gray_glass", uniform("minecraft:gray_stained_glass"), CutTool.NONE, CutTier.ANY, false);
        add(ModBlocks.LIGHT_BLACK_GLASS, "light_black_glass", uniform("minecraft:black_stained_glass"), CutTool.NONE, CutTier.ANY, false);
        add(ModBlocks.LIGHT_BROWN_GLASS, "light_brown_glass", uniform("minecraft:brown_stained_glass"), CutTool.NONE, CutTier.ANY, false);
        add(ModBlocks.LIGHT_RED_GLASS, "light_red_glass", uniform("minecraft:red_stained_glass"), CutTool.NONE, CutTier.ANY, false);
        add(ModBlocks.LIGHT_ORANGE_GLASS, "light_orange_glass", uniform("minecraft:orange_stained_glass"), CutTool.NONE, CutTier.ANY, false);
        add(ModBlocks.LIGHT_YELLOW_GLASS, "light_yellow_glass", uniform("minecraft:yellow_stained_glass"), CutTool.NONE, CutTier.ANY, false);
        add(ModBlocks.LIGHT_LIME_GLASS, "light_lime_glass", uniform("minecraft:lime_stained_glass"), CutTool.NONE, CutTier.ANY, false);
        add(ModBlocks.LIGHT_GREEN_GLASS, "light_green_glass", uniform("minecraft:green_stained_glass"), CutTool.NONE, CutTier.ANY, false);
        add(ModBlocks.LIGHT_CYAN_GLASS, "light_cyan_glass", uniform("minecraft:cyan_stained_glass"), CutTool.NONE, CutTier.ANY, false);
        add(ModBlocks.LIGHT_LIGHT_BLUE_GLASS, "light_light_blue_glass", uniform("minecraft:light_blue_stained_glass"), CutTool.NONE, CutTier.ANY, false);
        add(ModBlocks.LIGHT_BLUE_GLASS, "light_blue_glass", uniform("minecraft:blue_stained_glass"), CutTool.NONE, CutTier.ANY, false);
        add(ModBlocks.LIGHT_PURPLE_GLASS, "light_purple_glass", uniform("minecraft:purple_stained_glass"), CutTool.NONE, CutTier.ANY, false);
        add(ModBlocks.LIGHT_MAGENTA_GLASS, "light_magenta_glass", uniform("minecraft:magenta_stained_glass"), CutTool.NONE, CutTier.ANY, false);
        add(ModBlocks.LIGHT_PINK_GLASS, "light_pink_glass", uniform("minecraft:pink_stained_glass"), CutTool.NONE, CutTier.ANY, false);

        // Floravium blocks.
        add(ModBlocks.FLORATHIS, "florathis", uniform("luminamod:precious_metals/florathis"), CutTool.PICKAXE, CutTier.ANY, false);
        // Floravium at index 275 follows florathis at index 274.
        add(ModBlocks.FLORAVIUM, "floravium", uniform("luminamod:precious_metals/floravium"), CutTool.PICKAXE, CutTier.ANY, false);

        // Spectronis ores and blocks.
        add(ModBlocks.DEEPSLATE_SPECTRONIS_ORE, "deepslate_spectronis_ore", uniform("luminamod:ores/deepslate_spectronis_ore"), CutTool.PICKAXE, CutTier.IRON, false);
        // A mod host with three distinct textures: sides
        // luminamod:block/precious_metals/spectronis_block_north, top ..._up, bottom ..._down.
        add(ModBlocks.SPECTRONIS_BLOCK, "spectronis_block", stacked("luminamod:precious_metals/spectronis_block_north", "luminamod:precious_metals/spectronis_block_up", "luminamod:precious_metals/spectronis_block_down"), CutTool.PICKAXE, CutTier.ANY, false);
        // Index 278, the last index before the Crytherium set; tabOrder() inserts
        // ModBlocks.CRYTHERIUM_SLAB between this slab and crytherium_ore at index 279.
        add(ModBlocks.SPECTRONIS_ORE, "spectronis_ore", uniform("luminamod:ores/spectronis_ore"), CutTool.PICKAXE, CutTier.IRON, false);

        // Crytherium metal set.
        add(ModBlocks.CRYTHERIUM_ORE, "crytherium_ore", uniform("luminamod:ores/crytherium_ore"), CutTool.PICKAXE, CutTier.IRON, false);
        // Ore hosts in the metal sets take IRON, while the molten and raw blocks of each set take
        // ANY.
        add(ModBlocks.DEEPSLATE_CRYTHERIUM_ORE, "deepslate_crytherium_ore", uniform("luminamod:ores/deepslate_crytherium_ore"), CutTool.PICKAXE, CutTier.IRON, false);
        add(ModBlocks.MOLTEN_CRYTHERIUM, "molten_crytherium", uniform("luminamod:precious_metals/molten_crytherium"), CutTool.PICKAXE, CutTier.ANY, false);
        // Each metal set adds four hosts; tabOrder() places the set's own ModBlocks slab, such as
        // CRYTHERIUM_SLAB or IRYTHIUM_SLAB, next to that set's slabs.
        add(ModBlocks.RAW_CRYTHERIUM_BLOCK, "raw_crytherium_block", uniform("luminamod:precious_metals/raw_crytherium_block"), CutTool.PICKAXE, CutTier.ANY, false);

        // Irythium metal set.
        add(ModBlocks.DEEPSLATE_IRYTHIUM_ORE, "deepslate_irythium_ore", uniform("luminamod:ores/deepslate_irythium_ore"), CutTool.PICKAXE, CutTier.IRON, false);
        add(ModBlocks.IRYTHIUM_ORE, "irythium_ore", uniform("luminamod:ores/irythium_ore"), CutTool.PICKAXE, CutTier.IRON, false);
        add(ModBlocks.MOLTEN_IRYTHIUM, "molten_irythium", uniform("luminamod:precious_metals/molten_irythium"), CutTool.PICKAXE, CutTier.ANY, false);
        // Raw irythium block at index 286 ends its set; the Verdanite set follows from index 287
        // to 290.
        add(ModBlocks.RAW_IRYTHIUM_BLOCK, "raw_irythium_block", uniform("luminamod:precious_metals/raw_irythium_block"), CutTool.PICKAXE, CutTier.ANY, false);

        // Verdanite metal set.
        add(ModBlocks.DEEPSLATE_VERDANITE_ORE, "deepslate_verdanite_ore", uniform("luminamod:ores/deepslate_verdanite_ore"), CutTool.PICKAXE, CutTier.IRON, false);
        add(ModBlocks.MOLTEN_VERDANITE, "molten_verdanite", uniform("luminamod:precious_metals/molten_verdanite"), CutTool.PICKAXE, CutTier.ANY, false);
        add(ModBlocks.RAW_VERDANITE_BLOCK, "raw_verdanite_block", uniform("luminamod:precious_metals/raw_verdanite_block"), CutTool.PICKAXE, CutTier.ANY, false);
        // The Verdanite set ends here at index 290; tabOrder() places ModBlocks.VERDANITE_SLAB
        // after index 289 and before this verdanite ore slab.
        add(ModBlocks.VERDANITE_ORE, "verdanite_ore", uniform("luminamod:ores/verdanite_ore"), CutTool.PICKAXE, CutTier.IRON, false);

        // Oblivium metal set.
        add(ModBlocks.DEEPSLATE_OBLIVIUM_ORE, "deepslate_oblivium_ore", uniform("luminamod:ores/deepslate_oblivium_ore"), CutTool.PICKAXE, CutTier.IRON, false);
        add(ModBlocks.MOLTEN_OBLIVIUM, "molten_oblivium", uniform("luminamod:precious_metals/molten_oblivium"), CutTool.PICKAXE, CutTier.ANY, false);
        add(ModBlocks.OBLIVIUM_ORE, "oblivium_ore", uniform("luminamod:ores/oblivium_ore"), CutTool.PICKAXE, CutTier.IRON, false);
        // Oblivium set indices 291 to 294; ModBlocks.OBLIVIUM_SLAB follows index 292 in
        // tabOrder().
        add(ModBlocks.RAW_OBLIVIUM_BLOCK, "raw_oblivium_block", uniform("luminamod:precious_metals/raw_oblivium_block"), CutTool.PICKAXE, CutTier.ANY, false);

        // Toxenium metal set.
        add(ModBlocks.DEEPSLATE_TOXENIUM_ORE, "deepslate_toxenium_ore", uniform("luminamod:ores/deepslate_toxenium_ore"), CutTool.PICKAXE, CutTier.IRON, false);
        add(ModBlocks.MOLTEN_TOXENIUM, "molten_toxenium", uniform("luminamod:precious_metals/molten_toxenium"), CutTool.PICKAXE, CutTier.ANY, false);
        add(ModBlocks.RAW_TOXENIUM_BLOCK, "raw_toxenium_block", uniform("luminamod:precious_metals/raw_toxenium_block"), CutTool.PICKAXE, CutTier.ANY, false);
        // Toxenium set indices 295 to 298; ModBlocks.TOXENIUM_SLAB follows index 297 in
        // tabOrder().
        add(ModBlocks.TOXENIUM_ORE, "toxenium_ore", uniform("luminamod:ores/toxenium_ore"), CutTool.PICKAXE, CutTier.IRON, false);

        // Emberium metal set.
        add(ModBlocks.DEEPSLATE_EMBERIUM_ORE, "deepslate_emberium_ore", uniform("luminamod:ores/deepslate_emberium_ore"), CutTool.PICKAXE, CutTier.IRON, false);
        add(ModBlocks.EMBERIUM_ORE, "emberium_ore", uniform("luminamod:ores/emberium_ore"), CutTool.PICKAXE, CutTier.IRON, false);
        add(ModBlocks.MOLTEN_EMBERIUM, "molten_emberium", uniform("luminamod:precious_metals/molten_emberium"), CutTool.PICKAXE, CutTier.ANY, false);
        // Emberium set indices 299 to 302; ModBlocks.EMBERIUM_SLAB follows index 299 in
        // tabOrder().
        add(ModBlocks.RAW_EMBERIUM_BLOCK, "raw_emberium_block", uniform("luminamod:precious_metals/raw_emberium_block"), CutTool.PICKAXE, CutTier.ANY, false);

        // Building blocks.
        add(ModBlocks.COBBLED_ANDESITE, "cobbled_andesite", uniform("luminamod:building/cobbled_andesite"), CutTool.PICKAXE, CutTier.ANY, false);
        add(ModBlocks.COBBLED_DIORITE, "cobbled_diorite", uniform("luminamod:building/cobbled_diorite"), CutTool.PICKAXE, CutTier.ANY, false);
        add(ModBlocks.COBBLED_GRANITE, "cobbled_granite", uniform("luminamod:building/cobbled_granite"), CutTool.PICKAXE, CutTier.ANY, false);
        // After this index 306, molten_iron (307) and mossy_cobblestone_brick (308) are the last
        // two adds, and tabOrder() ends with SLABS.get(307) and SLABS.get(308), so a new host
        // appended after them is absent from the tab order until tabOrder() names its index.
        add(ModBlocks.COBBLESTONE_BRICK, "cobblestone_brick", uniform("luminamod:building/cobblestone_brick"), CutTool.PICKAXE, CutTier.ANY, false);

        // Iron precious metals.
        add(ModBlocks.MOLTEN_IRON, "molten_iron", uniform("luminamod:precious_metals/molten_iron"), CutTool.PICKAXE, CutTier.ANY, false);

        // More building blocks.
        add(ModBlocks.MOSSY_COBBLESTONE_BRICK, "mossy_cobblestone_brick", uniform("luminamod:building/mossy_cobblestone_brick"), CutTool.PICKAXE, CutTier.ANY, false);
    }

    // Registers the slab block and its item; oxidizable hosts get an oxidizable slab at the host's oxidation level.
    private static void add(class_2248 host, String hostName, BlockFaces faces, CutTool tool, CutTier tier, boolean tinted) {
        // The id depends only on Cut.SLAB and hostName, not on the host's own registry id or its
        // texture strings; two hosts sharing a texture, such as light_white_glass and
        // white_stained_glass, still get distinct ids.
        class_2960 id = Cut.SLAB.idFor(hostName);
        // The drop key is built from the same id with "blocks/" put in front of its path, and is
        // handed to the slab constructor in both branches below.
        class_5321<class_52> drops = class_5321.method_29179(class_7924.field_50079, id.method_45138("blocks/"));
        // The slab class is chosen by the host's runtime type; the pattern variable is bound only
        // in the oxidizable branch, where the host's oxidation level is read once here, so each
        // slab keeps the level of its host block. Both branches use the same settings and drop
        // key.
        class_2248 slab = class_2378.method_10230(class_7923.field_41175, id,
                host instanceof class_5955 oxidizable
                        ? new OxidizableHostSlabBlock(settingsFrom(host), host, drops, oxidizable.method_33622())
                        : new HostSlabBlock(settingsFrom(host), host, drops));
        // The item is registered under the same id as the block and wraps the block instance
        // returned by the block registration, so the block must be registered first; it gets a
        // fresh item settings object with no extra options.
        class_2378.method_10230(class_7923.field_41178, id, new class_1747(slab, new class_1792.class_1793()));
        // The record is appended only after both registrations returned; if either threw, neither
        // this list nor SLABS would gain an entry for the host.
        ENTRIES.add(new HostSlabs(slab, host, faces, tool, tier, tinted));
        // Must stay paired with the ENTRIES append above so that indices in SLABS and ENTRIES keep
        // matching.
        SLABS.add(slab);
        // Runs last, so slabOf finds only slabs whose block and item are both registered.
        Cuts.record(Cut.SLAB, host, slab);
    }

    /**
     * Starts from a copy of the host's settings and then overrides two values read from the host's
     * default state, so the slab matches the host's map colour and emitted light whatever the copy
     * carried.
     */
    private static class_4970.class_2251 settingsFrom(class_2248 host) {
        // Both overridden values come from the default state only; other states of the host play
        // no part.
        class_2680 hostState = host.method_9564();
        // The light level is read once into a local, so the lambda below captures a plain int
        // instead of querying the host each time.
        int light = hostState.method_26213();
        // The map colour is asked for with null for both world and position. The light lambda
        // ignores the state it is given, so every state of the slab reports the same value: a host
        // whose default state gives 12 yields 12 for each slab state.
        return class_4970.class_2251.method_9630(host).method_31710(hostState.method_26205(null, null)).method_9631(state -> light);
    }

    // ---- BlockFaces texture builders: "minecraft:name" -> block/name, "luminamod:path" -> block/path.

    private static BlockFaces uniform(String texture) {
        // One texture id is built and BlockFaces.uniform spreads it over every face.
        return BlockFaces.uniform(texture(texture));
    }

    /**
     * The end texture fills both the top and bottom positions of the BlockFaces constructor, whose
     * argument order is side, top, bottom, as stacked below shows.
     */
    private static BlockFaces column(String side, String end) {
        return new BlockFaces(texture(side), texture(end), texture(end));
    }

    /**
     * Each face gets its own texture; column is the special case in which top and bottom are
     * equal.
     */
    private static BlockFaces stacked(String side, String top, String bottom) {
        return new BlockFaces(texture(side), texture(top), texture(bottom));
    }

    /**
     * Turns "namespace:name" into an id in that namespace with "block/" put in front of the path.
     */
    private static class_2960 texture(String reference) {
        // The split is at the first colon; a reference without one makes indexOf return -1 and the
        // substring call below throws StringIndexOutOfBoundsException, aborting register() partway
        // through.
        int colon = reference.indexOf(':');
        // For "minecraft:crimson_nylium_side" the namespace is minecraft and the path
        // block/crimson_nylium_side; any later colon would stay in the path.
        return class_2960.method_60655(reference.substring(0, colon), "block/" + reference.substring(colon + 1));
    }

    /**
     * Creative-tab ordering of the HostSlabs slabs, interleaved with slabs defined in {@link ModBlocks}.
     */
    public static List<class_2248> tabOrder() {
        // Requires register() to have run: with SLABS empty, SLABS.get(0) throws
        // IndexOutOfBoundsException. The indices 0 to 308 cover all 309 adds exactly once, and
        // ModBlocks slabs are slotted between them, for example CRACKED_STONE_BRICK_SLAB between
        // chiseled_tuff_bricks (3) and dripstone_block (4). List.of returns an unmodifiable list.
        return List.of(SLABS.get(0), SLABS.get(1), SLABS.get(2), SLABS.get(3), ModBlocks.CRACKED_STONE_BRICK_SLAB, SLABS.get(4), SLABS.get(5), SLABS.get(6), SLABS.get(7), SLABS.get(8), SLABS.get(9), SLABS.get(10), SLABS.get(11), SLABS.get(12), SLABS.get(13), SLABS.get(14), SLABS.get(15), SLABS.get(16), SLABS.get(17), SLABS.get(18), SLABS.get(19), SLABS.get(20), SLABS.get(21), SLABS.get(22), SLABS.get(23), SLABS.get(24), SLABS.get(25), SLABS.get(26), SLABS.get(27), SLABS.get(28), SLABS.get(29), SLABS.get(30), SLABS.get(31), SLABS.get(32), SLABS.get(33), SLABS.get(34), SLABS.get(35), SLABS.get(36), SLABS.get(37), SLABS.get(38), SLABS.get(39), SLABS.get(40), ModBlocks.PACKED_MUD_SLAB, SLABS.get(41), ModBlocks.COAL_ORE_SLAB, SLABS.get(42), ModBlocks.DEEPSLATE_COAL_ORE_SLAB, SLABS.get(43), SLABS.get(44), SLABS.get(45), SLABS.get(46), ModBlocks.DEEPSLATE_IRON_ORE_SLAB, SLABS.get(47), SLABS.get(48), SLABS.get(49), SLABS.get(50), ModBlocks.IRON_ORE_SLAB, SLABS.get(51), SLABS.get(52), SLABS.get(53), SLABS.get(54), SLABS.get(55), SLABS.get(56), SLABS.get(57), SLABS.get(58), SLABS.get(59), SLABS.get(60), SLABS.get(61), SLABS.get(62), SLABS.get(63), SLABS.get(64), SLABS.get(65), SLABS.get(66), SLABS.get(67), SLABS.get(68), SLABS.get(69), SLABS.get(70), SLABS.get(71), SLABS.get(72), SLABS.get(73), SLABS.get(74), SLABS.get(75), SLABS.get(76), SLABS.get(77), SLABS.get(78), SLABS.get(79), SLABS.get(80), SLABS.get(81), SLABS.get(82), SLABS.get(83), SLABS.get(84), SLABS.get(85), SLABS.get(86), SLABS.get(87), SLABS.get(88), SLABS.get(89), SLABS.get(90), SLABS.get(91), SLABS.get(92), SLABS.get(93), SLABS.get(94), SLABS.get(95), SLABS.get(96), SLABS.get(97), SLABS.get(98), SLABS.get(99), SLABS.get(100), SLABS.get(101), SLABS.get(102), SLABS.get(103), SLABS.get(104), SLABS.get(105), SLABS.get(106), SLABS.get(107), SLABS.get(108), SLABS.get(109), SLABS.get(110), SLABS.get(111), SLABS.get(112), SLABS.get(113), SLABS.get(114), SLABS.get(115), SLABS.get(116), SLABS.get(117), SLABS.get(118), SLABS.get(119), SLABS.get(120), SLABS.get(121), SLABS.get(122), SLABS.get(123), SLABS.get(124), SLABS.get(125), SLABS.get(126), SLABS.get(127), SLABS.get(128), SLABS.get(129), SLABS.get(130), SLABS.get(131), SLABS.get(132), SLABS.get(133), SLABS.get(134), SLABS.get(135), SLABS.get(136), SLABS.get(137), SLABS.get(138), SLABS.get(139), SLABS.get(140), SLABS.get(141), SLABS.get(142), SLABS.get(143), SLABS.get(144), SLABS.get(145), SLABS.get(146), SLABS.get(147), SLABS.get(148), SLABS.get(149), SLABS.get(150), SLABS.get(151), SLABS.get(152), SLABS.get(153), SLABS.get(154), ModBlocks.MOSS_BLOCK_SLAB, SLABS.get(155), SLABS.get(156), SLABS.get(157), SLABS.get(158), SLABS.get(159), SLABS.get(160), ModBlocks.CLAY_SLAB, ModBlocks.COARSE_DIRT_SLAB, ModBlocks.DIRT_SLAB, ModBlocks.DIRT_PATH_SLAB, ModBlocks.GRASS_SLAB, ModBlocks.GRAVEL_SLAB, ModBlocks.BLUE_ICE_SLAB, ModBlocks.ICE_SLAB, ModBlocks.MUD_SLAB, ModBlocks.MYCELIUM_SLAB, ModBlocks.PACKED_ICE_SLAB, ModBlocks.PODZOL_SLAB, ModBlocks.ROOTED_DIRT_SLAB, ModBlocks.RED_SAND_SLAB, ModBlocks.SAND_SLAB, SLABS.get(161), ModBlocks.WHITE_WOOL_SLAB, ModBlocks.LIGHT_GRAY_WOOL_SLAB, ModBlocks.GRAY_WOOL_SLAB, ModBlocks.BLACK_WOOL_SLAB, ModBlocks.BROWN_WOOL_SLAB, ModBlocks.RED_WOOL_SLAB, ModBlocks.ORANGE_WOOL_SLAB, ModBlocks.YELLOW_WOOL_SLAB, ModBlocks.LIME_WOOL_SLAB, ModBlocks.GREEN_WOOL_SLAB, ModBlocks.CYAN_WOOL_SLAB, ModBlocks.LIGHT_BLUE_WOOL_SLAB, ModBlocks.BLUE_WOOL_SLAB, ModBlocks.PURPLE_WOOL_SLAB, ModBlocks.MAGENTA_WOOL_SLAB, ModBlocks.PINK_WOOL_SLAB, SLABS.get(162), SLABS.get(163), SLABS.get(164), SLABS.get(165), SLABS.get(166), SLABS.get(167), SLABS.get(168), SLABS.get(169), SLABS.get(170), SLABS.get(171), SLABS.get(172), SLABS.get(173), SLABS.get(174), SLABS.get(175), SLABS.get(176), SLABS.get(177), SLABS.get(178), SLABS.get(179), SLABS.get(180), SLABS.get(181), SLABS.get(182), SLABS.get(183), SLABS.get(184), SLABS.get(185), SLABS.get(186), SLABS.get(187), SLABS.get(188), SLABS.get(189), SLABS.get(190), SLABS.get(191), SLABS.get(192), SLABS.get(193), SLABS.get(194), SLABS.get(195), SLABS.get(196), SLABS.get(197), SLABS.get(198), SLABS.get(199), SLABS.get(200), SLABS.get(201), SLABS.get(202), SLABS.get(203), SLABS.get(204), SLABS.get(205), SLABS.get(206), SLABS.get(207), SLABS.get(208), SLABS.get(209), SLABS.get(210), SLABS.get(211), SLABS.get(212), SLABS.get(213), SLABS.get(214), SLABS.get(215), SLABS.get(216), SLABS.get(217), SLABS.get(218), SLABS.get(219), SLABS.get(220), SLABS.get(221), SLABS.get(222), SLABS.get(223), SLABS.get(224), SLABS.get(225), SLABS.get(226), SLABS.get(227), SLABS.get(228), SLABS.get(229), SLABS.get(230), SLABS.get(231), SLABS.get(232), SLABS.get(233), SLABS.get(234), SLABS.get(235), SLABS.get(236), SLABS.get(237), SLABS.get(238), SLABS.get(239), SLABS.get(240), SLABS.get(241), SLABS.get(242), SLABS.get(243), SLABS.get(244), SLABS.get(245), SLABS.get(246), SLABS.get(247), SLABS.get(248), SLABS.get(249), SLABS.get(250), SLABS.get(251), SLABS.get(252), SLABS.get(253), SLABS.get(254), SLABS.get(255), SLABS.get(256), SLABS.get(257), SLABS.get(258), SLABS.get(259), SLABS.get(260), SLABS.get(261), SLABS.get(262), SLABS.get(263), SLABS.get(264), SLABS.get(265), SLABS.get(266), SLABS.get(267), SLABS.get(268), SLABS.get(269), SLABS.get(270), SLABS.get(271), SLABS.get(272), SLABS.get(273), SLABS.get(274), SLABS.get(275), SLABS.get(276), SLABS.get(277), SLABS.get(278), ModBlocks.CRYTHERIUM_SLAB, SLABS.get(279), SLABS.get(280), SLABS.get(281), SLABS.get(282), SLABS.get(283), ModBlocks.IRYTHIUM_SLAB, SLABS.get(284), SLABS.get(285), SLABS.get(286), SLABS.get(287), SLABS.get(288), SLABS.get(289), ModBlocks.VERDANITE_SLAB, SLABS.get(290), SLABS.get(291), SLABS.get(292), ModBlocks.OBLIVIUM_SLAB, SLABS.get(293), SLABS.get(294), SLABS.get(295), SLABS.get(296), SLABS.get(297), ModBlocks.TOXENIUM_SLAB, SLABS.get(298), SLABS.get(299), ModBlocks.EMBERIUM_SLAB, SLABS.get(300), SLABS.get(301), SLABS.get(302), SLABS.get(303), SLABS.get(304), SLABS.get(305), SLABS.get(306), SLABS.get(307), SLABS.get(308));
    }
}
