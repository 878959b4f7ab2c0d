/*
 * Builds five item groups with Fabric's item group builder and registers each one under its own
 * luminamod identifier. Each result is stored in a static final field, so all five are registered
 * together when the class is first initialised. Every group supplies an icon stack, a translatable
 * title key and a callback that lists its contents in display order. The icon and the contents are
 * produced lazily inside lambdas, so the item and block fields they read are only touched when
 * those lambdas run. The first two groups hard-code their lists, while the corner, slab and stair
 * groups take their contents from the ordered collections exposed by CornerBlocks, HostSlabs and
 * HostStairs.
 */
package net.priledor.luminamod.item;

import net.fabricmc.fabric.api.itemgroup.v1.FabricItemGroup;
import net.minecraft.class_1761;
import net.minecraft.class_1799;
import net.minecraft.class_2248;
import net.minecraft.class_2378;
import net.minecraft.class_2561;
import net.minecraft.class_2960;
import net.minecraft.class_7923;
import net.priledor.luminamod.LuminaMod;
import net.priledor.luminamod.block.ModBlocks;
import net.priledor.luminamod.block.custom.corner.CornerBlocks;
import net.priledor.luminamod.block.custom.slab.HostSlabs;
import net.priledor.luminamod.block.custom.stairs.HostStairs;

/**
 * Holds no instance state and every member is static. The five group fields are initialised top to
 * bottom in declaration order when the class is first loaded, which is also the order in which
 * their registration calls run.
 */
public class ModItemGroups {

