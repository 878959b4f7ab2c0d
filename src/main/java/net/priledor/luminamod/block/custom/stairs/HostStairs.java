/*
 * Builds one stairs block and its item for each host block in a fixed list, and records each
 * pairing. register() walks that list once and calls add() for each host. add() derives the stairs
 * id from the hostName, registers the stairs block and a class_1747 item under that id, then
 * appends to the shared ENTRIES and STAIRS lists and records the pair in Cuts. The private helpers
 * turn "namespace:name" strings into BlockFaces and copy the host's settings. entries() and
 * tabOrder() return empty lists until register() has run, so callers must run it first.
 */
package net.priledor.luminamod.block.custom.stairs;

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

/** Every host block paired with the stairs registered for it, its textures and the tool and tier
    needed to mine it. */
public record HostStairs(class_2248 stairs, class_2248 host, BlockFaces faces,
                         CutTool tool, CutTier tier, boolean tinted) {

    /**
     * Filled only by add(), in call order, so its order is the order of the add calls in
     * register(). It also acts as the run-once flag: register() returns at once while this list is
     * non-empty. Nothing in this type removes entries from it.
     */
    private static final List<HostStairs> ENTRIES = new ArrayList<>();
    /**
     * Holds the same stairs blocks as the stairs components of ENTRIES, in the same order, because
     * add() appends to both lists at the same step. Keeping it separate lets tabOrder() copy it
     * directly instead of mapping over the records.
     */
    private static final List<class_2248> STAIRS = new ArrayList<>();

    /**
     * Returns a snapshot made by List.copyOf. The caller gets an unmodifiable list, so changing it
     * throws, and records added to ENTRIES after the call do not appear in it. Before register()
     * runs the snapshot is empty. Each call copies the whole list, so a caller that reads it many
     * times can keep one result.
     */
    public static List<HostStairs> entries() {
        return List.copyOf(ENTRIES);
    }

    /** The registered stairs in registration order, for the creative tab. */
    public static List<class_2248> tabOrder() {
        // Follows the same copying rule as entries(): an unmodifiable snapshot that is empty
        // before register(). After register() the first element is the calcite stairs and the last
        // is the mossy_cobblestone_brick stairs, matching the order of the add calls.
        return List.copyOf(STAIRS);
    }

    /** @return the stairs cut from {@code host}, as recorded in {@link Cuts}. */
    public static class_2248 stairsOf(class_2248 host) {
        // Reads from Cuts rather than from ENTRIES, so the answer depends on the Cuts.record call
        // made in add(). A host only has its stairs recorded here once register() has reached that
        // host's add call.
        return Cuts.pieceOf(host, Cut.STAIRS);
    }

    /**
     * Registers every stairs block and item in the order listed below, and that order becomes the
     * order of entries() and tabOrder(). Each add call registers under an id derived from its
     * hostName, so the list must hold each hostName once. It must run before anything reads
     * entries(), tabOrder() or stairsOf().
     */
    public static void register() {
        // Makes later calls a no-op. Once the first add() has appended to ENTRIES, a second call
        // returns here instead of registering the same ids again. The check looks only at ENTRIES,
        // so it relies on add() appending to that list on each call that completes.
        if (!ENTRIES.isEmpty()) return;

        // Vanilla hosts come first. Each is referenced by its class_2246 field, with a hostName
        // that feeds the stairs id and a texture string in the minecraft namespace. For calcite,
        // texture() gives minecraft:block/calcite on every face, and the record stores
        // CutTool.PICKAXE, CutTier.ANY and a false tint flag.
        add(class_2246.field_27114, "calcite",
                uniform("minecraft:calcite"), CutTool.PICKAXE, CutTier.ANY, false);
        add(class_2246.field_10552, "chiseled_stone_bricks",
                uniform("minecraft:chiseled_stone_bricks"), CutTool.PICKAXE, CutTier.ANY, false);
        // Uses column() with a separate _top texture. The sides get minecraft:block/chiseled_tuff,
        // while both top and bottom get minecraft:block/chiseled_tuff_top.
        add(class_2246.field_47034, "chiseled_tuff",
                column("minecraft:chiseled_tuff", "minecraft:chiseled_tuff_top"), CutTool.PICKAXE, CutTier.ANY, false);
        add(class_2246.field_47039, "chiseled_tuff_bricks",
                column("minecraft:chiseled_tuff_bricks", "minecraft:chiseled_tuff_bricks_top"), CutTool.PICKAXE, CutTier.ANY, false);
        add(class_2246.field_10416, "cracked_stone_bricks",
                uniform("minecraft:cracked_stone_bricks"), CutTool.PICKAXE, CutTier.ANY, false);
        add(class_2246.field_28049, "dripstone_block",
                uniform("minecraft:dripstone_block"), CutTool.PICKAXE, CutTier.ANY, false);
        add(class_2246.field_10471, "end_stone",
                uniform("minecraft:end_stone"), CutTool.PICKAXE, CutTier.ANY, false);
        // Glowstone stores CutTool.NONE, unlike the PICKAXE stone entries around it. The same
        // value is used for sea_lantern, honeycomb_block, the wools, the glass entries, the
        // froglights and the light glass hosts.
        add(class_2246.field_10171, "glowstone",
                uniform("minecraft:glowstone"), CutTool.NONE, CutTier.ANY, false);
        // The infested variants have their own host and hostName, so their stairs get a separate
        // id, but they reuse the texture of the plain block. infested_cracked_stone_bricks on the
        // next entry and infested_deepslate further down follow the same pattern.
        add(class_2246.field_10176, "infested_chiseled_stone_bricks",
                uniform("minecraft:chiseled_stone_bricks"), CutTool.PICKAXE, CutTier.ANY, false);
        add(class_2246.field_10100, "infested_cracked_stone_bricks",
                uniform("minecraft:cracked_stone_bricks"), CutTool.PICKAXE, CutTier.ANY, false);
        // lodestone takes its side texture from lodestone_side, not from a reference equal to its
        // hostName. The texture strings must match the texture names exactly, because texture()
        // only adds the block/ prefix.
        add(class_2246.field_23261, "lodestone",
                column("minecraft:lodestone_side", "minecraft:lodestone_top"), CutTool.PICKAXE, CutTier.ANY, false);
        add(class_2246.field_10360, "smooth_stone",
                uniform("minecraft:smooth_stone"), CutTool.PICKAXE, CutTier.ANY, false);
        add(class_2246.field_28904, "chiseled_deepslate",
                uniform("minecraft:chiseled_deepslate"), CutTool.PICKAXE, CutTier.ANY, false);
        add(class_2246.field_29222, "cracked_deepslate_bricks",
                uniform("minecraft:cracked_deepslate_bricks"), CutTool.PICKAXE, CutTier.ANY, false);
        add(class_2246.field_29223, "cracked_deepslate_tiles",
                uniform("minecraft:cracked_deepslate_tiles"), CutTool.PICKAXE, CutTier.ANY, false);
        // deepslate uses column() with deepslate_top on both ends. infested_deepslate just below
        // repeats exactly the same faces.
        add(class_2246.field_28888, "deepslate",
                column("minecraft:deepslate", "minecraft:deepslate_top"), CutTool.PICKAXE, CutTier.ANY, false);
        add(class_2246.field_29224, "infested_deepslate",
                column("minecraft:deepslate", "minecraft:deepslate_top"), CutTool.PICKAXE, CutTier.ANY, false);
        // The chiseled and cut sandstone entries take their end texture from the plain sandstone
        // top (red_sandstone_top or sandstone_top). Two different hosts can therefore share an end
        // texture while their sides differ.
        add(class_2246.field_10117, "chiseled_red_sandstone",
                column("minecraft:chiseled_red_sandstone", "minecraft:red_sandstone_top"), CutTool.PICKAXE, CutTier.ANY, false);
        add(class_2246.field_10292, "chiseled_sandstone",
                column("minecraft:chiseled_sandstone", "minecraft:sandstone_top"), CutTool.PICKAXE, CutTier.ANY, false);
        add(class_2246.field_10518, "cut_red_sandstone",
                column("minecraft:cut_red_sandstone", "minecraft:red_sandstone_top"), CutTool.PICKAXE, CutTier.ANY, false);
        add(class_2246.field_10361, "cut_sandstone",
                column("minecraft:cut_sandstone", "minecraft:sandstone_top"), CutTool.PICKAXE, CutTier.ANY, false);
        // chiseled_quartz_block and quartz_pillar use their own _top textures for the ends, while
        // quartz_bricks between them uses uniform(), so the faces helper is chosen per entry.
        add(class_2246.field_10044, "chiseled_quartz_block",
                column("minecraft:chiseled_quartz_block", "minecraft:chiseled_quartz_block_top"), CutTool.PICKAXE, CutTier.ANY, false);
        add(class_2246.field_23868, "quartz_bricks",
                uniform("minecraft:quartz_bricks"), CutTool.PICKAXE, CutTier.ANY, false);
        add(class_2246.field_10437, "quartz_pillar",
                column("minecraft:quartz_pillar", "minecraft:quartz_pillar_top"), CutTool.PICKAXE, CutTier.ANY, false);
        // Here the side texture carries a _side suffix. texture() neither adds nor strips
        // suffixes, so the reference must name the texture exactly.
        add(class_2246.field_22091, "basalt",
                column("minecraft:basalt_side", "minecraft:basalt_top"), CutTool.PICKAXE, CutTier.ANY, false);
        add(class_2246.field_23866, "chiseled_nether_bricks",
                uniform("minecraft:chiseled_nether_bricks"), CutTool.PICKAXE, CutTier.ANY, false);
        add(class_2246.field_23876, "chiseled_polished_blackstone",
                uniform("minecraft:chiseled_polished_blackstone"), CutTool.PICKAXE, CutTier.ANY, false);
        add(class_2246.field_23867, "cracked_nether_bricks",
                uniform("minecraft:cracked_nether_bricks"), CutTool.PICKAXE, CutTier.ANY, false);
        add(class_2246.field_23875, "cracked_polished_blackstone_bricks",
                uniform("minecraft:cracked_polished_blackstone_bricks"), CutTool.PICKAXE, CutTier.ANY, false);
        // stacked() gives three different faces: minecraft:block/crimson_nylium_side on the sides,
        // minecraft:block/crimson_nylium on top and minecraft:block/netherrack on the bottom.
        // warped_nylium below follows the same pattern, again with netherrack as the bottom.
        add(class_2246.field_22120, "crimson_nylium",
                stacked("minecraft:crimson_nylium_side", "minecraft:crimson_nylium", "minecraft:netherrack"), CutTool.PICKAXE, CutTier.ANY, false);
        add(class_2246.field_23880, "gilded_blackstone",
                uniform("minecraft:gilded_blackstone"), CutTool.PICKAXE, CutTier.ANY, false);
        // The hostName is magma_block but the texture reference is minecraft:magma. hostName and
        // texture are independent arguments, and only the texture string decides the face ids.
        add(class_2246.field_10092, "magma_block",
                uniform("minecraft:magma"), CutTool.PICKAXE, CutTier.ANY, false);
        // nether_wart_block stores CutTool.HOE, as do shroomlight, warped_wart_block, the leaves,
        // hay_block, moss_block and sculk.
        add(class_2246.field_10541, "nether_wart_block",
                uniform("minecraft:nether_wart_block"), CutTool.HOE, CutTier.ANY, false);
        add(class_2246.field_10515, "netherrack",
                uniform("minecraft:netherrack"), CutTool.PICKAXE, CutTier.ANY, false);
        add(class_2246.field_23151, "polished_basalt",
                column("minecraft:polished_basalt_side", "minecraft:polished_basalt_top"), CutTool.PICKAXE, CutTier.ANY, false);
        add(class_2246.field_22122, "shroomlight",
                uniform("minecraft:shroomlight"), CutTool.HOE, CutTier.ANY, false);
        add(class_2246.field_29032, "smooth_basalt",
                uniform("minecraft:smooth_basalt"), CutTool.PICKAXE, CutTier.ANY, false);
        // soul_sand and soul_soil store CutTool.SHOVEL. The dirt, sand, gravel, clay, mud, snow
        // and muddy_mangrove_roots entries use the same value.
        add(class_2246.field_10114, "soul_sand",
                uniform("minecraft:soul_sand"), CutTool.SHOVEL, CutTier.ANY, false);
        add(class_2246.field_22090, "soul_soil",
                uniform("minecraft:soul_soil"), CutTool.SHOVEL, CutTier.ANY, false);
        add(class_2246.field_22113, "warped_nylium",
                stacked("minecraft:warped_nylium_side", "minecraft:warped_nylium", "minecraft:netherrack"), CutTool.PICKAXE, CutTier.ANY, false);
        add(class_2246.field_22115, "warped_wart_block",
                uniform("minecraft:warped_wart_block"), CutTool.HOE, CutTier.ANY, false);
        // crying_obsidian is one of four entries with CutTier.DIAMOND; the others are obsidian,
        // ancient_debris and netherite_block.
        add(class_2246.field_22423, "crying_obsidian",
                uniform("minecraft:crying_obsidian"), CutTool.PICKAXE, CutTier.DIAMOND, false);
        add(class_2246.field_10540, "obsidian",
                uniform("minecraft:obsidian"), CutTool.PICKAXE, CutTier.DIAMOND, false);
        add(class_2246.field_10505, "purpur_pillar",
                column("minecraft:purpur_pillar", "minecraft:purpur_pillar_top"), CutTool.PICKAXE, CutTier.ANY, false);
        add(class_2246.field_10174, "sea_lantern",
                uniform("minecraft:sea_lantern"), CutTool.NONE, CutTier.ANY, false);
        add(class_2246.field_37556, "packed_mud",
                uniform("minecraft:packed_mud"), CutTool.PICKAXE, CutTier.ANY, false);
        // ancient_debris pairs a column of textures with CutTier.DIAMOND. Tool, tier and faces
        // have no defaults, so each add call spells out all of them.
        add(class_2246.field_22109, "ancient_debris",
                column("minecraft:ancient_debris_side", "minecraft:ancient_debris_top"), CutTool.PICKAXE, CutTier.DIAMOND, false);
        // In the ore entries the tier depends on the ore, for both the stone and deepslate forms:
        // ANY for coal, nether_gold and nether_quartz; STONE for copper, iron and lapis; IRON for
        // diamond, emerald and gold.
        add(class_2246.field_10418, "coal_ore",
                uniform("minecraft:coal_ore"), CutTool.PICKAXE, CutTier.ANY, false);
        add(class_2246.field_27120, "copper_ore",
                uniform("minecraft:copper_ore"), CutTool.PICKAXE, CutTier.STONE, false);
        add(class_2246.field_29219, "deepslate_coal_ore",
                uniform("minecraft:deepslate_coal_ore"), CutTool.PICKAXE, CutTier.ANY, false);
        add(class_2246.field_29221, "deepslate_copper_ore",
                uniform("minecraft:deepslate_copper_ore"), CutTool.PICKAXE, CutTier.STONE, false);
        add(class_2246.field_29029, "deepslate_diamond_ore",
                uniform("minecraft:deepslate_diamond_ore"), CutTool.PICKAXE, CutTier.IRON, false);
        add(class_2246.field_29220, "deepslate_emerald_ore",
                uniform("minecraft:deepslate_emerald_ore"), CutTool.PICKAXE, CutTier.IRON, false);
        add(class_2246.field_29026, "deepslate_gold_ore",
                uniform("minecraft:deepslate_gold_ore"), CutTool.PICKAXE, CutTier.IRON, false);
        add(class_2246.field_29027, "deepslate_iron_ore",
                uniform("minecraft:deepslate_iron_ore"), CutTool.PICKAXE, CutTier.STONE, false);
        add(class_2246.field_29028, "deepslate_lapis_ore",
                uniform("minecraft:deepslate_lapis_ore"), CutTool.PICKAXE, CutTier.STONE, false);
        add(class_2246.field_10442, "diamond_ore",
                uniform("minecraft:diamond_ore"), CutTool.PICKAXE, CutTier.IRON, false);
        add(class_2246.field_10013, "emerald_ore",
                uniform("minecraft:emerald_ore"), CutTool.PICKAXE, CutTier.IRON, false);
        add(class_2246.field_10571, "gold_ore",
                uniform("minecraft:gold_ore"), CutTool.PICKAXE, CutTier.IRON, false);
        add(class_2246.field_10212, "iron_ore",
                uniform("minecraft:iron_ore"), CutTool.PICKAXE, CutTier.STONE, false);
        add(class_2246.field_10090, "lapis_ore",
                uniform("minecraft:lapis_ore"), CutTool.PICKAXE, CutTier.STONE, false);
        add(class_2246.field_23077, "nether_gold_ore",
                uniform("minecraft:nether_gold_ore"), CutTool.PICKAXE, CutTier.ANY, false);
        add(class_2246.field_10213, "nether_quartz_ore",
                uniform("minecraft:nether_quartz_ore"), CutTool.PICKAXE, CutTier.ANY, false);
        // Every copper block entry stores PICKAXE with CutTier.STONE. Whether a host goes down the
        // OxidizableHostStairsBlock path in add() depends only on whether the host object is a
        // class_5955, not on anything written in these arguments.
        add(class_2246.field_47057, "chiseled_copper",
                uniform("minecraft:chiseled_copper"), CutTool.PICKAXE, CutTier.STONE, false);
        add(class_2246.field_27119, "copper_block",
                uniform("minecraft:copper_block"), CutTool.PICKAXE, CutTier.STONE, false);
        add(class_2246.field_47064, "copper_grate",
                uniform("minecraft:copper_grate"), CutTool.PICKAXE, CutTier.STONE, false);
        add(class_2246.field_47056, "exposed_chiseled_copper",
                uniform("minecraft:exposed_chiseled_copper"), CutTool.PICKAXE, CutTier.STONE, false);
        add(class_2246.field_27118, "exposed_copper",
                uniform("minecraft:exposed_copper"), CutTool.PICKAXE, CutTier.STONE, false);
        add(class_2246.field_47065, "exposed_copper_grate",
                uniform("minecraft:exposed_copper_grate"), CutTool.PICKAXE, CutTier.STONE, false);
        add(class_2246.field_47054, "oxidized_chiseled_copper",
                uniform("minecraft:oxidized_chiseled_copper"), CutTool.PICKAXE, CutTier.STONE, false);
        add(class_2246.field_27116, "oxidized_copper",
                uniform("minecraft:oxidized_copper"), CutTool.PICKAXE, CutTier.STONE, false);
        add(class_2246.field_47067, "oxidized_copper_grate",
                uniform("minecraft:oxidized_copper_grate"), CutTool.PICKAXE, CutTier.STONE, false);
        add(class_2246.field_33509, "raw_copper_block",
                uniform("minecraft:raw_copper_block"), CutTool.PICKAXE, CutTier.STONE, false);
        // Each waxed entry keeps its own host and hostName but points at the texture of the
        // matching unwaxed block. For example, waxed_chiseled_copper uses
        // minecraft:block/chiseled_copper. The waxed stairs therefore get their own id but the
        // same faces.
        add(class_2246.field_47061, "waxed_chiseled_copper",
                uniform("minecraft:chiseled_copper"), CutTool.PICKAXE, CutTier.STONE, false);
        add(class_2246.field_27133, "waxed_copper_block",
                uniform("minecraft:copper_block"), CutTool.PICKAXE, CutTier.STONE, false);
        add(class_2246.field_47068, "waxed_copper_grate",
                uniform("minecraft:copper_grate"), CutTool.PICKAXE, CutTier.STONE, false);
        add(class_2246.field_47060, "waxed_exposed_chiseled_copper",
                uniform("minecraft:exposed_chiseled_copper"), CutTool.PICKAXE, CutTier.STONE, false);
        add(class_2246.field_27135, "waxed_exposed_copper",
                uniform("minecraft:exposed_copper"), CutTool.PICKAXE, CutTier.STONE, false);
        add(class_2246.field_47069, "waxed_exposed_copper_grate",
                uniform("minecraft:exposed_copper_grate"), CutTool.PICKAXE, CutTier.STONE, false);
        add(class_2246.field_47058, "waxed_oxidized_chiseled_copper",
                uniform("minecraft:oxidized_chiseled_copper"), CutTool.PICKAXE, CutTier.STONE, false);
        add(class_2246.field_33407, "waxed_oxidized_copper",
                uniform("minecraft:oxidized_copper"), CutTool.PICKAXE, CutTier.STONE, false);
        add(class_2246.field_47071, "waxed_oxidized_copper_grate",
                uniform("minecraft:oxidized_copper_grate"), CutTool.PICKAXE, CutTier.STONE, false);
        add(class_2246.field_47059, "waxed_weathered_chiseled_copper",
                uniform("minecraft:weathered_chiseled_copper"), CutTool.PICKAXE, CutTier.STONE, false);
        add(class_2246.field_27134, "waxed_weathered_copper",
                uniform("minecraft:weathered_copper"), CutTool.PICKAXE, CutTier.STONE, false);
        add(class_2246.field_47070, "waxed_weathered_copper_grate",
                uniform("minecraft:weathered_copper_grate"), CutTool.PICKAXE, CutTier.STONE, false);
        add(class_2246.field_47055, "weathered_chiseled_copper",
                uniform("minecraft:weathered_chiseled_copper"), CutTool.PICKAXE, CutTier.STONE, false);
        add(class_2246.field_27117, "weathered_copper",
                uniform("minecraft:weathered_copper"), CutTool.PICKAXE, CutTier.STONE, false);
        add(class_2246.field_47066, "weathered_copper_grate",
                uniform("minecraft:weathered_copper_grate"), CutTool.PICKAXE, CutTier.STONE, false);
        // The storage blocks store these tiers: coal ANY; iron, lapis and raw_iron STONE; diamond,
        // emerald, gold and raw_gold IRON; netherite DIAMOND.
        add(class_2246.field_10381, "coal_block",
                uniform("minecraft:coal_block"), CutTool.PICKAXE, CutTier.ANY, false);
        add(class_2246.field_10201, "diamond_block",
                uniform("minecraft:diamond_block"), CutTool.PICKAXE, CutTier.IRON, false);
        add(class_2246.field_10234, "emerald_block",
                uniform("minecraft:emerald_block"), CutTool.PICKAXE, CutTier.IRON, false);
        add(class_2246.field_10205, "gold_block",
                uniform("minecraft:gold_block"), CutTool.PICKAXE, CutTier.IRON, false);
        add(class_2246.field_10085, "iron_block",
                uniform("minecraft:iron_block"), CutTool.PICKAXE, CutTier.STONE, false);
        add(class_2246.field_10441, "lapis_block",
                uniform("minecraft:lapis_block"), CutTool.PICKAXE, CutTier.STONE, false);
        add(class_2246.field_22108, "netherite_block",
                uniform("minecraft:netherite_block"), CutTool.PICKAXE, CutTier.DIAMOND, false);
        add(class_2246.field_33510, "raw_gold_block",
                uniform("minecraft:raw_gold_block"), CutTool.PICKAXE, CutTier.IRON, false);
        add(class_2246.field_33508, "raw_iron_block",
                uniform("minecraft:raw_iron_block"), CutTool.PICKAXE, CutTier.STONE, false);
        add(class_2246.field_27159, "amethyst_block",
                uniform("minecraft:amethyst_block"), CutTool.PICKAXE, CutTier.ANY, false);
        // Logs use column() with a _top end texture and store CutTool.AXE. For acacia_log this
        // gives minecraft:block/acacia_log on the sides and minecraft:block/acacia_log_top on top
        // and bottom.
        add(class_2246.field_10533, "acacia_log",
                column("minecraft:acacia_log", "minecraft:acacia_log_top"), CutTool.AXE, CutTier.ANY, false);
        // The wood entries pass the log side texture as both arguments of column(), so all three
        // BlockFaces slots get minecraft:block/acacia_log.
        add(class_2246.field_9999, "acacia_wood",
                column("minecraft:acacia_log", "minecraft:acacia_log"), CutTool.AXE, CutTier.ANY, false);
        add(class_2246.field_41072, "bamboo_block",
                column("minecraft:bamboo_block", "minecraft:bamboo_block_top"), CutTool.AXE, CutTier.ANY, false);
        add(class_2246.field_10511, "birch_log",
                column("minecraft:birch_log", "minecraft:birch_log_top"), CutTool.AXE, CutTier.ANY, false);
        add(class_2246.field_10307, "birch_wood",
                column("minecraft:birch_log", "minecraft:birch_log"), CutTool.AXE, CutTier.ANY, false);
        add(class_2246.field_42729, "cherry_log",
                column("minecraft:cherry_log", "minecraft:cherry_log_top"), CutTool.AXE, CutTier.ANY, false);
        add(class_2246.field_42733, "cherry_wood",
                column("minecraft:cherry_log", "minecraft:cherry_log"), CutTool.AXE, CutTier.ANY, false);
        // The hyphae entries follow the wood pattern with the stem texture, so all three slots of
        // crimson_hyphae get minecraft:block/crimson_stem. crimson_stem just below uses
        // crimson_stem_top for its ends.
        add(class_2246.field_22505, "crimson_hyphae",
                column("minecraft:crimson_stem", "minecraft:crimson_stem"), CutTool.AXE, CutTier.ANY, false);
        add(class_2246.field_22118, "crimson_stem",
                column("minecraft:crimson_stem", "minecraft:crimson_stem_top"), CutTool.AXE, CutTier.ANY, false);
        add(class_2246.field_10010, "dark_oak_log",
                column("minecraft:dark_oak_log", "minecraft:dark_oak_log_top"), CutTool.AXE, CutTier.ANY, false);
        add(class_2246.field_10178, "dark_oak_wood",
                column("minecraft:dark_oak_log", "minecraft:dark_oak_log"), CutTool.AXE, CutTier.ANY, false);
        add(class_2246.field_10306, "jungle_log",
                column("minecraft:jungle_log", "minecraft:jungle_log_top"), CutTool.AXE, CutTier.ANY, false);
        add(class_2246.field_10303, "jungle_wood",
                column("minecraft:jungle_log", "minecraft:jungle_log"), CutTool.AXE, CutTier.ANY, false);
        add(class_2246.field_37545, "mangrove_log",
                column("minecraft:mangrove_log", "minecraft:mangrove_log_top"), CutTool.AXE, CutTier.ANY, false);
        add(class_2246.field_37549, "mangrove_wood",
                column("minecraft:mangrove_log", "minecraft:mangrove_log"), CutTool.AXE, CutTier.ANY, false);
        // mushroom_stem uses uniform() with AXE. The brown and red mushroom blocks later in the
        // list also store AXE.
        add(class_2246.field_10556, "mushroom_stem",
                uniform("minecraft:mushroom_stem"), CutTool.AXE, CutTier.ANY, false);
        add(class_2246.field_10431, "oak_log",
                column("minecraft:oak_log", "minecraft:oak_log_top"), CutTool.AXE, CutTier.ANY, false);
        add(class_2246.field_10126, "oak_wood",
                column("minecraft:oak_log", "minecraft:oak_log"), CutTool.AXE, CutTier.ANY, false);
        add(class_2246.field_10037, "spruce_log",
                column("minecraft:spruce_log", "minecraft:spruce_log_top"), CutTool.AXE, CutTier.ANY, false);
        add(class_2246.field_10155, "spruce_wood",
                column("minecraft:spruce_log", "minecraft:spruce_log"), CutTool.AXE, CutTier.ANY, false);
        // Stripped logs and woods follow the same two patterns as the unstripped ones. Logs take a
        // stripped_..._top end, and woods repeat the stripped log side on every face.
        add(class_2246.field_10622, "stripped_acacia_log",
                column("minecraft:stripped_acacia_log", "minecraft:stripped_acacia_log_top"), CutTool.AXE, CutTier.ANY, false);
        add(class_2246.field_10103, "stripped_acacia_wood",
                column("minecraft:stripped_acacia_log", "minecraft:stripped_acacia_log"), CutTool.AXE, CutTier.ANY, false);
        add(class_2246.field_41073, "stripped_bamboo_block",
                column("minecraft:stripped_bamboo_block", "minecraft:stripped_bamboo_block_top"), CutTool.AXE, CutTier.ANY, false);
        add(class_2246.field_10366, "stripped_birch_log",
                column("minecraft:stripped_birch_log", "minecraft:stripped_birch_log_top"), CutTool.AXE, CutTier.ANY, false);
        add(class_2246.field_10204, "stripped_birch_wood",
                column("minecraft:stripped_birch_log", "minecraft:stripped_birch_log"), CutTool.AXE, CutTier.ANY, false);
        add(class_2246.field_42732, "stripped_cherry_log",
                column("minecraft:stripped_cherry_log", "minecraft:stripped_cherry_log_top"), CutTool.AXE, CutTier.ANY, false);
        add(class_2246.field_42730, "stripped_cherry_wood",
                column("minecraft:stripped_cherry_log", "minecraft:stripped_cherry_log"), CutTool.AXE, CutTier.ANY, false);
        add(class_2246.field_22506, "stripped_crimson_hyphae",
                column("minecraft:stripped_crimson_stem", "minecraft:stripped_crimson_stem"), CutTool.AXE, CutTier.ANY, false);
        add(class_2246.field_22119, "stripped_crimson_stem",
                column("minecraft:stripped_crimson_stem", "minecraft:stripped_crimson_stem_top"), CutTool.AXE, CutTier.ANY, false);
        add(class_2246.field_10244, "stripped_dark_oak_log",
                column("minecraft:stripped_dark_oak_log", "minecraft:stripped_dark_oak_log_top"), CutTool.AXE, CutTier.ANY, false);
        add(class_2246.field_10374, "stripped_dark_oak_wood",
                column("minecraft:stripped_dark_oak_log", "minecraft:stripped_dark_oak_log"), CutTool.AXE, CutTier.ANY, false);
        add(class_2246.field_10254, "stripped_jungle_log",
                column("minecraft:stripped_jungle_log", "minecraft:stripped_jungle_log_top"), CutTool.AXE, CutTier.ANY, false);
        add(class_2246.field_10084, "stripped_jungle_wood",
                column("minecraft:stripped_jungle_log", "minecraft:stripped_jungle_log"), CutTool.AXE, CutTier.ANY, false);
        add(class_2246.field_37548, "stripped_mangrove_log",
                column("minecraft:stripped_mangrove_log", "minecraft:stripped_mangrove_log_top"), CutTool.AXE, CutTier.ANY, false);
        add(class_2246.field_37550, "stripped_mangrove_wood",
                column("minecraft:stripped_mangrove_log", "minecraft:stripped_mangrove_log"), CutTool.AXE, CutTier.ANY, false);
        add(class_2246.field_10519, "stripped_oak_log",
                column("minecraft:stripped_oak_log", "minecraft:stripped_oak_log_top"), CutTool.AXE, CutTier.ANY, false);
        add(class_2246.field_10250, "stripped_oak_wood",
                column("minecraft:stripped_oak_log", "minecraft:stripped_oak_log"), CutTool.AXE, CutTier.ANY, false);
        add(class_2246.field_10436, "stripped_spruce_log",
                column("minecraft:stripped_spruce_log", "minecraft:stripped_spruce_log_top"), CutTool.AXE, CutTier.ANY, false);
        add(class_2246.field_10558, "stripped_spruce_wood",
                column("minecraft:stripped_spruce_log", "minecraft:stripped_spruce_log"), CutTool.AXE, CutTier.ANY, false);
        add(class_2246.field_22504, "stripped_warped_hyphae",
                column("minecraft:stripped_warped_stem", "minecraft:stripped_warped_stem"), CutTool.AXE, CutTier.ANY, false);
        add(class_2246.field_22112, "stripped_warped_stem",
                column("minecraft:stripped_warped_stem", "minecraft:stripped_warped_stem_top"), CutTool.AXE, CutTier.ANY, false);
        add(class_2246.field_22503, "warped_hyphae",
                column("minecraft:warped_stem", "minecraft:warped_stem"), CutTool.AXE, CutTier.ANY, false);
        add(class_2246.field_22111, "warped_stem",
                column("minecraft:warped_stem", "minecraft:warped_stem_top"), CutTool.AXE, CutTier.ANY, false);
        // The tint flag is true for eight leaves entries: acacia, birch, cherry, dark_oak, jungle,
        // mangrove, oak and spruce. Every other entry in register() passes false.
        add(class_2246.field_10098, "acacia_leaves",
                uniform("minecraft:acacia_leaves"), CutTool.HOE, CutTier.ANY, true);
        // azalea_leaves and flowering_azalea_leaves are leaves entries that pass false for the
        // tint flag, unlike the leaves around them.
        add(class_2246.field_28673, "azalea_leaves",
                uniform("minecraft:azalea_leaves"), CutTool.HOE, CutTier.ANY, false);
        add(class_2246.field_10539, "birch_leaves",
                uniform("minecraft:birch_leaves"), CutTool.HOE, CutTier.ANY, true);
        add(class_2246.field_42731, "cherry_leaves",
                uniform("minecraft:cherry_leaves"), CutTool.HOE, CutTier.ANY, true);
        add(class_2246.field_10035, "dark_oak_leaves",
                uniform("minecraft:dark_oak_leaves"), CutTool.HOE, CutTier.ANY, true);
        add(class_2246.field_28674, "flowering_azalea_leaves",
                uniform("minecraft:flowering_azalea_leaves"), CutTool.HOE, CutTier.ANY, false);
        add(class_2246.field_10335, "jungle_leaves",
                uniform("minecraft:jungle_leaves"), CutTool.HOE, CutTier.ANY, true);
        add(class_2246.field_37551, "mangrove_leaves",
                uniform("minecraft:mangrove_leaves"), CutTool.HOE, CutTier.ANY, true);
        add(class_2246.field_10503, "oak_leaves",
                uniform("minecraft:oak_leaves"), CutTool.HOE, CutTier.ANY, true);
        add(class_2246.field_9988, "spruce_leaves",
                uniform("minecraft:spruce_leaves"), CutTool.HOE, CutTier.ANY, true);
        // bookshelf puts minecraft:block/bookshelf on the sides and minecraft:block/oak_planks on
        // top and bottom, so the end texture can come from a different block.
        add(class_2246.field_10504, "bookshelf",
                column("minecraft:bookshelf", "minecraft:oak_planks"), CutTool.AXE, CutTier.ANY, false);
        // The live and dead coral blocks all have the same shape of entry: a uniform texture,
        // PICKAXE and tier ANY.
        add(class_2246.field_10629, "brain_coral_block",
                uniform("minecraft:brain_coral_block"), CutTool.PICKAXE, CutTier.ANY, false);
        add(class_2246.field_10000, "bubble_coral_block",
                uniform("minecraft:bubble_coral_block"), CutTool.PICKAXE, CutTier.ANY, false);
        add(class_2246.field_10264, "dead_brain_coral_block",
                uniform("minecraft:dead_brain_coral_block"), CutTool.PICKAXE, CutTier.ANY, false);
        add(class_2246.field_10396, "dead_bubble_coral_block",
                uniform("minecraft:dead_bubble_coral_block"), CutTool.PICKAXE, CutTier.ANY, false);
        add(class_2246.field_10111, "dead_fire_coral_block",
                uniform("minecraft:dead_fire_coral_block"), CutTool.PICKAXE, CutTier.ANY, false);
        add(class_2246.field_10488, "dead_horn_coral_block",
                uniform("minecraft:dead_horn_coral_block"), CutTool.PICKAXE, CutTier.ANY, false);
        add(class_2246.field_10614, "dead_tube_coral_block",
                uniform("minecraft:dead_tube_coral_block"), CutTool.PICKAXE, CutTier.ANY, false);
        add(class_2246.field_10516, "fire_coral_block",
                uniform("minecraft:fire_coral_block"), CutTool.PICKAXE, CutTier.ANY, false);
        // hay_block stores HOE with a column pair built from hay_block_side and hay_block_top.
        add(class_2246.field_10359, "hay_block",
                column("minecraft:hay_block_side", "minecraft:hay_block_top"), CutTool.HOE, CutTier.ANY, false);
        add(class_2246.field_21212, "honeycomb_block",
                uniform("minecraft:honeycomb_block"), CutTool.NONE, CutTier.ANY, false);
        add(class_2246.field_10464, "horn_coral_block",
                uniform("minecraft:horn_coral_block"), CutTool.PICKAXE, CutTier.ANY, false);
        // melon, and pumpkin further down, use column() with _side and _top textures and store
        // AXE.
        add(class_2246.field_46283, "melon",
                column("minecraft:melon_side", "minecraft:melon_top"), CutTool.AXE, CutTier.ANY, false);
        add(class_2246.field_28681, "moss_block",
                uniform("minecraft:moss_block"), CutTool.HOE, CutTier.ANY, false);
        add(class_2246.field_37547, "muddy_mangrove_roots",
                column("minecraft:muddy_mangrove_roots_side", "minecraft:muddy_mangrove_roots_top"), CutTool.SHOVEL, CutTier.ANY, false);
        add(class_2246.field_10580, "brown_mushroom_block",
                uniform("minecraft:brown_mushroom_block"), CutTool.AXE, CutTier.ANY, false);
        add(class_2246.field_10240, "red_mushroom_block",
                uniform("minecraft:red_mushroom_block"), CutTool.AXE, CutTier.ANY, false);
        add(class_2246.field_46282, "pumpkin",
                column("minecraft:pumpkin_side", "minecraft:pumpkin_top"), CutTool.AXE, CutTier.ANY, false);
        add(class_2246.field_37568, "sculk",
                uniform("minecraft:sculk"), CutTool.HOE, CutTier.ANY, false);
        add(class_2246.field_10309, "tube_coral_block",
                uniform("minecraft:tube_coral_block"), CutTool.PICKAXE, CutTier.ANY, false);
        // The earth blocks use uniform textures with SHOVEL, except blue_ice, ice and packed_ice,
        // which store PICKAXE. mycelium and podzol are the only stacked entries in this run.
        add(class_2246.field_10460, "clay",
                uniform("minecraft:clay"), CutTool.SHOVEL, CutTier.ANY, false);
        add(class_2246.field_10253, "coarse_dirt",
                uniform("minecraft:coarse_dirt"), CutTool.SHOVEL, CutTier.ANY, false);
        add(class_2246.field_10566, "dirt",
                uniform("minecraft:dirt"), CutTool.SHOVEL, CutTier.ANY, false);
        add(class_2246.field_10255, "gravel",
                uniform("minecraft:gravel"), CutTool.SHOVEL, CutTier.ANY, false);
        add(class_2246.field_10384, "blue_ice",
                uniform("minecraft:blue_ice"), CutTool.PICKAXE, CutTier.ANY, false);
        add(class_2246.field_10295, "ice",
                uniform("minecraft:ice"), CutTool.PICKAXE, CutTier.ANY, false);
        add(class_2246.field_37576, "mud",
                uniform("minecraft:mud"), CutTool.SHOVEL, CutTier.ANY, false);
        // mycelium and podzol use stacked() with dirt as the bottom. For mycelium the faces are
        // minecraft:block/mycelium_side, minecraft:block/mycelium_top and minecraft:block/dirt.
        add(class_2246.field_10402, "mycelium",
                stacked("minecraft:mycelium_side", "minecraft:mycelium_top", "minecraft:dirt"), CutTool.SHOVEL, CutTier.ANY, false);
        add(class_2246.field_10225, "packed_ice",
                uniform("minecraft:packed_ice"), CutTool.PICKAXE, CutTier.ANY, false);
        add(class_2246.field_10520, "podzol",
                stacked("minecraft:podzol_side", "minecraft:podzol_top", "minecraft:dirt"), CutTool.SHOVEL, CutTier.ANY, false);
        add(class_2246.field_28685, "rooted_dirt",
                uniform("minecraft:rooted_dirt"), CutTool.SHOVEL, CutTier.ANY, false);
        add(class_2246.field_10534, "red_sand",
                uniform("minecraft:red_sand"), CutTool.SHOVEL, CutTier.ANY, false);
        add(class_2246.field_10102, "sand",
                uniform("minecraft:sand"), CutTool.SHOVEL, CutTier.ANY, false);
        // The hostName is snow_block but the texture reference is minecraft:snow.
        add(class_2246.field_10491, "snow_block",
                uniform("minecraft:snow"), CutTool.SHOVEL, CutTier.ANY, false);
        // The wools, glazed terracottas, dyed terracottas, concretes and stained glasses each list
        // sixteen colours in the same order, white first and pink last. That order carries over to
        // tabOrder().
        add(class_2246.field_10446, "white_wool",
                uniform("minecraft:white_wool"), CutTool.NONE, CutTier.ANY, false);
        add(class_2246.field_10222, "light_gray_wool",
                uniform("minecraft:light_gray_wool"), CutTool.NONE, CutTier.ANY, false);
        add(class_2246.field_10423, "gray_wool",
                uniform("minecraft:gray_wool"), CutTool.NONE, CutTier.ANY, false);
        add(class_2246.field_10146, "black_wool",
                uniform("minecraft:black_wool"), CutTool.NONE, CutTier.ANY, false);
        add(class_2246.field_10113, "brown_wool",
                uniform("minecraft:brown_wool"), CutTool.NONE, CutTier.ANY, false);
        add(class_2246.field_10314, "red_wool",
                uniform("minecraft:red_wool"), CutTool.NONE, CutTier.ANY, false);
        add(class_2246.field_10095, "orange_wool",
                uniform("minecraft:orange_wool"), CutTool.NONE, CutTier.ANY, false);
        add(class_2246.field_10490, "yellow_wool",
                uniform("minecraft:yellow_wool"), CutTool.NONE, CutTier.ANY, false);
        add(class_2246.field_10028, "lime_wool",
                uniform("minecraft:lime_wool"), CutTool.NONE, CutTier.ANY, false);
        add(class_2246.field_10170, "green_wool",
                uniform("minecraft:green_wool"), CutTool.NONE, CutTier.ANY, false);
        add(class_2246.field_10619, "cyan_wool",
                uniform("minecraft:cyan_wool"), CutTool.NONE, CutTier.ANY, false);
        add(class_2246.field_10294, "light_blue_wool",
                uniform("minecraft:light_blue_wool"), CutTool.NONE, CutTier.ANY, false);
        add(class_2246.field_10514, "blue_wool",
                uniform("minecraft:blue_wool"), CutTool.NONE, CutTier.ANY, false);
        add(class_2246.field_10259, "purple_wool",
                uniform("minecraft:purple_wool"), CutTool.NONE, CutTier.ANY, false);
        add(class_2246.field_10215, "magenta_wool",
                uniform("minecraft:magenta_wool"), CutTool.NONE, CutTier.ANY, false);
        add(class_2246.field_10459, "pink_wool",
                uniform("minecraft:pink_wool"), CutTool.NONE, CutTier.ANY, false);
        // Glazed terracottas store PICKAXE and ANY, unlike the wools before them, which store
        // NONE.
        add(class_2246.field_10595, "white_glazed_terracotta",
                uniform("minecraft:white_glazed_terracotta"), CutTool.PICKAXE, CutTier.ANY, false);
        add(class_2246.field_10052, "light_gray_glazed_terracotta",
                uniform("minecraft:light_gray_glazed_terracotta"), CutTool.PICKAXE, CutTier.ANY, false);
        add(class_2246.field_10220, "gray_glazed_terracotta",
                uniform("minecraft:gray_glazed_terracotta"), CutTool.PICKAXE, CutTier.ANY, false);
        add(class_2246.field_10501, "black_glazed_terracotta",
                uniform("minecraft:black_glazed_terracotta"), CutTool.PICKAXE, CutTier.ANY, false);
        add(class_2246.field_10004, "brown_glazed_terracotta",
                uniform("minecraft:brown_glazed_terracotta"), CutTool.PICKAXE, CutTier.ANY, false);
        add(class_2246.field_10383, "red_glazed_terracotta",
                uniform("minecraft:red_glazed_terracotta"), CutTool.PICKAXE, CutTier.ANY, false);
        add(class_2246.field_10280, "orange_glazed_terracotta",
                uniform("minecraft:orange_glazed_terracotta"), CutTool.PICKAXE, CutTier.ANY, false);
        add(class_2246.field_10096, "yellow_glazed_terracotta",
                uniform("minecraft:yellow_glazed_terracotta"), CutTool.PICKAXE, CutTier.ANY, false);
        add(class_2246.field_10046, "lime_glazed_terracotta",
                uniform("minecraft:lime_glazed_terracotta"), CutTool.PICKAXE, CutTier.ANY, false);
        add(class_2246.field_10475, "green_glazed_terracotta",
                uniform("minecraft:green_glazed_terracotta"), CutTool.PICKAXE, CutTier.ANY, false);
        add(class_2246.field_10078, "cyan_glazed_terracotta",
                uniform("minecraft:cyan_glazed_terracotta"), CutTool.PICKAXE, CutTier.ANY, false);
        add(class_2246.field_10345, "light_blue_glazed_terracotta",
                uniform("minecraft:light_blue_glazed_terracotta"), CutTool.PICKAXE, CutTier.ANY, false);
        add(class_2246.field_10550, "blue_glazed_terracotta",
                uniform("minecraft:blue_glazed_terracotta"), CutTool.PICKAXE, CutTier.ANY, false);
        add(class_2246.field_10426, "purple_glazed_terracotta",
                uniform("minecraft:purple_glazed_terracotta"), CutTool.PICKAXE, CutTier.ANY, false);
        add(class_2246.field_10538, "magenta_glazed_terracotta",
                uniform("minecraft:magenta_glazed_terracotta"), CutTool.PICKAXE, CutTier.ANY, false);
        add(class_2246.field_10567, "pink_glazed_terracotta",
                uniform("minecraft:pink_glazed_terracotta"), CutTool.PICKAXE, CutTier.ANY, false);
        add(class_2246.field_10611, "white_terracotta",
                uniform("minecraft:white_terracotta"), CutTool.PICKAXE, CutTier.ANY, false);
        add(class_2246.field_10590, "light_gray_terracotta",
                uniform("minecraft:light_gray_terracotta"), CutTool.PICKAXE, CutTier.ANY, false);
        add(class_2246.field_10349, "gray_terracotta",
                uniform("minecraft:gray_terracotta"), CutTool.PICKAXE, CutTier.ANY, false);
        add(class_2246.field_10626, "black_terracotta",
                uniform("minecraft:black_terracotta"), CutTool.PICKAXE, CutTier.ANY, false);
        add(class_2246.field_10123, "brown_terracotta",
                uniform("minecraft:brown_terracotta"), CutTool.PICKAXE, CutTier.ANY, false);
        add(class_2246.field_10328, "red_terracotta",
                uniform("minecraft:red_terracotta"), CutTool.PICKAXE, CutTier.ANY, false);
        add(class_2246.field_10184, "orange_terracotta",
                uniform("minecraft:orange_terracotta"), CutTool.PICKAXE, CutTier.ANY, false);
        add(class_2246.field_10143, "yellow_terracotta",
                uniform("minecraft:yellow_terracotta"), CutTool.PICKAXE, CutTier.ANY, false);
        add(class_2246.field_10014, "lime_terracotta",
                uniform("minecraft:lime_terracotta"), CutTool.PICKAXE, CutTier.ANY, false);
        add(class_2246.field_10526, "green_terracotta",
                uniform("minecraft:green_terracotta"), CutTool.PICKAXE, CutTier.ANY, false);
        add(class_2246.field_10235, "cyan_terracotta",
                uniform("minecraft:cyan_terracotta"), CutTool.PICKAXE, CutTier.ANY, false);
        add(class_2246.field_10325, "light_blue_terracotta",
                uniform("minecraft:light_blue_terracotta"), CutTool.PICKAXE, CutTier.ANY, false);
        add(class_2246.field_10409, "blue_terracotta",
                uniform("minecraft:blue_terracotta"), CutTool.PICKAXE, CutTier.ANY, false);
        add(class_2246.field_10570, "purple_terracotta",
                uniform("minecraft:purple_terracotta"), CutTool.PICKAXE, CutTier.ANY, false);
        add(class_2246.field_10015, "magenta_terracotta",
                uniform("minecraft:magenta_terracotta"), CutTool.PICKAXE, CutTier.ANY, false);
        add(class_2246.field_10444, "pink_terracotta",
                uniform("minecraft:pink_terracotta"), CutTool.PICKAXE, CutTier.ANY, false);
        // Plain terracotta comes after the sixteen dyed terracottas, not before them.
        add(class_2246.field_10415, "terracotta",
                uniform("minecraft:terracotta"), CutTool.PICKAXE, CutTier.ANY, false);
        // The concretes use uniform textures with PICKAXE and ANY, in the same colour order as the
        // wools.
        add(class_2246.field_10107, "white_concrete",
                uniform("minecraft:white_concrete"), CutTool.PICKAXE, CutTier.ANY, false);
        add(class_2246.field_10172, "light_gray_concrete",
                uniform("minecraft:light_gray_concrete"), CutTool.PICKAXE, CutTier.ANY, false);
        add(class_2246.field_10038, "gray_concrete",
                uniform("minecraft:gray_concrete"), CutTool.PICKAXE, CutTier.ANY, false);
        add(class_2246.field_10458, "black_concrete",
                uniform("minecraft:black_concrete"), CutTool.PICKAXE, CutTier.ANY, false);
        add(class_2246.field_10439, "brown_concrete",
                uniform("minecraft:brown_concrete"), CutTool.PICKAXE, CutTier.ANY, false);
        add(class_2246.field_10058, "red_concrete",
                uniform("minecraft:red_concrete"), CutTool.PICKAXE, CutTier.ANY, false);
        add(class_2246.field_10210, "orange_concrete",
                uniform("minecraft:orange_concrete"), CutTool.PICKAXE, CutTier.ANY, false);
        add(class_2246.field_10542, "yellow_concrete",
                uniform("minecraft:yellow_concrete"), CutTool.PICKAXE, CutTier.ANY, false);
        add(class_2246.field_10421, "lime_concrete",
                uniform("minecraft:lime_concrete"), CutTool.PICKAXE, CutTier.ANY, false);
        add(class_2246.field_10367, "green_concrete",
                uniform("minecraft:green_concrete"), CutTool.PICKAXE, CutTier.ANY, false);
        add(class_2246.field_10308, "cyan_concrete",
                uniform("minecraft:cyan_concrete"), CutTool.PICKAXE, CutTier.ANY, false);
        add(class_2246.field_10242, "light_blue_concrete",
                uniform("minecraft:light_blue_concrete"), CutTool.PICKAXE, CutTier.ANY, false);
        add(class_2246.field_10011, "blue_concrete",
                uniform("minecraft:blue_concrete"), CutTool.PICKAXE, CutTier.ANY, false);
        add(class_2246.field_10206, "purple_concrete",
                uniform("minecraft:purple_concrete"), CutTool.PICKAXE, CutTier.ANY, false);
        add(class_2246.field_10585, "magenta_concrete",
                uniform("minecraft:magenta_concrete"), CutTool.PICKAXE, CutTier.ANY, false);
        add(class_2246.field_10434, "pink_concrete",
                uniform("minecraft:pink_concrete"), CutTool.PICKAXE, CutTier.ANY, false);
        // glass and the stained glasses store CutTool.NONE.
        add(class_2246.field_10033, "glass",
                uniform("minecraft:glass"), CutTool.NONE, CutTier.ANY, false);
        add(class_2246.field_10087, "white_stained_glass",
                uniform("minecraft:white_stained_glass"), CutTool.NONE, CutTier.ANY, false);
        add(class_2246.field_9996, "light_gray_stained_glass",
                uniform("minecraft:light_gray_stained_glass"), CutTool.NONE, CutTier.ANY, false);
        add(class_2246.field_10555, "gray_stained_glass",
                uniform("minecraft:gray_stained_glass"), CutTool.NONE, CutTier.ANY, false);
        add(class_2246.field_9997, "black_stained_glass",
                uniform("minecraft:black_stained_glass"), CutTool.NONE, CutTier.ANY, false);
        add(class_2246.field_10073, "brown_stained_glass",
                uniform("minecraft:brown_stained_glass"), CutTool.NONE, CutTier.ANY, false);
        add(class_2246.field_10272, "red_stained_glass",
                uniform("minecraft:red_stained_glass"), CutTool.NONE, CutTier.ANY, false);
        add(class_2246.field_10227, "orange_stained_glass",
                uniform("minecraft:orange_stained_glass"), CutTool.NONE, CutTier.ANY, false);
        add(class_2246.field_10049, "yellow_stained_glass",
                uniform("minecraft:yellow_stained_glass"), CutTool.NONE, CutTier.ANY, false);
        add(class_2246.field_10157, "lime_stained_glass",
                uniform("minecraft:lime_stained_glass"), CutTool.NONE, CutTier.ANY, false);
        add(class_2246.field_10357, "green_stained_glass",
                uniform("minecraft:green_stained_glass"), CutTool.NONE, CutTier.ANY, false);
        add(class_2246.field_10248, "cyan_stained_glass",
                uniform("minecraft:cyan_stained_glass"), CutTool.NONE, CutTier.ANY, false);
        add(class_2246.field_10271, "light_blue_stained_glass",
                uniform("minecraft:light_blue_stained_glass"), CutTool.NONE, CutTier.ANY, false);
        add(class_2246.field_10060, "blue_stained_glass",
                uniform("minecraft:blue_stained_glass"), CutTool.NONE, CutTier.ANY, false);
        add(class_2246.field_10399, "purple_stained_glass",
                uniform("minecraft:purple_stained_glass"), CutTool.NONE, CutTier.ANY, false);
        add(class_2246.field_10574, "magenta_stained_glass",
                uniform("minecraft:magenta_stained_glass"), CutTool.NONE, CutTier.ANY, false);
        add(class_2246.field_10317, "pink_stained_glass",
                uniform("minecraft:pink_stained_glass"), CutTool.NONE, CutTier.ANY, false);
        // tinted_glass passes false for the tint flag. The flag is set per entry and is not
        // derived from the hostName.
        add(class_2246.field_27115, "tinted_glass",
                uniform("minecraft:tinted_glass"), CutTool.NONE, CutTier.ANY, false);
        // The three froglights use column() with _side and _top textures and store CutTool.NONE.
        add(class_2246.field_37572, "ochre_froglight",
                column("minecraft:ochre_froglight_side", "minecraft:ochre_froglight_top"), CutTool.NONE, CutTier.ANY, false);
        add(class_2246.field_37574, "pearlescent_froglight",
                column("minecraft:pearlescent_froglight_side", "minecraft:pearlescent_froglight_top"), CutTool.NONE, CutTier.ANY, false);
        add(class_2246.field_37573, "verdant_froglight",
                column("minecraft:verdant_froglight_side", "minecraft:verdant_froglight_top"), CutTool.NONE, CutTier.ANY, false);
        // bone_block is the last vanilla host. Every entry after it comes from ModBlocks.
        add(class_2246.field_10166, "bone_block",
                column("minecraft:bone_block_side", "minecraft:bone_block_top"), CutTool.PICKAXE, CutTier.ANY, false);

        // Hosts from ModBlocks use texture references in the luminamod namespace with nested
        // folders. texture() keeps the whole path after the colon, so
        // luminamod:crystal/aurium_crystal/inpure_aurium_block becomes namespace luminamod and
        // path block/crystal/aurium_crystal/inpure_aurium_block.
        add(ModBlocks.INPURE_AURIUM_BLOCK, "inpure_aurium_block",
                uniform("luminamod:crystal/aurium_crystal/inpure_aurium_block"), CutTool.PICKAXE, CutTier.ANY, false);
        add(ModBlocks.MOLTEN_AURIUM_BLOCK, "molten_aurium_block",
                uniform("luminamod:crystal/aurium_crystal/molten_aurium_block"), CutTool.PICKAXE, CutTier.ANY, false);
        add(ModBlocks.STAMPED_AURIUM_BLOCK, "stamped_aurium_block",
                uniform("luminamod:crystal/aurium_crystal/stamped_aurium_block"), CutTool.PICKAXE, CutTier.ANY, false);
        add(ModBlocks.PURE_AURIUM_BLOCK, "pure_aurium_block",
                uniform("luminamod:crystal/aurium_crystal/pure_aurium_block"), CutTool.PICKAXE, CutTier.ANY, false);
        add(ModBlocks.AURIUM_CRYSTALSTONE, "aurium_crystalstone",
                uniform("luminamod:crystal/aurium_crystal/aurium_crystalstone"), CutTool.PICKAXE, CutTier.ANY, false);

        // The gaia, glacium, noctis, solstral and zephyrium groups each have four entries: the
        // crystal block, the molten form, the stamped form and the crystalstone, all PICKAXE at
        // tier ANY. The aurium group above has five, with both inpure and pure blocks.
        add(ModBlocks.GAIA_CRYSTAL_BLOCK, "gaia_crystal_block",
                uniform("luminamod:crystal/gaia_crystal/gaia_crystal_block"), CutTool.PICKAXE, CutTier.ANY, false);
        add(ModBlocks.MOLTEN_GAIA_CRYSTAL, "molten_gaia_crystal",
                uniform("luminamod:crystal/gaia_crystal/molten_gaia_crystal"), CutTool.PICKAXE, CutTier.ANY, false);
        add(ModBlocks.STAMPED_GAIA_CRYSTAL, "stamped_gaia_crystal",
                uniform("luminamod:crystal/gaia_crystal/stamped_gaia_crystal"), CutTool.PICKAXE, CutTier.ANY, false);
        add(ModBlocks.GAIA_CRYSTALSTONE, "gaia_crystalstone",
                uniform("luminamod:crystal/gaia_crystal/gaia_crystalstone"), CutTool.PICKAXE, CutTier.ANY, false);

        add(ModBlocks.GLACIUM_CRYSTAL_BLOCK, "glacium_crystal_block",
                uniform("luminamod:crystal/glacium_crystal/glacium_crystal_block"), CutTool.PICKAXE, CutTier.ANY, false);
        add(ModBlocks.MOLTEN_GLACIUM_CRYSTAL, "molten_glacium_crystal",
                uniform("luminamod:crystal/glacium_crystal/molten_glacium_crystal"), CutTool.PICKAXE, CutTier.ANY, false);
        add(ModBlocks.STAMPED_GLACIUM_CRYSTAL, "stamped_glacium_crystal",
                uniform("luminamod:crystal/glacium_crystal/stamped_glacium_crystal"), CutTool.PICKAXE, CutTier.ANY, false);
        add(ModBlocks.GLACIUM_CRYSTALSTONE, "glacium_crystalstone",
                uniform("luminamod:crystal/glacium_crystal/glacium_crystalstone"), CutTool.PICKAXE, CutTier.ANY, false);

        add(ModBlocks.NOCTIS_CRYSTAL_BLOCK, "noctis_crystal_block",
                uniform("luminamod:crystal/noctis_crystal/noctis_crystal_block"), CutTool.PICKAXE, CutTier.ANY, false);
        add(ModBlocks.MOLTEN_NOCTIS_CRYSTAL, "molten_noctis_crystal",
                uniform("luminamod:crystal/noctis_crystal/molten_noctis_crystal"), CutTool.PICKAXE, CutTier.ANY, false);
        add(ModBlocks.STAMPED_NOCTIS_CRYSTAL, "stamped_noctis_crystal",
                uniform("luminamod:crystal/noctis_crystal/stamped_noctis_crystal"), CutTool.PICKAXE, CutTier.ANY, false);
        add(ModBlocks.NOCTIS_CRYSTALSTONE, "noctis_crystalstone",
                uniform("luminamod:crystal/noctis_crystal/noctis_crystalstone"), CutTool.PICKAXE, CutTier.ANY, false);

        add(ModBlocks.SOLSTRAL_CRYSTAL_BLOCK, "solstral_crystal_block",
                uniform("luminamod:crystal/solstral_crystal/solstral_crystal_block"), CutTool.PICKAXE, CutTier.ANY, false);
        add(ModBlocks.MOLTEN_SOLSTRAL_CRYSTAL, "molten_solstral_crystal",
                uniform("luminamod:crystal/solstral_crystal/molten_solstral_crystal"), CutTool.PICKAXE, CutTier.ANY, false);
        add(ModBlocks.STAMPED_SOLSTRAL_CRYSTAL, "stamped_solstral_crystal",
                uniform("luminamod:crystal/solstral_crystal/stamped_solstral_crystal"), CutTool.PICKAXE, CutTier.ANY, false);
        add(ModBlocks.SOLSTRAL_CRYSTALSTONE, "solstral_crystalstone",
                uniform("luminamod:crystal/solstral_crystal/solstral_crystalstone"), CutTool.PICKAXE, CutTier.ANY, false);

        add(ModBlocks.ZEPHYRIUM_CRYSTAL_BLOCK, "zephyrium_crystal_block",
                uniform("luminamod:crystal/zephyrium_crystal/zephyrium_crystal_block"), CutTool.PICKAXE, CutTier.ANY, false);
        add(ModBlocks.MOLTEN_ZEPHYRIUM_CRYSTAL, "molten_zephyrium_crystal",
                uniform("luminamod:crystal/zephyrium_crystal/molten_zephyrium_crystal"), CutTool.PICKAXE, CutTier.ANY, false);
        add(ModBlocks.STAMPED_ZEPHYRIUM_CRYSTAL, "stamped_zephyrium_crystal",
                uniform("luminamod:crystal/zephyrium_crystal/stamped_zephyrium_crystal"), CutTool.PICKAXE, CutTier.ANY, false);
        add(ModBlocks.ZEPHYRIUM_CRYSTALSTONE, "zephyrium_crystalstone",
                uniform("luminamod:crystal/zephyrium_crystal/zephyrium_crystalstone"), CutTool.PICKAXE, CutTier.ANY, false);

        // The light glass hosts reuse the vanilla stained glass textures rather than luminamod
        // ones. Because the names shift by one word, LIGHT_GRAY_GLASS uses gray_stained_glass
        // while LIGHT_LIGHT_GRAY_GLASS uses light_gray_stained_glass. Likewise LIGHT_BLUE_GLASS
        // uses blue_stained_glass while LIGHT_LIGHT_BLUE_GLASS uses light_blue_stained_glass.
        add(ModBlocks.LIGHT_WHITE_GLASS, "light_white_glass",
                uniform("minecraft:white_stained_glass"), CutTool.NONE, CutTier.ANY, false);
        add(ModBlocks.LIGHT_LIGHT_GRAY_GLASS, "light_light_gray_glass",
                uniform("minecraft:light_gray_stained_glass"), CutTool.NONE, CutTier.ANY, false);
        add(ModBlocks.LIGHT_GRAY_GLASS, "light_gray_glass",
                uniform("minecraft:gray_stained_glass"), CutTool.NONE, CutTier.ANY, false);
        add(ModBlocks.LIGHT_BLACK_GLASS, "light_black_glass",
                uniform("minecraft:black_stained_glass"), CutTool.NONE, CutTier.ANY, false);
        add(ModBlocks.LIGHT_BROWN_GLASS, "light_brown_glass",
                uniform("minecraft:brown_stained_glass"), CutTool.NONE, CutTier.ANY, false);
        add(ModBlocks.LIGHT_RED_GLASS, "light_red_glass",
                uniform("minecraft:red_stained_glass"), CutTool.NONE, CutTier.ANY, false);
        add(ModBlocks.LIGHT_ORANGE_GLASS, "light_orange_glass",
                uniform("minecraft:orange_stained_glass"), CutTool.NONE, CutTier.ANY, false);
        add(ModBlocks.LIGHT_YELLOW_GLASS, "light_yellow_glass",
                uniform("minecraft:yellow_stained_glass"), CutTool.NONE, CutTier.ANY, false);
        add(ModBlocks.LIGHT_LIME_GLASS, "light_lime_glass",
                uniform("minecraft:lime_stained_glass"), CutTool.NONE, CutTier.ANY, false);
        add(ModBlocks.LIGHT_GREEN_GLASS, "light_green_glass",
                uniform("minecraft:green_stained_glass"), CutTool.NONE, CutTier.ANY, false);
        add(ModBlocks.LIGHT_CYAN_GLASS, "light_cyan_glass",
                uniform("minecraft:cyan_stained_glass"), CutTool.NONE, CutTier.ANY, false);
        add(ModBlocks.LIGHT_LIGHT_BLUE_GLASS, "light_light_blue_glass",
                uniform("minecraft:light_blue_stained_glass"), CutTool.NONE, CutTier.ANY, false);
        add(ModBlocks.LIGHT_BLUE_GLASS, "light_blue_glass",
                uniform("minecraft:blue_stained_glass"), CutTool.NONE, CutTier.ANY, false);
        add(ModBlocks.LIGHT_PURPLE_GLASS, "light_purple_glass",
                uniform("minecraft:purple_stained_glass"), CutTool.NONE, CutTier.ANY, false);
        add(ModBlocks.LIGHT_MAGENTA_GLASS, "light_magenta_glass",
                uniform("minecraft:magenta_stained_glass"), CutTool.NONE, CutTier.ANY, false);
        add(ModBlocks.LIGHT_PINK_GLASS, "light_pink_glass",
                uniform("minecraft:pink_stained_glass"), CutTool.NONE, CutTier.ANY, false);

        // florathis and floravium use textures from the precious_metals folder with PICKAXE and
        // ANY.
        add(ModBlocks.FLORATHIS, "florathis",
                uniform("luminamod:precious_metals/florathis"), CutTool.PICKAXE, CutTier.ANY, false);
        add(ModBlocks.FLORAVIUM, "floravium",
                uniform("luminamod:precious_metals/floravium"), CutTool.PICKAXE, CutTier.ANY, false);

        // For each mod metal, the ore and deepslate ore entries store CutTier.IRON, while the
        // metal, molten and raw blocks store ANY.
        add(ModBlocks.DEEPSLATE_SPECTRONIS_ORE, "deepslate_spectronis_ore",
                uniform("luminamod:ores/deepslate_spectronis_ore"), CutTool.PICKAXE, CutTier.IRON, false);
        // spectronis_block is the only mod entry built with stacked(). Its sides use
        // luminamod:block/precious_metals/spectronis_block_north, its top uses spectronis_block_up
        // and its bottom uses spectronis_block_down under the same folder.
        add(ModBlocks.SPECTRONIS_BLOCK, "spectronis_block",
                stacked("luminamod:precious_metals/spectronis_block_north",
                        "luminamod:precious_metals/spectronis_block_up",
                        "luminamod:precious_metals/spectronis_block_down"),
                CutTool.PICKAXE, CutTier.ANY, false);
        add(ModBlocks.SPECTRONIS_ORE, "spectronis_ore",
                uniform("luminamod:ores/spectronis_ore"), CutTool.PICKAXE, CutTier.IRON, false);

        add(ModBlocks.CRYTHERIUM, "crytherium",
                uniform("luminamod:precious_metals/crytherium"), CutTool.PICKAXE, CutTier.ANY, false);
        add(ModBlocks.CRYTHERIUM_ORE, "crytherium_ore",
                uniform("luminamod:ores/crytherium_ore"), CutTool.PICKAXE, CutTier.IRON, false);
        add(ModBlocks.DEEPSLATE_CRYTHERIUM_ORE, "deepslate_crytherium_ore",
                uniform("luminamod:ores/deepslate_crytherium_ore"), CutTool.PICKAXE, CutTier.IRON, false);
        add(ModBlocks.MOLTEN_CRYTHERIUM, "molten_crytherium",
                uniform("luminamod:precious_metals/molten_crytherium"), CutTool.PICKAXE, CutTier.ANY, false);
        add(ModBlocks.RAW_CRYTHERIUM_BLOCK, "raw_crytherium_block",
                uniform("luminamod:precious_metals/raw_crytherium_block"), CutTool.PICKAXE, CutTier.ANY, false);

        // Within each metal group the entries are listed in alphabetical order of hostName, and
        // that order fixes their relative positions in tabOrder().
        add(ModBlocks.DEEPSLATE_IRYTHIUM_ORE, "deepslate_irythium_ore",
                uniform("luminamod:ores/deepslate_irythium_ore"), CutTool.PICKAXE, CutTier.IRON, false);
        add(ModBlocks.IRYTHIUM, "irythium",
                uniform("luminamod:precious_metals/irythium"), CutTool.PICKAXE, CutTier.ANY, false);
        add(ModBlocks.IRYTHIUM_ORE, "irythium_ore",
                uniform("luminamod:ores/irythium_ore"), CutTool.PICKAXE, CutTier.IRON, false);
        add(ModBlocks.MOLTEN_IRYTHIUM, "molten_irythium",
                uniform("luminamod:precious_metals/molten_irythium"), CutTool.PICKAXE, CutTier.ANY, false);
        add(ModBlocks.RAW_IRYTHIUM_BLOCK, "raw_irythium_block",
                uniform("luminamod:precious_metals/raw_irythium_block"), CutTool.PICKAXE, CutTier.ANY, false);

        add(ModBlocks.DEEPSLATE_VERDANITE_ORE, "deepslate_verdanite_ore",
                uniform("luminamod:ores/deepslate_verdanite_ore"), CutTool.PICKAXE, CutTier.IRON, false);
        add(ModBlocks.MOLTEN_VERDANITE, "molten_verdanite",
                uniform("luminamod:precious_metals/molten_verdanite"), CutTool.PICKAXE, CutTier.ANY, false);
        add(ModBlocks.RAW_VERDANITE_BLOCK, "raw_verdanite_block",
                uniform("luminamod:precious_metals/raw_verdanite_block"), CutTool.PICKAXE, CutTier.ANY, false);
        add(ModBlocks.VERDANITE, "verdanite",
                uniform("luminamod:precious_metals/verdanite"), CutTool.PICKAXE, CutTier.ANY, false);
        add(ModBlocks.VERDANITE_ORE, "verdanite_ore",
                uniform("luminamod:ores/verdanite_ore"), CutTool.PICKAXE, CutTier.IRON, false);

        add(ModBlocks.DEEPSLATE_OBLIVIUM_ORE, "deepslate_oblivium_ore",
                uniform("luminamod:ores/deepslate_oblivium_ore"), CutTool.PICKAXE, CutTier.IRON, false);
        add(ModBlocks.MOLTEN_OBLIVIUM, "molten_oblivium",
                uniform("luminamod:precious_metals/molten_oblivium"), CutTool.PICKAXE, CutTier.ANY, false);
        add(ModBlocks.OBLIVIUM, "oblivium",
                uniform("luminamod:precious_metals/oblivium"), CutTool.PICKAXE, CutTier.ANY, false);
        add(ModBlocks.OBLIVIUM_ORE, "oblivium_ore",
                uniform("luminamod:ores/oblivium_ore"), CutTool.PICKAXE, CutTier.IRON, false);
        add(ModBlocks.RAW_OBLIVIUM_BLOCK, "raw_oblivium_block",
                uniform("luminamod:precious_metals/raw_oblivium_block"), CutTool.PICKAXE, CutTier.ANY, false);

        add(ModBlocks.DEEPSLATE_TOXENIUM_ORE, "deepslate_toxenium_ore",
                uniform("luminamod:ores/deepslate_toxenium_ore"), CutTool.PICKAXE, CutTier.IRON, false);
        add(ModBlocks.MOLTEN_TOXENIUM, "molten_toxenium",
                uniform("luminamod:precious_metals/molten_toxenium"), CutTool.PICKAXE, CutTier.ANY, false);
        add(ModBlocks.RAW_TOXENIUM_BLOCK, "raw_toxenium_block",
                uniform("luminamod:precious_metals/raw_toxenium_block"), CutTool.PICKAXE, CutTier.ANY, false);
        add(ModBlocks.TOXENIUM, "toxenium",
                uniform("luminamod:precious_metals/toxenium"), CutTool.PICKAXE, CutTier.ANY, false);
        add(ModBlocks.TOXENIUM_ORE, "toxenium_ore",
                uniform("luminamod:ores/toxenium_ore"), CutTool.PICKAXE, CutTier.IRON, false);

        add(ModBlocks.DEEPSLATE_EMBERIUM_ORE, "deepslate_emberium_ore",
                uniform("luminamod:ores/deepslate_emberium_ore"), CutTool.PICKAXE, CutTier.IRON, false);
        add(ModBlocks.EMBERIUM, "emberium",
                uniform("luminamod:precious_metals/emberium"), CutTool.PICKAXE, CutTier.ANY, false);
        add(ModBlocks.EMBERIUM_ORE, "emberium_ore",
                uniform("luminamod:ores/emberium_ore"), CutTool.PICKAXE, CutTier.IRON, false);
        add(ModBlocks.MOLTEN_EMBERIUM, "molten_emberium",
                uniform("luminamod:precious_metals/molten_emberium"), CutTool.PICKAXE, CutTier.ANY, false);
        add(ModBlocks.RAW_EMBERIUM_BLOCK, "raw_emberium_block",
                uniform("luminamod:precious_metals/raw_emberium_block"), CutTool.PICKAXE, CutTier.ANY, false);

        // The cobbled stone blocks use luminamod:building/ textures, while molten_iron in the same
        // run uses precious_metals/. The folder comes only from the texture string.
        add(ModBlocks.COBBLED_ANDESITE, "cobbled_andesite",
                uniform("luminamod:building/cobbled_andesite"), CutTool.PICKAXE, CutTier.ANY, false);
        add(ModBlocks.COBBLED_DIORITE, "cobbled_diorite",
                uniform("luminamod:building/cobbled_diorite"), CutTool.PICKAXE, CutTier.ANY, false);
        add(ModBlocks.COBBLED_GRANITE, "cobbled_granite",
                uniform("luminamod:building/cobbled_granite"), CutTool.PICKAXE, CutTier.ANY, false);
        add(ModBlocks.COBBLESTONE_BRICK, "cobblestone_brick",
                uniform("luminamod:building/cobblestone_brick"), CutTool.PICKAXE, CutTier.ANY, false);
        add(ModBlocks.MOLTEN_IRON, "molten_iron",
                uniform("luminamod:precious_metals/molten_iron"), CutTool.PICKAXE, CutTier.ANY, false);
        // This is the last add call, so its stairs are the last element of entries() and
        // tabOrder().
        add(ModBlocks.MOSSY_COBBLESTONE_BRICK, "mossy_cobblestone_brick",
                uniform("luminamod:building/mossy_cobblestone_brick"), CutTool.PICKAXE, CutTier.ANY, false);
    }

    /**
     * Performs every side effect for one host in a fixed order: the id, the loot key, the block
     * registration, the item registration, and then the two lists and Cuts. If a registration call
     * throws, the later steps do not run and the host is absent from ENTRIES, STAIRS and Cuts.
     * faces, tool, tier and tinted are only stored in the record here; add() itself does not read
     * them.
     */
    private static void add(class_2248 host, String hostName, BlockFaces faces,
                            CutTool tool, CutTier tier, boolean tinted) {
        // The id depends only on hostName through Cut.STAIRS.idFor, and the host block plays no
        // part. Two entries with the same hostName would therefore produce the same id for both
        // registrations.
        class_2960 id = Cut.STAIRS.idFor(hostName);
        // This key is passed to the stairs block constructor. It belongs to the
        // class_7924.field_50079 registry, and its location is the stairs id passed through
        // method_45138 with "blocks/". It is built before the block exists because both block
        // classes take it as a constructor argument.
        class_5321<class_52> drops = class_5321.method_29179(
                class_7924.field_50079, id.method_45138("blocks/"));
        // Oxidizable hosts get stairs that carry the host's oxidation level
        class_2248 stairs = class_2378.method_10230(class_7923.field_41175, id, host instanceof class_5955 oxidizable
                ? new OxidizableHostStairsBlock(settingsFrom(host), host, drops,
                        oxidizable.method_33622())
                : new HostStairsBlock(settingsFrom(host), host, drops));
        // The item is registered in class_7923.field_41178 under the same id as the block and
        // wraps the block returned by the previous registration, so the block must be registered
        // first. It gets a fresh class_1792.class_1793 with no further settings.
        class_2378.method_10230(class_7923.field_41178, id, new class_1747(stairs, new class_1792.class_1793()));
        // The record is added only after both registrations have returned. It holds the registered
        // stairs together with the host and the per-entry data passed into add().
        ENTRIES.add(new HostStairs(stairs, host, faces, tool, tier, tinted));
        // This keeps STAIRS in step with ENTRIES, so both lists always have the same length and
        // order.
        STAIRS.add(stairs);
        // This makes the pairing visible to stairsOf(), which reads Cuts instead of ENTRIES.
        Cuts.record(Cut.STAIRS, host, stairs);
    }

    /**
     * Starts from a copy of the host's settings made by class_4970.class_2251.method_9630 and
     * overrides two values with ones read from the host's default state, obtained through
     * method_9564. The host must already be constructed when add() calls this, since every value
     * comes from it.
     */
    private static class_4970.class_2251 settingsFrom(class_2248 host) {
        class_2680 hostState = host.method_9564();
        // This value is read once, outside the lambda, so the lambda captures a plain int. If
        // method_26213 returns 7 here, the function passed to method_9631 returns 7 for every
        // state of the stairs, whatever that state's own properties are.
        int light = hostState.method_26213();
        // method_31710 receives the result of method_26205 on the same default state. The finished
        // settings go back to add(), which passes them to whichever stairs constructor it picked.
        return class_4970.class_2251.method_9630(host)
                .method_31710(hostState.method_26205(null, null))
                .method_9631(state -> light);
    }

    /**
     * Uses one texture for every face, converted with texture() and wrapped by BlockFaces.uniform.
     * For example, uniform("minecraft:obsidian") uses minecraft:block/obsidian.
     */
    private static BlockFaces uniform(String texture) {
        return BlockFaces.uniform(texture(texture));
    }

    /** @param side texture for the sides; {@code end} is used for both top and bottom */
    private static BlockFaces column(String side, String end) {
        // The arguments reach the BlockFaces constructor as (side, end, end). For example,
        // column("minecraft:oak_log", "minecraft:oak_log_top") gives minecraft:block/oak_log, then
        // minecraft:block/oak_log_top twice.
        return new BlockFaces(texture(side), texture(end), texture(end));
    }

    /**
     * The argument order matches the BlockFaces constructor: side, top, bottom. For podzol that
     * gives minecraft:block/podzol_side, minecraft:block/podzol_top and minecraft:block/dirt.
     */
    private static BlockFaces stacked(String side, String top, String bottom) {
        return new BlockFaces(texture(side), texture(top), texture(bottom));
    }

    /** Turns {@code "namespace:name"} into the block texture id {@code namespace:block/name}. */
    private static class_2960 texture(String reference) {
        // Only the first colon counts, so everything after it, including slashes, becomes part of
        // the path. Every reference in register() contains a colon. A string without one makes
        // indexOf return -1, and substring(0, -1) then throws StringIndexOutOfBoundsException.
        int colon = reference.indexOf(':');
        // In "minecraft:calcite" the colon is at index 9, which gives namespace "minecraft" and
        // path "block/calcite". The block/ prefix is added here, so the references in register()
        // never include it.
        return class_2960.method_60655(reference.substring(0, colon),
                "block/" + reference.substring(colon + 1));
    }
}