    /**
     * Registers the main group under luminamod:lumina_world and keeps the returned group in the
     * field, so other code can refer to the registered instance. The icon supplier builds a new
     * single SPECTRONIS_DIAMOND stack each time it runs. The title comes from the key
     * itemgroup.luminamod.lumina_world, which needs a matching entry in the mod's language files
     * to show readable text.
     */
    public static final class_1761 LUMINA_WORLD = class_2378.method_10230(class_7923.field_44687,
        class_2960.method_60655("luminamod", "lumina_world"),
        FabricItemGroup.builder().method_47320(() -> new class_1799(ModItems.SPECTRONIS_DIAMOND))
            .method_47321(class_2561.method_43471("itemgroup.luminamod.lumina_world")).method_47317((displayContext, entries) -> {
                // Entries appear in the tab exactly in the order of these calls, so moving a line
                // moves its slot. Items and blocks are passed to the same add call and can be
                // mixed freely. The first fifteen follow a clump, piece, bag pattern for each of
                // amethyst, diamond, emerald, gold and silver.
                entries.method_45421(ModItems.AMETHYST_CLUMP);
                entries.method_45421(ModItems.AMETHYST_PIECE);
                entries.method_45421(ModItems.BAG_WITH_AMETHYST_PIECES);
                entries.method_45421(ModItems.DIAMOND_CLUMP);
                entries.method_45421(ModItems.DIAMOND_PIECE);
                entries.method_45421(ModItems.BAG_WITH_DIAMOND_PIECES);
                entries.method_45421(ModItems.EMERALD_CLUMP);
                entries.method_45421(ModItems.EMERALD_PIECE);
                entries.method_45421(ModItems.BAG_WITH_EMERALD_PIECES);
                entries.method_45421(ModItems.GOLD_CLUMP);
                entries.method_45421(ModItems.GOLD_PIECE);
                entries.method_45421(ModItems.BAG_WITH_GOLD_PIECES);
                entries.method_45421(ModItems.SILVER_CLUMP);
                entries.method_45421(ModItems.SILVER_PIECE);
                entries.method_45421(ModItems.BAG_WITH_SILVER_PIECES);
                // Spectronis lists its ore, deepslate ore and block before its raw item and
                // diamond, unlike the seven-entry pattern used by the later metals.
                entries.method_45421(ModBlocks.FLORATHIS);
                entries.method_45421(ModBlocks.FLORAVIUM);
                entries.method_45421(ModBlocks.SPECTRONIS_ORE);
                entries.method_45421(ModBlocks.DEEPSLATE_SPECTRONIS_ORE);
                entries.method_45421(ModBlocks.SPECTRONIS_BLOCK);
                entries.method_45421(ModItems.RAW_SPECTRONIS);
                entries.method_45421(ModItems.SPECTRONIS_DIAMOND);
                // The smeltery, casting mould and molten iron sit together between the spectronis
                // entries and the first of the six metals.
                entries.method_45421(ModBlocks.SMELTERY);
                entries.method_45421(ModBlocks.CASTING_MOULD);
                entries.method_45421(ModBlocks.MOLTEN_IRON);
                // Each of the next six metals uses the same seven-entry sequence: crytherium,
                // irythium, verdanite, oblivium, toxenium and emberium. The sequence is ore,
                // deepslate ore, block, molten form, raw item, raw block, then ingot. A new metal
                // keeps the tab grouped if its seven lines are added together in this order.
                entries.method_45421(ModBlocks.CRYTHERIUM_ORE);
                entries.method_45421(ModBlocks.DEEPSLATE_CRYTHERIUM_ORE);
                entries.method_45421(ModBlocks.CRYTHERIUM);
                entries.method_45421(ModBlocks.MOLTEN_CRYTHERIUM);
                entries.method_45421(ModItems.RAW_CRYTHERIUM);
                entries.method_45421(ModBlocks.RAW_CRYTHERIUM_BLOCK);
                entries.method_45421(ModItems.CRYTHERIUM_INGOT);
                entries.method_45421(ModBlocks.IRYTHIUM_ORE);
                entries.method_45421(ModBlocks.DEEPSLATE_IRYTHIUM_ORE);
                entries.method_45421(ModBlocks.IRYTHIUM);
                entries.method_45421(ModBlocks.MOLTEN_IRYTHIUM);
                entries.method_45421(ModItems.RAW_IRYTHIUM);
                entries.method_45421(ModBlocks.RAW_IRYTHIUM_BLOCK);
                entries.method_45421(ModItems.IRYTHIUM_INGOT);
                entries.method_45421(ModBlocks.VERDANITE_ORE);
                entries.method_45421(ModBlocks.DEEPSLATE_VERDANITE_ORE);
                entries.method_45421(ModBlocks.VERDANITE);
                entries.method_45421(ModBlocks.MOLTEN_VERDANITE);
                entries.method_45421(ModItems.RAW_VERDANITE);
                entries.method_45421(ModBlocks.RAW_VERDANITE_BLOCK);
                entries.method_45421(ModItems.VERDANITE_INGOT);
                entries.method_45421(ModBlocks.OBLIVIUM_ORE);
                entries.method_45421(ModBlocks.DEEPSLATE_OBLIVIUM_ORE);
                entries.method_45421(ModBlocks.OBLIVIUM);
                entries.method_45421(ModBlocks.MOLTEN_OBLIVIUM);
                entries.method_45421(ModItems.RAW_OBLIVIUM);
                entries.method_45421(ModBlocks.RAW_OBLIVIUM_BLOCK);
                entries.method_45421(ModItems.OBLIVIUM_INGOT);
                entries.method_45421(ModBlocks.TOXENIUM_ORE);
                entries.method_45421(ModBlocks.DEEPSLATE_TOXENIUM_ORE);
                entries.method_45421(ModBlocks.TOXENIUM);
                entries.method_45421(ModBlocks.MOLTEN_TOXENIUM);
                entries.method_45421(ModItems.RAW_TOXENIUM);
                entries.method_45421(ModBlocks.RAW_TOXENIUM_BLOCK);
                entries.method_45421(ModItems.TOXENIUM_INGOT);
                entries.method_45421(ModBlocks.EMBERIUM_ORE);
                entries.method_45421(ModBlocks.DEEPSLATE_EMBERIUM_ORE);
                entries.method_45421(ModBlocks.EMBERIUM);
                entries.method_45421(ModBlocks.MOLTEN_EMBERIUM);
                entries.method_45421(ModItems.RAW_EMBERIUM);
                entries.method_45421(ModBlocks.RAW_EMBERIUM_BLOCK);
                entries.method_45421(ModItems.EMBERIUM_INGOT);
                // Sixteen glass blocks follow, one per colour name. The order runs from white
                // through the grays and black to brown, then warm to cool colours, ending with
                // purple, magenta and pink.
                entries.method_45421(ModBlocks.LIGHT_WHITE_GLASS);
                entries.method_45421(ModBlocks.LIGHT_LIGHT_GRAY_GLASS);
                entries.method_45421(ModBlocks.LIGHT_GRAY_GLASS);
                entries.method_45421(ModBlocks.LIGHT_BLACK_GLASS);
                entries.method_45421(ModBlocks.LIGHT_BROWN_GLASS);
                entries.method_45421(ModBlocks.LIGHT_RED_GLASS);
                entries.method_45421(ModBlocks.LIGHT_ORANGE_GLASS);
                entries.method_45421(ModBlocks.LIGHT_YELLOW_GLASS);
                entries.method_45421(ModBlocks.LIGHT_LIME_GLASS);
                entries.method_45421(ModBlocks.LIGHT_GREEN_GLASS);
                entries.method_45421(ModBlocks.LIGHT_CYAN_GLASS);
                entries.method_45421(ModBlocks.LIGHT_LIGHT_BLUE_GLASS);
                entries.method_45421(ModBlocks.LIGHT_BLUE_GLASS);
                entries.method_45421(ModBlocks.LIGHT_PURPLE_GLASS);
                entries.method_45421(ModBlocks.LIGHT_MAGENTA_GLASS);
                entries.method_45421(ModBlocks.LIGHT_PINK_GLASS);
                // Four layer blocks come first, followed by the two cobblestone bricks and the
                // three cobbled stone variants.
                entries.method_45421(ModBlocks.SAND_LAYER);
                entries.method_45421(ModBlocks.RED_SAND_LAYER);
                entries.method_45421(ModBlocks.GRAVEL_LAYER);
                entries.method_45421(ModBlocks.CLAY_LAYER);
                entries.method_45421(ModBlocks.COBBLESTONE_BRICK);
                entries.method_45421(ModBlocks.MOSSY_COBBLESTONE_BRICK);
                entries.method_45421(ModBlocks.COBBLED_ANDESITE);
                entries.method_45421(ModBlocks.COBBLED_DIORITE);
                entries.method_45421(ModBlocks.COBBLED_GRANITE);
                // Ten bark items follow, one per wood type from oak through warped, in the same
                // order as the wood names.
                entries.method_45421(ModItems.OAK_BARK);
                entries.method_45421(ModItems.SPRUCE_BARK);
                entries.method_45421(ModItems.BIRCH_BARK);
                entries.method_45421(ModItems.JUNGLE_BARK);
                entries.method_45421(ModItems.ACACIA_BARK);
                entries.method_45421(ModItems.DARK_OAK_BARK);
                entries.method_45421(ModItems.MANGROVE_BARK);
                entries.method_45421(ModItems.CHERRY_BARK);
                entries.method_45421(ModItems.CRIMSON_BARK);
                entries.method_45421(ModItems.WARPED_BARK);
                // Loose stone, plant fibre, the crude hand axe and the fire starter are grouped
                // together ahead of the elixir and healing items.
                entries.method_45421(ModItems.LOOSE_STONE);
                entries.method_45421(ModItems.PLANT_FIBRE);
                entries.method_45421(ModItems.CRUDE_HAND_AXE);
                entries.method_45421(ModItems.FIRE_STARTER);
                entries.method_45421(ModItems.ELIXIR_BOTTLE);
                entries.method_45421(ModItems.AURIUM_ELIXIR);
                entries.method_45421(ModItems.SOAP);
                entries.method_45421(ModItems.BANDAGE);
                entries.method_45421(ModItems.SPLINT);
                entries.method_45421(ModItems.SALVE);
                entries.method_45421(ModItems.ASH);
                entries.method_45421(ModItems.TALLOW);
                // Twelve clothing pieces follow as three sets of four, covering head, body, legs
                // and feet, for linen, wool and fur in that order.
                entries.method_45421(ModItems.LINEN_CAP);
                entries.method_45421(ModItems.LINEN_SHIRT);
                entries.method_45421(ModItems.LINEN_TROUSERS);
                entries.method_45421(ModItems.LINEN_SHOES);
                entries.method_45421(ModItems.WOOL_HAT);
                entries.method_45421(ModItems.WOOL_SWEATER);
                entries.method_45421(ModItems.WOOL_LEGGINGS);
                entries.method_45421(ModItems.WOOL_SOCKS);
                entries.method_45421(ModItems.FUR_HOOD);
                entries.method_45421(ModItems.FUR_COAT);
                entries.method_45421(ModItems.FUR_TROUSERS);
                entries.method_45421(ModItems.FUR_BOOTS);
                // This is the last entry of the first group. The callback ignores its
                // displayContext parameter, so this group lists the same items in every context.
                entries.method_45421(ModBlocks.MINING_CORE);
            }).method_47324());

    /**
     * Registers the second group as luminamod:lumina_crystals. Its icon is NOCTIS_SHARD_CLUSTER,
     * which also appears in its list.
     */
    public static final class_1761 LUMINA_CRYSTALS = class_2378.method_10230(class_7923.field_44687,
        class_2960.method_60655("luminamod", "lumina_crystals"),
        FabricItemGroup.builder().method_47320(() -> new class_1799(ModItems.NOCTIS_SHARD_CLUSTER))
            .method_47321(class_2561.method_43471("itemgroup.luminamod.lumina_crystals")).method_47317((displayContext, entries) -> {
                // Aurium has twenty-two entries and a longer chain than the five crystals that
                // follow. Its inpure, molten, stamped and pure blocks come first. A coin-making
                // chain (unstamped barren, barren, coin, splitter, minting press, coin scale) sits
                // between its shard items and its stone, water and heart items.
                entries.method_45421(ModBlocks.INPURE_AURIUM_BLOCK);
                entries.method_45421(ModBlocks.MOLTEN_AURIUM_BLOCK);
                entries.method_45421(ModBlocks.STAMPED_AURIUM_BLOCK);
                entries.method_45421(ModBlocks.PURE_AURIUM_BLOCK);
                entries.method_45421(ModBlocks.AURIUM_CRYSTALSTONE);
                entries.method_45421(ModBlocks.BUDDING_AURIUM_CRYSTAL);
                entries.method_45421(ModBlocks.AURIUM_CLUSTER);
                entries.method_45421(ModBlocks.LARGE_AURIUM_BUD);
                entries.method_45421(ModBlocks.MEDIUM_AURIUM_BUD);
                entries.method_45421(ModBlocks.SMALL_AURIUM_BUD);
                entries.method_45421(ModItems.AURIUM_SHARD);
                entries.method_45421(ModItems.AURIUM_SHARD_CLUSTER);
                entries.method_45421(ModItems.UNSTAMPED_AURIUM_BARREN);
                entries.method_45421(ModItems.AURIUM_BARREN);
                entries.method_45421(ModItems.AURIUM_COIN);
                entries.method_45421(ModItems.AURIUM_SPLITTER);
                entries.method_45421(ModBlocks.MINTING_PRESS);
                entries.method_45421(ModBlocks.COIN_SCALE);
                entries.method_45421(ModItems.AURIUM_STONE);
                entries.method_45421(ModItems.AURIUM_WATER_BUCKET);
                entries.method_45421(ModItems.AURIUM_WATER_BOTTLE);
                entries.method_45421(ModItems.AURIUM_HEART);
                // From here, each of gaia, glacium, noctis, solstral and zephyrium lists the same
                // fifteen entries in the same order. The order is crystal block, molten, stamped,
                // crystalstone, budding, cluster, large, medium and small bud, shard, shard
                // cluster, stone, water bucket, water bottle and heart.
                entries.method_45421(ModBlocks.GAIA_CRYSTAL_BLOCK);
                entries.method_45421(ModBlocks.MOLTEN_GAIA_CRYSTAL);
                entries.method_45421(ModBlocks.STAMPED_GAIA_CRYSTAL);
                entries.method_45421(ModBlocks.GAIA_CRYSTALSTONE);
                entries.method_45421(ModBlocks.BUDDING_GAIA_CRYSTAL);
                entries.method_45421(ModBlocks.GAIA_CLUSTER);
                entries.method_45421(ModBlocks.LARGE_GAIA_BUD);
                entries.method_45421(ModBlocks.MEDIUM_GAIA_BUD);
                entries.method_45421(ModBlocks.SMALL_GAIA_BUD);
                entries.method_45421(ModItems.GAIA_SHARD);
                entries.method_45421(ModItems.GAIA_SHARD_CLUSTER);
                entries.method_45421(ModItems.GAIA_STONE);
                entries.method_45421(ModItems.GAIA_WATER_BUCKET);
                entries.method_45421(ModItems.GAIA_WATER_BOTTLE);
                entries.method_45421(ModItems.GAIA_HEART);
                entries.method_45421(ModBlocks.GLACIUM_CRYSTAL_BLOCK);
                entries.method_45421(ModBlocks.MOLTEN_GLACIUM_CRYSTAL);
                entries.method_45421(ModBlocks.STAMPED_GLACIUM_CRYSTAL);
                entries.method_45421(ModBlocks.GLACIUM_CRYSTALSTONE);
                entries.method_45421(ModBlocks.BUDDING_GLACIUM_CRYSTAL);
                entries.method_45421(ModBlocks.GLACIUM_CLUSTER);
                entries.method_45421(ModBlocks.LARGE_GLACIUM_BUD);
                entries.method_45421(ModBlocks.MEDIUM_GLACIUM_BUD);
                entries.method_45421(ModBlocks.SMALL_GLACIUM_BUD);
                entries.method_45421(ModItems.GLACIUM_SHARD);
                entries.method_45421(ModItems.GLACIUM_SHARD_CLUSTER);
                entries.method_45421(ModItems.GLACIUM_STONE);
                entries.method_45421(ModItems.GLACIUM_WATER_BUCKET);
                entries.method_45421(ModItems.GLACIUM_WATER_BOTTLE);
                entries.method_45421(ModItems.GLACIUM_HEART);
                entries.method_45421(ModBlocks.NOCTIS_CRYSTAL_BLOCK);
                entries.method_45421(ModBlocks.MOLTEN_NOCTIS_CRYSTAL);
                entries.method_45421(ModBlocks.STAMPED_NOCTIS_CRYSTAL);
                entries.method_45421(ModBlocks.NOCTIS_CRYSTALSTONE);
                entries.method_45421(ModBlocks.BUDDING_NOCTIS_CRYSTAL);
                entries.method_45421(ModBlocks.NOCTIS_CLUSTER);
                entries.method_45421(ModBlocks.LARGE_NOCTIS_BUD);
                entries.method_45421(ModBlocks.MEDIUM_NOCTIS_BUD);
                entries.method_45421(ModBlocks.SMALL_NOCTIS_BUD);
                entries.method_45421(ModItems.NOCTIS_SHARD);
                entries.method_45421(ModItems.NOCTIS_SHARD_CLUSTER);
                entries.method_45421(ModItems.NOCTIS_STONE);
                entries.method_45421(ModItems.NOCTIS_WATER_BUCKET);
                entries.method_45421(ModItems.NOCTIS_WATER_BOTTLE);
                entries.method_45421(ModItems.NOCTIS_HEART);
                entries.method_45421(ModBlocks.SOLSTRAL_CRYSTAL_BLOCK);
                entries.method_45421(ModBlocks.MOLTEN_SOLSTRAL_CRYSTAL);
                entries.method_45421(ModBlocks.STAMPED_SOLSTRAL_CRYSTAL);
                entries.method_45421(ModBlocks.SOLSTRAL_CRYSTALSTONE);
                entries.method_45421(ModBlocks.BUDDING_SOLSTRAL_CRYSTAL);
                entries.method_45421(ModBlocks.SOLSTRAL_CLUSTER);
                entries.method_45421(ModBlocks.LARGE_SOLSTRAL_BUD);
                entries.method_45421(ModBlocks.MEDIUM_SOLSTRAL_BUD);
                entries.method_45421(ModBlocks.SMALL_SOLSTRAL_BUD);
                entries.method_45421(ModItems.SOLSTRAL_SHARD);
                entries.method_45421(ModItems.SOLSTRAL_SHARD_CLUSTER);
                entries.method_45421(ModItems.SOLSTRAL_STONE);
                entries.method_45421(ModItems.SOLSTRAL_WATER_BUCKET);
                entries.method_45421(ModItems.SOLSTRAL_WATER_BOTTLE);
                entries.method_45421(ModItems.SOLSTRAL_HEART);
                entries.method_45421(ModBlocks.ZEPHYRIUM_CRYSTAL_BLOCK);
                entries.method_45421(ModBlocks.MOLTEN_ZEPHYRIUM_CRYSTAL);
                entries.method_45421(ModBlocks.STAMPED_ZEPHYRIUM_CRYSTAL);
                entries.method_45421(ModBlocks.ZEPHYRIUM_CRYSTALSTONE);
                entries.method_45421(ModBlocks.BUDDING_ZEPHYRIUM_CRYSTAL);
                entries.method_45421(ModBlocks.ZEPHYRIUM_CLUSTER);
                entries.method_45421(ModBlocks.LARGE_ZEPHYRIUM_BUD);
                entries.method_45421(ModBlocks.MEDIUM_ZEPHYRIUM_BUD);
                entries.method_45421(ModBlocks.SMALL_ZEPHYRIUM_BUD);
                entries.method_45421(ModItems.ZEPHYRIUM_SHARD);
                entries.method_45421(ModItems.ZEPHYRIUM_SHARD_CLUSTER);
                entries.method_45421(ModItems.ZEPHYRIUM_STONE);
                entries.method_45421(ModItems.ZEPHYRIUM_WATER_BUCKET);
                entries.method_45421(ModItems.ZEPHYRIUM_WATER_BOTTLE);
                // This is the last entry of the crystal group. Its callback also ignores
                // displayContext.
                entries.method_45421(ModItems.ZEPHYRIUM_HEART);
            }).method_47324());

    /**
     * Registers the corners group as luminamod:lumina_corners. Its icon is the block of the first
     * element returned by CornerBlocks.entries(). That collection therefore needs at least one
     * element when the icon is built, and changing its order changes the icon.
     */
    public static final class_1761 LUMINA_CORNERS = class_2378.method_10230(class_7923.field_44687,
            class_2960.method_60655("luminamod", "lumina_corners"),
            FabricItemGroup.builder()
                    .method_47320(() -> new class_1799(CornerBlocks.entries().getFirst().block()))
                    .method_47321(class_2561.method_43471("itemgroup.luminamod.lumina_corners"))
                    .method_47317((displayContext, entries) -> {
                        // Adds every corner block, without filtering, in the iteration order of
                        // CornerBlocks.entries(). That order alone decides the tab layout, and
                        // entries() is called again each time the callback runs.
                        for (CornerBlocks corner : CornerBlocks.entries()) {
                            entries.method_45421(corner.block());
                        }
                    })
                    .method_47324());

    /**
     * Registers the slab group as luminamod:lumina_slabs. Unlike the corner and stair groups, its
     * icon is fixed to ModBlocks.GRASS_SLAB rather than taken from the list, so reordering
     * HostSlabs.tabOrder() does not change the icon.
     */
    public static final class_1761 LUMINA_SLABS = class_2378.method_10230(class_7923.field_44687,
            class_2960.method_60655("luminamod", "lumina_slabs"),
            FabricItemGroup.builder()
                    .method_47320(() -> new class_1799(ModBlocks.GRASS_SLAB))
                    .method_47321(class_2561.method_43471("itemgroup.luminamod.lumina_slabs"))
                    .method_47317((displayContext, entries) -> {
                        // HostSlabs.tabOrder() supplies the blocks already in display order, and
                        // each one is added as it comes.
                        for (class_2248 slab : HostSlabs.tabOrder()) {
                            entries.method_45421(slab);
                        }
                    })
                    .method_47324());

    /**
     * Registers the stairs group as luminamod:lumina_stairs. Its icon is the first block of
     * HostStairs.tabOrder(), so that list must not be empty when the icon is created.
     */
    public static final class_1761 LUMINA_STAIRS = class_2378.method_10230(class_7923.field_44687,
            class_2960.method_60655("luminamod", "lumina_stairs"),
            FabricItemGroup.builder()
                    .method_47320(() -> new class_1799(HostStairs.tabOrder().getFirst()))
                    .method_47321(class_2561.method_43471("itemgroup.luminamod.lumina_stairs"))
                    .method_47317((displayContext, entries) -> {
                        // Follows the same pattern as the slab group: the tab shows the stair
                        // blocks in the order tabOrder() returns them.
                        for (class_2248 stairs : HostStairs.tabOrder()) {
                            entries.method_45421(stairs);
                        }
                    })
                    .method_47324());

    /**
     * Performs no registration itself, because the static field initialisers do that. Calling this
     * static method forces the class to initialise if it has not yet, which runs those
     * initialisers once. Later calls only log the message again.
     */
    public static void registerItemGroups() {
        // The namespace is joined onto the text as a literal, the same luminamod string used in
        // each identifier above.
        LuminaMod.LOGGER.info("Registering Item Groups for " + "luminamod");
    }
}
