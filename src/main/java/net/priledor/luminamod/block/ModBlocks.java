/*
 * Creates and registers every block of the mod as a public static field, so other classes read the
 * registered instance straight from this class. Each initializer builds a block and passes it to
 * registerBlock. That helper stores the block in the class_7923.field_41175 registry under
 * "luminamod:<name>" and also stores a class_1747 for it under the same id in
 * class_7923.field_41178. registerBlockNoItem stores only the block. Static fields are initialized
 * in declaration order, so a field that reads another field directly must come after it, and
 * forward references go through suppliers. registerModBlocks then runs three other registrars and
 * copies fluid and cauldron blocks out of ModFluids.
 */
package net.priledor.luminamod.block;

import net.fabricmc.fabric.api.object.builder.v1.block.FabricBlockSettings;
import net.minecraft.class_1747;
import net.minecraft.class_1792;
import net.minecraft.class_2246;
import net.minecraft.class_2248;
import net.minecraft.class_2378;
import net.minecraft.class_2498;
import net.minecraft.class_2960;
import net.minecraft.class_4970;
import net.minecraft.class_5542;
import net.minecraft.class_6019;
import net.minecraft.class_7923;
import net.priledor.luminamod.LuminaMod;
import net.priledor.luminamod.block.custom.LightGlassBlock;
import net.priledor.luminamod.block.custom.corner.CompositeCornerBlock;
import net.priledor.luminamod.block.custom.corner.CornerBlocks;
import net.priledor.luminamod.block.custom.crystal.BuddingCrystalBlock;
import net.priledor.luminamod.block.custom.crystal.DamagingAmethystClusterBlock;
import net.priledor.luminamod.block.custom.layer.LayerBlock;
import net.priledor.luminamod.block.custom.layer.LayeredAnvilBlock;
import net.priledor.luminamod.block.custom.layer.LayeredBellBlock;
import net.priledor.luminamod.block.custom.layer.LayeredBrewingStandBlock;
import net.priledor.luminamod.block.custom.layer.LayeredButtonBlock;
import net.priledor.luminamod.block.custom.layer.LayeredCauldronBlock;
import net.priledor.luminamod.block.custom.layer.LayeredChestBlock;
import net.priledor.luminamod.block.custom.layer.LayeredCornerBlock;
import net.priledor.luminamod.block.custom.layer.LayeredDecoratedPotBlock;
import net.priledor.luminamod.block.custom.layer.LayeredDoorBlock;
import net.priledor.luminamod.block.custom.layer.LayeredEnderChestBlock;
import net.priledor.luminamod.block.custom.layer.LayeredFenceBlock;
import net.priledor.luminamod.block.custom.layer.LayeredFenceGateBlock;
import net.priledor.luminamod.block.custom.layer.LayeredFlowerPotBlock;
import net.priledor.luminamod.block.custom.layer.LayeredFluidCauldronBlock;
import net.priledor.luminamod.block.custom.layer.LayeredGrindstoneBlock;
import net.priledor.luminamod.block.custom.layer.LayeredLavaCauldronBlock;
import net.priledor.luminamod.block.custom.layer.LayeredPaneBlock;
import net.priledor.luminamod.block.custom.layer.LayeredPowderSnowCauldronBlock;
import net.priledor.luminamod.block.custom.layer.LayeredPressurePlateBlock;
import net.priledor.luminamod.block.custom.layer.LayeredSlabBlock;
import net.priledor.luminamod.block.custom.layer.LayeredStairsBlock;
import net.priledor.luminamod.block.custom.layer.LayeredStonecutterBlock;
import net.priledor.luminamod.block.custom.layer.LayeredTrapdoorBlock;
import net.priledor.luminamod.block.custom.layer.LayeredWallBlock;
import net.priledor.luminamod.block.custom.layer.LayeredWaterCauldronBlock;
import net.priledor.luminamod.block.custom.mining.MiningCoreBlock;
import net.priledor.luminamod.block.custom.slab.CompositeSlabBlock;
import net.priledor.luminamod.block.custom.slab.CustomSlabBlock;
import net.priledor.luminamod.block.custom.slab.DirtPathSlabBlock;
import net.priledor.luminamod.block.custom.slab.GravitySlabBlock;
import net.priledor.luminamod.block.custom.slab.HostSlabs;
import net.priledor.luminamod.block.custom.slab.IceSlabBlock;
import net.priledor.luminamod.block.custom.slab.MossSlabBlock;
import net.priledor.luminamod.block.custom.slab.OreSlabBlock;
import net.priledor.luminamod.block.custom.slab.SpreadableSlabBlock;
import net.priledor.luminamod.block.custom.snow.SnowyFlowerBlock;
import net.priledor.luminamod.block.custom.stairs.HostStairs;
import net.priledor.luminamod.casting.CastingMouldBlock;
import net.priledor.luminamod.fluid.ModFluids;
import net.priledor.luminamod.melting.SmelteryBlock;
import net.priledor.luminamod.money.CoinScaleBlock;
import net.priledor.luminamod.money.MintingPressBlock;

/**
 * Has no instance state; it works only through its static fields and helpers. Each block field is
 * assigned once by its initializer during class initialization, or, for the fluid fields, by
 * registerModBlocks. Other classes read the field rather than looking the block up by id.
 */
public class ModBlocks {
    /**
     * Builds its settings from scratch with method_9637 instead of copying another block. The same
     * chain (sound field_11544, 4.0f passed to method_9632, then method_29292) recurs for the
     * brick and flora blocks below, but each is written out separately. Editing one initializer
     * therefore leaves the others unchanged.
     */
    public static final class_2248 MINING_CORE = registerBlock("mining_core",
            new MiningCoreBlock(class_4970.class_2251.method_9637().method_9626(class_2498.field_11544).method_9632(4.0f).method_29292()));
    /**
     * Same settings chain as the mining core but a plain class_2248, so every behaviour comes from
     * the base type and only the settings differ.
     */
    public static final class_2248 COBBLESTONE_BRICK = registerBlock("cobblestone_brick",
            new class_2248(class_4970.class_2251.method_9637().method_9626(class_2498.field_11544).method_9632(4.0f).method_29292()));
    public static final class_2248 MOSSY_COBBLESTONE_BRICK = registerBlock("mossy_cobblestone_brick",
            new class_2248(class_4970.class_2251.method_9637().method_9626(class_2498.field_11544).method_9632(4.0f).method_29292()));
    /**
     * All three cobbled stones copy their settings from the single source class_2246.field_10445
     * through method_9630. They stay in step with that source and with each other unless extra
     * calls are chained after the copy.
     */
    public static final class_2248 COBBLED_ANDESITE = registerBlock("cobbled_andesite",
            new class_2248(class_4970.class_2251.method_9630(class_2246.field_10445)));
    public static final class_2248 COBBLED_DIORITE = registerBlock("cobbled_diorite",
            new class_2248(class_4970.class_2251.method_9630(class_2246.field_10445)));
    public static final class_2248 COBBLED_GRANITE = registerBlock("cobbled_granite",
            new class_2248(class_4970.class_2251.method_9630(class_2246.field_10445)));
    /**
     * Two more plain blocks on the stone-sound chain. They have no method_9631 function, unlike
     * the six refined blocks that follow.
     */
    public static final class_2248 FLORATHIS = registerBlock("florathis",
            new class_2248(class_4970.class_2251.method_9637().method_9626(class_2498.field_11544).method_9632(4.0f).method_29292()));
    public static final class_2248 FLORAVIUM = registerBlock("floravium",
            new class_2248(class_4970.class_2251.method_9637().method_9626(class_2498.field_11544).method_9632(4.0f).method_29292()));
    /**
     * The refined blocks from here to EMBERIUM add a method_9631 function that ignores its state
     * argument and returns 6. Every state of these blocks therefore yields the same value.
     * Changing the level for one block means editing only that block's lambda.
     */
    public static final class_2248 IRYTHIUM = registerBlock("irythium",
            new class_2248(class_4970.class_2251.method_9637().method_9626(class_2498.field_11544).method_9632(4.0f)
                    .method_9631(state -> 6).method_29292()));
    public static final class_2248 CRYTHERIUM = registerBlock("crytherium",
            new class_2248(class_4970.class_2251.method_9637().method_9626(class_2498.field_11544).method_9632(4.0f)
                    .method_9631(state -> 6).method_29292()));
    public static final class_2248 VERDANITE = registerBlock("verdanite",
            new class_2248(class_4970.class_2251.method_9637().method_9626(class_2498.field_11544).method_9632(4.0f)
                    .method_9631(state -> 6).method_29292()));
    public static final class_2248 OBLIVIUM = registerBlock("oblivium",
            new class_2248(class_4970.class_2251.method_9637().method_9626(class_2498.field_11544).method_9632(4.0f)
                    .method_9631(state -> 6).method_29292()));
    public static final class_2248 TOXENIUM = registerBlock("toxenium",
            new class_2248(class_4970.class_2251.method_9637().method_9626(class_2498.field_11544).method_9632(4.0f)
                    .method_9631(state -> 6).method_29292()));
    public static final class_2248 EMBERIUM = registerBlock("emberium",
            new class_2248(class_4970.class_2251.method_9637().method_9626(class_2498.field_11544).method_9632(4.0f)
                    .method_9631(state -> 6).method_29292()));
    /**
     * Copies class_2246.field_16333 and adds method_22488. Any special behaviour of the block
     * comes from SmelteryBlock itself, since these settings carry nothing beyond the copy and that
     * one call.
     */
    public static final class_2248 SMELTERY = registerBlock("smeltery", new SmelteryBlock(class_4970.class_2251.method_9630(class_2246.field_16333).method_22488()));
    /**
     * The method_9631 function reads the CastingMouldBlock.STAGE property from the state it
     * receives. A state whose stage equals Stage.MOLTEN yields 10 and any other stage yields 0.
     * The value changes as soon as the mould's state switches stage, with no extra bookkeeping
     * here.
     */
    public static final class_2248 CASTING_MOULD = registerBlock("casting_mould",
            new CastingMouldBlock(class_4970.class_2251.method_9630(class_2246.field_10415).method_22488()
                    .method_9631(state -> state.method_11654(CastingMouldBlock.STAGE) == CastingMouldBlock.Stage.MOLTEN ? 10 : 0)));
    /**
     * Copies class_2246.field_10360 and adds method_22488. Like the smeltery and the scale, the
     * block class supplies the behaviour.
     */
    public static final class_2248 MINTING_PRESS = registerBlock("minting_press",
            new MintingPressBlock(class_4970.class_2251.method_9630(class_2246.field_10360).method_22488()));
    /**
     * Copies class_2246.field_10075, then chains method_22488 and method_9632(1.0f) onto the
     * copied settings. That makes it the only copied block in this group to pass its own
     * method_9632 value.
     */
    public static final class_2248 COIN_SCALE = registerBlock("coin_scale",
            new CoinScaleBlock(class_4970.class_2251.method_9630(class_2246.field_10075).method_22488().method_9632(1.0f)));
    /**
     * All six raw blocks copy the same source, class_2246.field_33508, and add nothing on top.
     * They differ only in id.
     */
    public static final class_2248 RAW_CRYTHERIUM_BLOCK = registerBlock("raw_crytherium_block",
            new class_2248(class_4970.class_2251.method_9630(class_2246.field_33508)));
    public static final class_2248 RAW_IRYTHIUM_BLOCK = registerBlock("raw_irythium_block",
            new class_2248(class_4970.class_2251.method_9630(class_2246.field_33508)));
    public static final class_2248 RAW_VERDANITE_BLOCK = registerBlock("raw_verdanite_block",
            new class_2248(class_4970.class_2251.method_9630(class_2246.field_33508)));
    public static final class_2248 RAW_OBLIVIUM_BLOCK = registerBlock("raw_oblivium_block",
            new class_2248(class_4970.class_2251.method_9630(class_2246.field_33508)));
    public static final class_2248 RAW_TOXENIUM_BLOCK = registerBlock("raw_toxenium_block",
            new class_2248(class_4970.class_2251.method_9630(class_2246.field_33508)));
    public static final class_2248 RAW_EMBERIUM_BLOCK = registerBlock("raw_emberium_block",
            new class_2248(class_4970.class_2251.method_9630(class_2246.field_33508)));
    /**
     * The molten metal blocks use sound field_11533 where the solid metals use field_11544. Their
     * method_9631 function returns a constant 8 instead of 6, again for every state.
     */
    public static final class_2248 MOLTEN_IRON = registerBlock("molten_iron",
            new class_2248(class_4970.class_2251.method_9637().method_9626(class_2498.field_11533).method_9632(4.0f)
                    .method_9631(state -> 8).method_29292()));
    public static final class_2248 MOLTEN_CRYTHERIUM = registerBlock("molten_crytherium",
            new class_2248(class_4970.class_2251.method_9637().method_9626(class_2498.field_11533).method_9632(4.0f)
                    .method_9631(state -> 8).method_29292()));
    public static final class_2248 MOLTEN_IRYTHIUM = registerBlock("molten_irythium",
            new class_2248(class_4970.class_2251.method_9637().method_9626(class_2498.field_11533).method_9632(4.0f)
                    .method_9631(state -> 8).method_29292()));
    public static final class_2248 MOLTEN_VERDANITE = registerBlock("molten_verdanite",
            new class_2248(class_4970.class_2251.method_9637().method_9626(class_2498.field_11533).method_9632(4.0f)
                    .method_9631(state -> 8).method_29292()));
    public static final class_2248 MOLTEN_OBLIVIUM = registerBlock("molten_oblivium",
            new class_2248(class_4970.class_2251.method_9637().method_9626(class_2498.field_11533).method_9632(4.0f)
                    .method_9631(state -> 8).method_29292()));
    public static final class_2248 MOLTEN_TOXENIUM = registerBlock("molten_toxenium",
            new class_2248(class_4970.class_2251.method_9637().method_9626(class_2498.field_11533).method_9632(4.0f)
                    .method_9631(state -> 8).method_29292()));
    public static final class_2248 MOLTEN_EMBERIUM = registerBlock("molten_emberium",
            new class_2248(class_4970.class_2251.method_9637().method_9626(class_2498.field_11533).method_9632(4.0f)
                    .method_9631(state -> 8).method_29292()));
    /**
     * Uses the same chain and constant 6 as the refined metal blocks above. It sits apart from
     * them in declaration order only.
     */
    public static final class_2248 SPECTRONIS_BLOCK = registerBlock("spectronis_block",
            new class_2248(class_4970.class_2251.method_9637().method_9626(class_2498.field_11544).method_9632(4.0f)
                    .method_9631(state -> 6).method_29292()));
    /**
     * Ores come in pairs. The plain variant copies class_2246.field_10212 and the deepslate
     * variant copies class_2246.field_29027. IRON_ORE_SLAB and DEEPSLATE_IRON_ORE_SLAB further
     * down copy the same two sources.
     */
    public static final class_2248 CRYTHERIUM_ORE = registerBlock("crytherium_ore",
            new class_2248(class_4970.class_2251.method_9630(class_2246.field_10212)));
    /**
     * The deepslate half of each ore pair. All six of these copy class_2246.field_29027 unchanged.
     */
    public static final class_2248 DEEPSLATE_CRYTHERIUM_ORE = registerBlock("deepslate_crytherium_ore",
            new class_2248(class_4970.class_2251.method_9630(class_2246.field_29027)));
    public static final class_2248 EMBERIUM_ORE = registerBlock("emberium_ore",
            new class_2248(class_4970.class_2251.method_9630(class_2246.field_10212)));
    public static final class_2248 DEEPSLATE_EMBERIUM_ORE = registerBlock("deepslate_emberium_ore",
            new class_2248(class_4970.class_2251.method_9630(class_2246.field_29027)));
    public static final class_2248 IRYTHIUM_ORE = registerBlock("irythium_ore",
            new class_2248(class_4970.class_2251.method_9630(class_2246.field_10212)));
    public static final class_2248 DEEPSLATE_IRYTHIUM_ORE = registerBlock("deepslate_irythium_ore",
            new class_2248(class_4970.class_2251.method_9630(class_2246.field_29027)));
    public static final class_2248 OBLIVIUM_ORE = registerBlock("oblivium_ore",
            new class_2248(class_4970.class_2251.method_9630(class_2246.field_10212)));
    public static final class_2248 DEEPSLATE_OBLIVIUM_ORE = registerBlock("deepslate_oblivium_ore",
            new class_2248(class_4970.class_2251.method_9630(class_2246.field_29027)));
    public static final class_2248 SPECTRONIS_ORE = registerBlock("spectronis_ore",
            new class_2248(class_4970.class_2251.method_9630(class_2246.field_10212)));
    public static final class_2248 DEEPSLATE_SPECTRONIS_ORE = registerBlock("deepslate_spectronis_ore",
            new class_2248(class_4970.class_2251.method_9630(class_2246.field_29027)));
    public static final class_2248 TOXENIUM_ORE = registerBlock("toxenium_ore",
            new class_2248(class_4970.class_2251.method_9630(class_2246.field_10212)));
    public static final class_2248 DEEPSLATE_TOXENIUM_ORE = registerBlock("deepslate_toxenium_ore",
            new class_2248(class_4970.class_2251.method_9630(class_2246.field_29027)));
    public static final class_2248 VERDANITE_ORE = registerBlock("verdanite_ore",
            new class_2248(class_4970.class_2251.method_9630(class_2246.field_10212)));
    public static final class_2248 DEEPSLATE_VERDANITE_ORE = registerBlock("deepslate_verdanite_ore",
            new class_2248(class_4970.class_2251.method_9630(class_2246.field_29027)));

    // === AURIUM ===
    public static final class_2248 INPURE_AURIUM_BLOCK = registerBlock("inpure_aurium_block",
            new class_2248(class_4970.class_2251.method_9637().method_9626(class_2498.field_27197).method_9632(4.0f).method_29292()));
    /**
     * The aurium family keeps sound field_27197 on every member. Only the molten block adds a
     * method_9631 function, here a constant 6 chained after method_29292. The inpure, stamped and
     * pure blocks share otherwise identical settings.
     */
    public static final class_2248 MOLTEN_AURIUM_BLOCK = registerBlock("molten_aurium_block",
            new class_2248(class_4970.class_2251.method_9637().method_9626(class_2498.field_27197).method_9632(4.0f).method_29292()
                    .method_9631(state -> 6)));
    /**
     * Identical settings to the inpure and pure aurium blocks; only the id tells them apart.
     */
    public static final class_2248 STAMPED_AURIUM_BLOCK = registerBlock("stamped_aurium_block",
            new class_2248(class_4970.class_2251.method_9637().method_9626(class_2498.field_27197).method_9632(4.0f).method_29292()));
    public static final class_2248 PURE_AURIUM_BLOCK = registerBlock("pure_aurium_block",
            new class_2248(class_4970.class_2251.method_9637().method_9626(class_2498.field_27197).method_9632(4.0f).method_29292()));

    // === AURIUM CRYSTALSTONE ===
    public static final class_2248 AURIUM_CRYSTALSTONE = registerBlock("aurium_crystalstone",
            new class_2248(class_4970.class_2251.method_9637().method_9626(class_2498.field_27197).method_9632(4.0f).method_29292()));

    // === BUDS ===
    public static final class_5542 SMALL_AURIUM_BUD = registerBlock("small_aurium_bud",
            new class_5542(3.0f, 4.0f,
                    FabricBlockSettings.copyOf(class_2246.field_27164).sounds(class_2498.field_27198)
                            .ticksRandomly().requiresTool().strength(4.0f).nonOpaque().luminance(state -> 1)));

    /**
     * Each bud stage copies a different source: field_27164 for small, field_27163 for medium,
     * field_27162 for large and field_27161 for the cluster. Each sets luminance 1, 2, 4 and 5 in
     * that order. The two leading floats passed to class_5542 are 3/4, 4/3, 5/3 and 7/3 from small
     * to cluster. Because registerBlock is generic in T, the field keeps the class_5542 type
     * instead of widening to class_2248.
     */
    public static final class_5542 MEDIUM_AURIUM_BUD = registerBlock("medium_aurium_bud",
            new class_5542(4.0f, 3.0f,
                    FabricBlockSettings.copyOf(class_2246.field_27163).sounds(class_2498.field_27198)
                            .ticksRandomly().requiresTool().strength(4.0f).nonOpaque().luminance(state -> 2)));

    /**
     * The third bud stage. strength(4.0f) is chained after copyOf, so all four stages get that
     * same value on top of their different copied sources.
     */
    public static final class_5542 LARGE_AURIUM_BUD = registerBlock("large_aurium_bud",
            new class_5542(5.0f, 3.0f,
                    FabricBlockSettings.copyOf(class_2246.field_27162).sounds(class_2498.field_27198)
                            .ticksRandomly().requiresTool().strength(4.0f).nonOpaque().luminance(state -> 4)));

    /**
     * Final stage, with the highest luminance of the four (5). It is the last supplier handed to
     * BUDDING_AURIUM_CRYSTAL.
     */
    public static final class_5542 AURIUM_CLUSTER = registerBlock("aurium_cluster",
            new class_5542(7.0f, 3.0f,
                    FabricBlockSettings.copyOf(class_2246.field_27161).sounds(class_2498.field_27198)
                            .ticksRandomly().requiresTool().strength(4.0f).nonOpaque().luminance(state -> 5)));

    // === BUDDING CRYSTAL ===
    public static final class_2248 BUDDING_AURIUM_CRYSTAL = registerBlock("budding_aurium_crystal",
            new BuddingCrystalBlock(
                    FabricBlockSettings.copyOf(class_2246.field_27160)
                            .sounds(class_2498.field_27197)
                            .strength(1.5F)
                            .requiresTool()
                            .ticksRandomly(),
                    () -> SMALL_AURIUM_BUD,
                    () -> MEDIUM_AURIUM_BUD,
                    () -> LARGE_AURIUM_BUD,
                    () -> AURIUM_CLUSTER
            ));

    // === GAIA CRYSTAL ===
    public static final class_2248 GAIA_CRYSTAL_BLOCK = registerBlock("gaia_crystal_block",
            new class_2248(class_4970.class_2251.method_9637().method_9626(class_2498.field_27197).method_9632(4.0f).method_29292()));
    /**
     * The gaia family follows the aurium layout exactly: block, molten block with a constant-6
     * method_9631 function, stamped block, crystalstone, four bud stages and a budding block.
     */
    public static final class_2248 MOLTEN_GAIA_CRYSTAL = registerBlock("molten_gaia_crystal",
            new class_2248(class_4970.class_2251.method_9637().method_9626(class_2498.field_27197).method_9632(4.0f).method_29292()
                    .method_9631(state -> 6)));
    /**
     * Same chain as GAIA_CRYSTAL_BLOCK, without the method_9631 function that the molten variant
     * adds.
     */
    public static final class_2248 STAMPED_GAIA_CRYSTAL = registerBlock("stamped_gaia_crystal",
            new class_2248(class_4970.class_2251.method_9637().method_9626(class_2498.field_27197).method_9632(4.0f).method_29292()));

    /**
     * Plain field_27197-sound block with the common 4.0f chain; it takes no part in the bud
     * suppliers.
     */
    public static final class_2248 GAIA_CRYSTALSTONE = registerBlock("gaia_crystalstone",
            new class_2248(class_4970.class_2251.method_9637().method_9626(class_2498.field_27197).method_9632(4.0f).method_29292()));

    /**
     * Matches SMALL_AURIUM_BUD in source, numbers and luminance. Gaia and aurium buds differ only
     * in id and in which budding block receives them.
     */
    public static final class_5542 SMALL_GAIA_BUD = registerBlock("small_gaia_bud",
            new class_5542(3.0f, 4.0f,
                    FabricBlockSettings.copyOf(class_2246.field_27164).sounds(class_2498.field_27198)
                            .ticksRandomly().requiresTool().strength(4.0f).nonOpaque().luminance(state -> 1)));

    /**
     * Copies field_27163 with luminance 2, the second of the four gaia stages.
     */
    public static final class_5542 MEDIUM_GAIA_BUD = registerBlock("medium_gaia_bud",
            new class_5542(4.0f, 3.0f,
                    FabricBlockSettings.copyOf(class_2246.field_27163).sounds(class_2498.field_27198)
                            .ticksRandomly().requiresTool().strength(4.0f).nonOpaque().luminance(state -> 2)));

    /**
     * Copies field_27162 with luminance 4, the third gaia stage.
     */
    public static final class_5542 LARGE_GAIA_BUD = registerBlock("large_gaia_bud",
            new class_5542(5.0f, 3.0f,
                    FabricBlockSettings.copyOf(class_2246.field_27162).sounds(class_2498.field_27198)
                            .ticksRandomly().requiresTool().strength(4.0f).nonOpaque().luminance(state -> 4)));

    /**
     * Copies field_27161 with luminance 5. It is the last supplier passed to BUDDING_GAIA_CRYSTAL.
     */
    public static final class_5542 GAIA_CLUSTER = registerBlock("gaia_cluster",
            new class_5542(7.0f, 3.0f,
                    FabricBlockSettings.copyOf(class_2246.field_27161).sounds(class_2498.field_27198)
                            .ticksRandomly().requiresTool().strength(4.0f).nonOpaque().luminance(state -> 5)));

    // === CRYSTAL ===
    public static final class_2248 BUDDING_GAIA_CRYSTAL = registerBlock("budding_gaia_crystal",
            new BuddingCrystalBlock(
                    FabricBlockSettings.copyOf(class_2246.field_27160)
                            .sounds(class_2498.field_27197)
                            .strength(1.5F)
                            .requiresTool()
                            .ticksRandomly(),
                    () -> SMALL_GAIA_BUD,
                    () -> MEDIUM_GAIA_BUD,
                    () -> LARGE_GAIA_BUD,
                    () -> GAIA_CLUSTER
            ));

    // === GLACIUM CRYSTAL ===
    public static final class_2248 GLACIUM_CRYSTAL_BLOCK = registerBlock("glacium_crystal_block",
            new class_2248(class_4970.class_2251.method_9637().method_9626(class_2498.field_27197).method_9632(4.0f).method_29292()));
    /**
     * The glacium family repeats the same layout. Its molten block again chains method_9631
     * returning 6 after method_29292.
     */
    public static final class_2248 MOLTEN_GLACIUM_CRYSTAL = registerBlock("molten_glacium_crystal",
            new class_2248(class_4970.class_2251.method_9637().method_9626(class_2498.field_27197).method_9632(4.0f).method_29292()
                    .method_9631(state -> 6)));
    /**
     * Same chain as GLACIUM_CRYSTAL_BLOCK, without the method_9631 function.
     */
    public static final class_2248 STAMPED_GLACIUM_CRYSTAL = registerBlock("stamped_glacium_crystal",
            new class_2248(class_4970.class_2251.method_9637().method_9626(class_2498.field_27197).method_9632(4.0f).method_29292()));

    /**
     * Plain field_27197-sound block with the common 4.0f chain.
     */
    public static final class_2248 GLACIUM_CRYSTALSTONE = registerBlock("glacium_crystalstone",
            new class_2248(class_4970.class_2251.method_9637().method_9626(class_2498.field_27197).method_9632(4.0f).method_29292()));

    /**
     * Glacium buds chain nonOpaque before strength, while the aurium and gaia buds chain it after.
     * The values set are the same: field_27164 source, strength 4.0f, luminance 1.
     */
    public static final class_5542 SMALL_GLACIUM_BUD = registerBlock("small_glacium_bud",
            new class_5542(3.0f, 4.0f,
                    FabricBlockSettings.copyOf(class_2246.field_27164).sounds(class_2498.field_27198)
                            .ticksRandomly().requiresTool().nonOpaque().strength(4.0f).luminance(state -> 1)));
    /**
     * Second glacium stage: field_27163 source and luminance 2.
     */
    public static final class_5542 MEDIUM_GLACIUM_BUD = registerBlock("medium_glacium_bud",
            new class_5542(4.0f, 3.0f,
                    FabricBlockSettings.copyOf(class_2246.field_27163).sounds(class_2498.field_27198)
                            .ticksRandomly().requiresTool().nonOpaque().strength(4.0f).luminance(state -> 2)));
    /**
     * Third glacium stage: field_27162 source and luminance 4.
     */
    public static final class_5542 LARGE_GLACIUM_BUD = registerBlock("large_glacium_bud",
            new class_5542(5.0f, 3.0f,
                    FabricBlockSettings.copyOf(class_2246.field_27162).sounds(class_2498.field_27198)
                            .ticksRandomly().requiresTool().nonOpaque().strength(4.0f).luminance(state -> 4)));
    /**
     * Final glacium stage: field_27161 source and luminance 5.
     */
    public static final class_5542 GLACIUM_CLUSTER = registerBlock("glacium_cluster",
            new class_5542(7.0f, 3.0f,
                    FabricBlockSettings.copyOf(class_2246.field_27161).sounds(class_2498.field_27198)
                            .ticksRandomly().requiresTool().nonOpaque().strength(4.0f).luminance(state -> 5)));
    /**
     * BuddingCrystalBlock gets its four bud stages as suppliers, in the order small, medium,
     * large, cluster. The suppliers read the fields only when invoked. All four glacium bud fields
     * are declared above, so even a call made while this constructor runs returns the assigned bud
     * fields. Every budding block copies class_2246.field_27160 and adds sound field_27197,
     * strength 1.5F, requiresTool and ticksRandomly.
     */
    public static final class_2248 BUDDING_GLACIUM_CRYSTAL = registerBlock("budding_glacium_crystal",
            new BuddingCrystalBlock(
                    FabricBlockSettings.copyOf(class_2246.field_27160)
                            .sounds(class_2498.field_27197)
                            .strength(1.5F)
                            .requiresTool()
                            .ticksRandomly(),
                    () -> SMALL_GLACIUM_BUD,
                    () -> MEDIUM_GLACIUM_BUD,
                    () -> LARGE_GLACIUM_BUD,
                    () -> GLACIUM_CLUSTER
            ));

    // === NOCTIS CRYSTAL ===
    public static final class_2248 NOCTIS_CRYSTAL_BLOCK = registerBlock("noctis_crystal_block",
            new class_2248(class_4970.class_2251.method_9637().method_9626(class_2498.field_27197).method_9632(4.0f).method_29292()));
    /**
     * Noctis keeps the same block, molten block (constant 6 from method_9631), stamped block and
     * crystalstone layout as the other crystal families.
     */
    public static final class_2248 MOLTEN_NOCTIS_CRYSTAL = registerBlock("molten_noctis_crystal",
            new class_2248(class_4970.class_2251.method_9637().method_9626(class_2498.field_27197).method_9632(4.0f).method_29292()
                    .method_9631(state -> 6)));
    /**
     * Same chain as NOCTIS_CRYSTAL_BLOCK, without the method_9631 function.
     */
    public static final class_2248 STAMPED_NOCTIS_CRYSTAL = registerBlock("stamped_noctis_crystal",
            new class_2248(class_4970.class_2251.method_9637().method_9626(class_2498.field_27197).method_9632(4.0f).method_29292()));
    /**
     * Plain field_27197-sound block with the common 4.0f chain.
     */
    public static final class_2248 NOCTIS_CRYSTALSTONE = registerBlock("noctis_crystalstone",
            new class_2248(class_4970.class_2251.method_9637().method_9626(class_2498.field_27197).method_9632(4.0f).method_29292()));
    /**
     * Noctis buds are DamagingAmethystClusterBlock instances. Assigning them to class_5542 fields
     * compiles only because that class is a class_5542 subtype. All four stages copy field_27164
     * with luminance 1, and each passes the trailing arguments 1.0F and 10. The stages therefore
     * differ only in the first two integer arguments: 3/4, 4/3, 5/3 and 7/3.
     */
    public static final class_5542 SMALL_NOCTIS_BUD = registerBlock("small_noctis_bud", new DamagingAmethystClusterBlock(3, 4, FabricBlockSettings.copyOf(class_2246.field_27164).sounds(class_2498.field_27198).ticksRandomly().requiresTool().strength(4.0f).nonOpaque().luminance(state -> 1), 1.0F, 10));
    public static final class_5542 MEDIUM_NOCTIS_BUD = registerBlock("medium_noctis_bud", new DamagingAmethystClusterBlock(4, 3, FabricBlockSettings.copyOf(class_2246.field_27164).sounds(class_2498.field_27198).ticksRandomly().requiresTool().strength(4.0f).nonOpaque().luminance(state -> 1), 1.0F, 10));
    public static final class_5542 LARGE_NOCTIS_BUD = registerBlock("large_noctis_bud", new DamagingAmethystClusterBlock(5, 3, FabricBlockSettings.copyOf(class_2246.field_27164).sounds(class_2498.field_27198).ticksRandomly().requiresTool().strength(4.0f).nonOpaque().luminance(state -> 1), 1.0F, 10));
    public static final class_5542 NOCTIS_CLUSTER = registerBlock("noctis_cluster", new DamagingAmethystClusterBlock(7, 3, FabricBlockSettings.copyOf(class_2246.field_27164).sounds(class_2498.field_27198).ticksRandomly().requiresTool().strength(4.0f).nonOpaque().luminance(state -> 1), 1.0F, 10));
    /**
     * Receives the four noctis stages through suppliers typed by their class_5542 fields. The
     * budding block sees them only through that declared type.
     */
    public static final class_2248 BUDDING_NOCTIS_CRYSTAL = registerBlock("budding_noctis_crystal",
            new BuddingCrystalBlock(
                    FabricBlockSettings.copyOf(class_2246.field_27160)
                            .sounds(class_2498.field_27197)
                            .strength(1.5F)
                            .requiresTool()
                            .ticksRandomly(),
                    () -> SMALL_NOCTIS_BUD,
                    () -> MEDIUM_NOCTIS_BUD,
                    () -> LARGE_NOCTIS_BUD,
                    () -> NOCTIS_CLUSTER
            ));

    // === SOLSTRAL CRYSTAL ===
    public static final class_2248 SOLSTRAL_CRYSTAL_BLOCK = registerBlock("solstral_crystal_block",
            new class_2248(class_4970.class_2251.method_9637().method_9626(class_2498.field_27197).method_9632(4.0f).method_29292()));
    /**
     * Solstral repeats the crystal-family layout, and its molten block chains a constant-6
     * method_9631 function.
     */
    public static final class_2248 MOLTEN_SOLSTRAL_CRYSTAL = registerBlock("molten_solstral_crystal",
            new class_2248(class_4970.class_2251.method_9637().method_9626(class_2498.field_27197).method_9632(4.0f).method_29292()
                    .method_9631(state -> 6)));
    /**
     * Same chain as SOLSTRAL_CRYSTAL_BLOCK, without the method_9631 function.
     */
    public static final class_2248 STAMPED_SOLSTRAL_CRYSTAL = registerBlock("stamped_solstral_crystal",
            new class_2248(class_4970.class_2251.method_9637().method_9626(class_2498.field_27197).method_9632(4.0f).method_29292()));
    /**
     * Plain field_27197-sound block with the common 4.0f chain.
     */
    public static final class_2248 SOLSTRAL_CRYSTALSTONE = registerBlock("solstral_crystalstone",
            new class_2248(class_4970.class_2251.method_9637().method_9626(class_2498.field_27197).method_9632(4.0f).method_29292()));
    /**
     * Solstral buds are written on one line each and pass integer literals (3, 4 and so on) where
     * the aurium buds pass float literals. Sources and luminance per stage match the aurium buds.
     */
    public static final class_5542 SMALL_SOLSTRAL_BUD = registerBlock("small_solstral_bud", new class_5542(3, 4, FabricBlockSettings.copyOf(class_2246.field_27164).sounds(class_2498.field_27198).ticksRandomly().requiresTool().strength(4.0f).nonOpaque().luminance(state -> 1)));
    public static final class_5542 MEDIUM_SOLSTRAL_BUD = registerBlock("medium_solstral_bud", new class_5542(4, 3, FabricBlockSettings.copyOf(class_2246.field_27163).sounds(class_2498.field_27198).ticksRandomly().requiresTool().strength(4.0f).nonOpaque().luminance(state -> 2)));
    public static final class_5542 LARGE_SOLSTRAL_BUD = registerBlock("large_solstral_bud", new class_5542(5, 3, FabricBlockSettings.copyOf(class_2246.field_27162).sounds(class_2498.field_27198).ticksRandomly().requiresTool().strength(4.0f).nonOpaque().luminance(state -> 4)));
    public static final class_5542 SOLSTRAL_CLUSTER = registerBlock("solstral_cluster", new class_5542(7, 3, FabricBlockSettings.copyOf(class_2246.field_27161).sounds(class_2498.field_27198).ticksRandomly().requiresTool().strength(4.0f).nonOpaque().luminance(state -> 5)));
    /**
     * Budding block for solstral. It has the same copied settings as the other budding blocks, and
     * its four suppliers point at the solstral stages declared just above.
     */
    public static final class_2248 BUDDING_SOLSTRAL_CRYSTAL = registerBlock("budding_solstral_crystal",
            new BuddingCrystalBlock(
                    FabricBlockSettings.copyOf(class_2246.field_27160)
                            .sounds(class_2498.field_27197)
                            .strength(1.5F)
                            .requiresTool()
                            .ticksRandomly(),
                    () -> SMALL_SOLSTRAL_BUD,
                    () -> MEDIUM_SOLSTRAL_BUD,
                    () -> LARGE_SOLSTRAL_BUD,
                    () -> SOLSTRAL_CLUSTER
            ));

    // === ZEPHYRIUM CRYSTAL ===
    public static final class_2248 ZEPHYRIUM_CRYSTAL_BLOCK = registerBlock("zephyrium_crystal_block",
            new class_2248(class_4970.class_2251.method_9637().method_9626(class_2498.field_27197).method_9632(4.0f).method_29292()));
    /**
     * Zephyrium repeats the crystal-family layout, and its molten block chains a constant-6
     * method_9631 function.
     */
    public static final class_2248 MOLTEN_ZEPHYRIUM_CRYSTAL = registerBlock("molten_zephyrium_crystal",
            new class_2248(class_4970.class_2251.method_9637().method_9626(class_2498.field_27197).method_9632(4.0f).method_29292()
                    .method_9631(state -> 6)));
    /**
     * Same chain as ZEPHYRIUM_CRYSTAL_BLOCK, without the method_9631 function.
     */
    public static final class_2248 STAMPED_ZEPHYRIUM_CRYSTAL = registerBlock("stamped_zephyrium_crystal",
            new class_2248(class_4970.class_2251.method_9637().method_9626(class_2498.field_27197).method_9632(4.0f).method_29292()));
    /**
     * Plain field_27197-sound block with the common 4.0f chain.
     */
    public static final class_2248 ZEPHYRIUM_CRYSTALSTONE = registerBlock("zephyrium_crystalstone",
            new class_2248(class_4970.class_2251.method_9637().method_9626(class_2498.field_27197).method_9632(4.0f).method_29292()));
    /**
     * Zephyrium buds mirror the solstral buds line for line: integer literals, sources field_27164
     * to field_27161, and luminance 1, 2, 4, 5.
     */
    public static final class_5542 SMALL_ZEPHYRIUM_BUD = registerBlock("small_zephyrium_bud", new class_5542(3, 4, FabricBlockSettings.copyOf(class_2246.field_27164).sounds(class_2498.field_27198).ticksRandomly().requiresTool().strength(4.0f).nonOpaque().luminance(state -> 1)));
    public static final class_5542 MEDIUM_ZEPHYRIUM_BUD = registerBlock("medium_zephyrium_bud", new class_5542(4, 3, FabricBlockSettings.copyOf(class_2246.field_27163).sounds(class_2498.field_27198).ticksRandomly().requiresTool().strength(4.0f).nonOpaque().luminance(state -> 2)));
    public static final class_5542 LARGE_ZEPHYRIUM_BUD = registerBlock("large_zephyrium_bud", new class_5542(5, 3, FabricBlockSettings.copyOf(class_2246.field_27162).sounds(class_2498.field_27198).ticksRandomly().requiresTool().strength(4.0f).nonOpaque().luminance(state -> 4)));
    public static final class_5542 ZEPHYRIUM_CLUSTER = registerBlock("zephyrium_cluster", new class_5542(7, 3, FabricBlockSettings.copyOf(class_2246.field_27161).sounds(class_2498.field_27198).ticksRandomly().requiresTool().strength(4.0f).nonOpaque().luminance(state -> 5)));
    /**
     * Budding block for zephyrium, wired through suppliers to the four stages declared above it.
     */
    public static final class_2248 BUDDING_ZEPHYRIUM_CRYSTAL = registerBlock("budding_zephyrium_crystal",
            new BuddingCrystalBlock(
                    FabricBlockSettings.copyOf(class_2246.field_27160)
                            .sounds(class_2498.field_27197)
                            .strength(1.5F)
                            .requiresTool()
                            .ticksRandomly(),
                    () -> SMALL_ZEPHYRIUM_BUD,
                    () -> MEDIUM_ZEPHYRIUM_BUD,
                    () -> LARGE_ZEPHYRIUM_BUD,
                    () -> ZEPHYRIUM_CLUSTER
            ));

    /**
     * Each of the sixteen glass colours calls lightGlassSettings for its own settings chain, so no
     * two colours are handed the same chain object by this class. Calling the static method from a
     * field initializer is allowed even though it is declared further down. The declaration-order
     * rule applies to field reads, not to method calls.
     */
    public static final class_2248 LIGHT_WHITE_GLASS = registerBlock("light_white_glass", new LightGlassBlock(lightGlassSettings()));
    public static final class_2248 LIGHT_LIGHT_GRAY_GLASS = registerBlock("light_light_gray_glass", new LightGlassBlock(lightGlassSettings()));
    public static final class_2248 LIGHT_GRAY_GLASS = registerBlock("light_gray_glass", new LightGlassBlock(lightGlassSettings()));
    public static final class_2248 LIGHT_BLACK_GLASS = registerBlock("light_black_glass", new LightGlassBlock(lightGlassSettings()));
    public static final class_2248 LIGHT_BROWN_GLASS = registerBlock("light_brown_glass", new LightGlassBlock(lightGlassSettings()));
    public static final class_2248 LIGHT_RED_GLASS = registerBlock("light_red_glass", new LightGlassBlock(lightGlassSettings()));
    public static final class_2248 LIGHT_ORANGE_GLASS = registerBlock("light_orange_glass", new LightGlassBlock(lightGlassSettings()));
    public static final class_2248 LIGHT_YELLOW_GLASS = registerBlock("light_yellow_glass", new LightGlassBlock(lightGlassSettings()));
    public static final class_2248 LIGHT_LIME_GLASS = registerBlock("light_lime_glass", new LightGlassBlock(lightGlassSettings()));
    public static final class_2248 LIGHT_GREEN_GLASS = registerBlock("light_green_glass", new LightGlassBlock(lightGlassSettings()));
    public static final class_2248 LIGHT_CYAN_GLASS = registerBlock("light_cyan_glass", new LightGlassBlock(lightGlassSettings()));
    public static final class_2248 LIGHT_LIGHT_BLUE_GLASS = registerBlock("light_light_blue_glass", new LightGlassBlock(lightGlassSettings()));
    public static final class_2248 LIGHT_BLUE_GLASS = registerBlock("light_blue_glass", new LightGlassBlock(lightGlassSettings()));
    public static final class_2248 LIGHT_PURPLE_GLASS = registerBlock("light_purple_glass", new LightGlassBlock(lightGlassSettings()));
    public static final class_2248 LIGHT_MAGENTA_GLASS = registerBlock("light_magenta_glass", new LightGlassBlock(lightGlassSettings()));
    public static final class_2248 LIGHT_PINK_GLASS = registerBlock("light_pink_glass", new LightGlassBlock(lightGlassSettings()));

    /**
     * Registered through registerBlockNoItem, so this class puts no class_1747 for
     * "luminamod:snowy_flower" into field_41178. Its settings are built from scratch:
     * method_22488, method_9632(0.1F) and sound field_11548.
     */
    public static final class_2248 SNOWY_FLOWER = registerBlockNoItem("snowy_flower", new SnowyFlowerBlock(
            class_4970.class_2251.method_9637().method_22488().method_9632(0.1F).method_9626(class_2498.field_11548)
    ));

    /**
     * The slab takes two suppliers instead of direct field reads. DIRT_SLAB is declared further
     * down and would still be null if read here. GRASS_SLAB cannot be read inside its own
     * initializer at all. Deferring both reads lets the block reach the registered instances once
     * class initialization has got past both fields. The copied settings of class_2246.field_10219
     * get method_9640 chained on.
     */
    public static final class_2248 GRASS_SLAB = registerBlock("grass_slab",
            new SpreadableSlabBlock(class_4970.class_2251.method_9630(class_2246.field_10219).method_9640(),
                    class_2246.field_10219, () -> ModBlocks.DIRT_SLAB, () -> ModBlocks.GRASS_SLAB));

    /**
     * CustomSlabBlock receives settings copied from its source block and that same source block as
     * a second argument. The many custom slabs below follow this pattern, each naming the source
     * twice.
     */
    public static final class_2248 DIRT_SLAB = registerBlock("dirt_slab",
            new CustomSlabBlock(class_4970.class_2251.method_9630(class_2246.field_10566), class_2246.field_10566));

    public static final class_2248 PODZOL_SLAB = registerBlock("podzol_slab",
            new CustomSlabBlock(class_4970.class_2251.method_9630(class_2246.field_10520), class_2246.field_10520));

    /**
     * Mirrors GRASS_SLAB: the first supplier also returns DIRT_SLAB, and the second refers back to
     * this field. Two spreadable slabs therefore share the same dirt slab target.
     */
    public static final class_2248 MYCELIUM_SLAB = registerBlock("mycelium_slab",
            new SpreadableSlabBlock(class_4970.class_2251.method_9630(class_2246.field_10402).method_9640(),
                    class_2246.field_10402, () -> ModBlocks.DIRT_SLAB, () -> ModBlocks.MYCELIUM_SLAB));

    /**
     * Uses its own DirtPathSlabBlock type with the usual settings-plus-source pair, copied from
     * class_2246.field_10194.
     */
    public static final class_2248 DIRT_PATH_SLAB = registerBlock("dirt_path_slab",
            new DirtPathSlabBlock(class_4970.class_2251.method_9630(class_2246.field_10194), class_2246.field_10194));

    /**
     * The id is "mixed_slab" while the field is COMPOSITE_SLAB, so id-based lookups must use the
     * former. The method_9631 function returns the value of the CompositeSlabBlock.LIGHT property
     * stored in the state. Whatever light value the block writes into its state is what it
     * reports. The slab has no item and builds its settings from scratch rather than copying a
     * source.
     */
    public static final class_2248 COMPOSITE_SLAB = registerBlockNoItem("mixed_slab",
            new CompositeSlabBlock(class_4970.class_2251.method_9637()
                    .method_9629(2.0F, 6.0F)
                    .method_9626(class_2498.field_11544)
                    .method_22488()
                    .method_9631(state -> state.method_11654(CompositeSlabBlock.LIGHT))
                    .method_42327()));


    /**
     * Coarse dirt, rooted dirt and mud slabs all use plain CustomSlabBlock, so they behave like
     * DIRT_SLAB apart from their copied sources.
     */
    public static final class_2248 COARSE_DIRT_SLAB = registerBlock("coarse_dirt_slab",
            new CustomSlabBlock(class_4970.class_2251.method_9630(class_2246.field_10253), class_2246.field_10253));

    public static final class_2248 ROOTED_DIRT_SLAB = registerBlock("rooted_dirt_slab",
            new CustomSlabBlock(class_4970.class_2251.method_9630(class_2246.field_28685), class_2246.field_28685));

    public static final class_2248 MUD_SLAB = registerBlock("mud_slab",
            new CustomSlabBlock(class_4970.class_2251.method_9630(class_2246.field_37576), class_2246.field_37576));

    /**
     * GravitySlabBlock is used for gravel, sand and red sand, each copying its own source.
     * GRAVEL_LAYER, SAND_LAYER and RED_SAND_LAYER copy those same three sources.
     */
    public static final class_2248 GRAVEL_SLAB = registerBlock("gravel_slab",
            new GravitySlabBlock(class_4970.class_2251.method_9630(class_2246.field_10255), class_2246.field_10255));

    public static final class_2248 SAND_SLAB = registerBlock("sand_slab",
            new GravitySlabBlock(class_4970.class_2251.method_9630(class_2246.field_10102), class_2246.field_10102));

    /**
     * Moss has its own MossSlabBlock type but still follows the settings-plus-source pattern.
     */
    public static final class_2248 MOSS_BLOCK_SLAB = registerBlock("moss_block_slab",
            new MossSlabBlock(class_4970.class_2251.method_9630(class_2246.field_28681), class_2246.field_28681));

    /**
     * The four ore slabs each pass a (0, 2) range built by a separate class_6019.method_35017
     * call. Changing the value for one ore slab touches only that line.
     */
    public static final class_2248 COAL_ORE_SLAB = registerBlock("coal_ore_slab",
            new OreSlabBlock(class_4970.class_2251.method_9630(class_2246.field_10418), class_2246.field_10418, class_6019.method_35017(0, 2)));

    public static final class_2248 DEEPSLATE_COAL_ORE_SLAB = registerBlock("deepslate_coal_ore_slab",
            new OreSlabBlock(class_4970.class_2251.method_9630(class_2246.field_29219), class_2246.field_29219, class_6019.method_35017(0, 2)));

    public static final class_2248 IRON_ORE_SLAB = registerBlock("iron_ore_slab",
            new OreSlabBlock(class_4970.class_2251.method_9630(class_2246.field_10212), class_2246.field_10212, class_6019.method_35017(0, 2)));

    public static final class_2248 DEEPSLATE_IRON_ORE_SLAB = registerBlock("deepslate_iron_ore_slab",
            new OreSlabBlock(class_4970.class_2251.method_9630(class_2246.field_29027), class_2246.field_29027, class_6019.method_35017(0, 2)));

    /**
     * These six slabs read ModBlocks.IRYTHIUM and its siblings directly, both to copy settings and
     * as the source argument. The source fields must therefore stay declared above. If one were
     * moved below, the qualified read would still compile but would see null during class
     * initialization.
     */
    public static final class_2248 IRYTHIUM_SLAB = registerBlock("irythium_slab",
            new CustomSlabBlock(class_4970.class_2251.method_9630(ModBlocks.IRYTHIUM), ModBlocks.IRYTHIUM));

    public static final class_2248 CRYTHERIUM_SLAB = registerBlock("crytherium_slab",
            new CustomSlabBlock(class_4970.class_2251.method_9630(ModBlocks.CRYTHERIUM), ModBlocks.CRYTHERIUM));

    public static final class_2248 VERDANITE_SLAB = registerBlock("verdanite_slab",
            new CustomSlabBlock(class_4970.class_2251.method_9630(ModBlocks.VERDANITE), ModBlocks.VERDANITE));

    public static final class_2248 OBLIVIUM_SLAB = registerBlock("oblivium_slab",
            new CustomSlabBlock(class_4970.class_2251.method_9630(ModBlocks.OBLIVIUM), ModBlocks.OBLIVIUM));

    public static final class_2248 TOXENIUM_SLAB = registerBlock("toxenium_slab",
            new CustomSlabBlock(class_4970.class_2251.method_9630(ModBlocks.TOXENIUM), ModBlocks.TOXENIUM));

    public static final class_2248 EMBERIUM_SLAB = registerBlock("emberium_slab",
            new CustomSlabBlock(class_4970.class_2251.method_9630(ModBlocks.EMBERIUM), ModBlocks.EMBERIUM));

    /**
     * Sixteen wool slabs follow, one per colour, each copying a different class_2246 wool field
     * and naming it again as the source.
     */
    public static final class_2248 WHITE_WOOL_SLAB = registerBlock("white_wool_slab",
            new CustomSlabBlock(class_4970.class_2251.method_9630(class_2246.field_10446), class_2246.field_10446));

    public static final class_2248 ORANGE_WOOL_SLAB = registerBlock("orange_wool_slab",
            new CustomSlabBlock(class_4970.class_2251.method_9630(class_2246.field_10095), class_2246.field_10095));

    public static final class_2248 MAGENTA_WOOL_SLAB = registerBlock("magenta_wool_slab",
            new CustomSlabBlock(class_4970.class_2251.method_9630(class_2246.field_10215), class_2246.field_10215));

    public static final class_2248 LIGHT_BLUE_WOOL_SLAB = registerBlock("light_blue_wool_slab",
            new CustomSlabBlock(class_4970.class_2251.method_9630(class_2246.field_10294), class_2246.field_10294));

    public static final class_2248 YELLOW_WOOL_SLAB = registerBlock("yellow_wool_slab",
            new CustomSlabBlock(class_4970.class_2251.method_9630(class_2246.field_10490), class_2246.field_10490));

    public static final class_2248 LIME_WOOL_SLAB = registerBlock("lime_wool_slab",
            new CustomSlabBlock(class_4970.class_2251.method_9630(class_2246.field_10028), class_2246.field_10028));

    public static final class_2248 PINK_WOOL_SLAB = registerBlock("pink_wool_slab",
            new CustomSlabBlock(class_4970.class_2251.method_9630(class_2246.field_10459), class_2246.field_10459));

    public static final class_2248 GRAY_WOOL_SLAB = registerBlock("gray_wool_slab",
            new CustomSlabBlock(class_4970.class_2251.method_9630(class_2246.field_10423), class_2246.field_10423));

    public static final class_2248 LIGHT_GRAY_WOOL_SLAB = registerBlock("light_gray_wool_slab",
            new CustomSlabBlock(class_4970.class_2251.method_9630(class_2246.field_10222), class_2246.field_10222));

    public static final class_2248 CYAN_WOOL_SLAB = registerBlock("cyan_wool_slab",
            new CustomSlabBlock(class_4970.class_2251.method_9630(class_2246.field_10619), class_2246.field_10619));

    public static final class_2248 PURPLE_WOOL_SLAB = registerBlock("purple_wool_slab",
            new CustomSlabBlock(class_4970.class_2251.method_9630(class_2246.field_10259), class_2246.field_10259));

    public static final class_2248 BLUE_WOOL_SLAB = registerBlock("blue_wool_slab",
            new CustomSlabBlock(class_4970.class_2251.method_9630(class_2246.field_10514), class_2246.field_10514));

    public static final class_2248 BROWN_WOOL_SLAB = registerBlock("brown_wool_slab",
            new CustomSlabBlock(class_4970.class_2251.method_9630(class_2246.field_10113), class_2246.field_10113));

    public static final class_2248 GREEN_WOOL_SLAB = registerBlock("green_wool_slab",
            new CustomSlabBlock(class_4970.class_2251.method_9630(class_2246.field_10170), class_2246.field_10170));

    public static final class_2248 RED_WOOL_SLAB = registerBlock("red_wool_slab",
            new CustomSlabBlock(class_4970.class_2251.method_9630(class_2246.field_10314), class_2246.field_10314));

    public static final class_2248 BLACK_WOOL_SLAB = registerBlock("black_wool_slab",
            new CustomSlabBlock(class_4970.class_2251.method_9630(class_2246.field_10146), class_2246.field_10146));

    /**
     * The trailing boolean of IceSlabBlock is true only for ICE_SLAB. PACKED_ICE_SLAB and
     * BLUE_ICE_SLAB pass false, so any behaviour that flag controls applies to the plain ice slab
     * alone.
     */
    public static final class_2248 ICE_SLAB = registerBlock("ice_slab",
            new IceSlabBlock(class_4970.class_2251.method_9630(class_2246.field_10295), class_2246.field_10295, true));

    public static final class_2248 PACKED_ICE_SLAB = registerBlock("packed_ice_slab",
            new IceSlabBlock(class_4970.class_2251.method_9630(class_2246.field_10225), class_2246.field_10225, false));

    public static final class_2248 BLUE_ICE_SLAB = registerBlock("blue_ice_slab",
            new IceSlabBlock(class_4970.class_2251.method_9630(class_2246.field_10384), class_2246.field_10384, false));

    public static final class_2248 RED_SAND_SLAB = registerBlock("red_sand_slab",
            new GravitySlabBlock(class_4970.class_2251.method_9630(class_2246.field_10534), class_2246.field_10534));

    /**
     * Clay uses a plain CustomSlabBlock, while CLAY_LAYER further down copies the same
     * class_2246.field_10460 source.
     */
    public static final class_2248 CLAY_SLAB = registerBlock("clay_slab",
            new CustomSlabBlock(class_4970.class_2251.method_9630(class_2246.field_10460), class_2246.field_10460));

    public static final class_2248 PACKED_MUD_SLAB = registerBlock("packed_mud_slab",
            new CustomSlabBlock(class_4970.class_2251.method_9630(class_2246.field_37556), class_2246.field_37556));

    /**
     * Last slab declared. It copies class_2246.field_10416 and names it as the source, like the
     * other custom slabs.
     */
    public static final class_2248 CRACKED_STONE_BRICK_SLAB = registerBlock("cracked_stone_brick_slab",
            new CustomSlabBlock(class_4970.class_2251.method_9630(class_2246.field_10416), class_2246.field_10416));

    /**
     * Builds the shared light-glass settings from scratch on every call. Each method_9631 result
     * is the constant 15 regardless of state.
     */
    private static class_4970.class_2251 lightGlassSettings() {
        // The four predicates after the method_9631 call ignore every argument and return false,
        // so every light glass colour answers false for all four checks.
        return class_4970.class_2251.method_9637()
                .method_9632(0.3F)
                .method_9626(class_2498.field_11537)
                .method_22488()
                .method_9631(state -> 15)
                .method_26235((state, world, pos, type) -> false)       // Mobs können nicht spawnen
                .method_26236((state, world, pos) -> false)
                .method_26243((state, world, pos) -> false)
                .method_26245((state, world, pos) -> false);
    }

    /**
     * The twelve fluid and cauldron fields are not final and are not registered here; they stay
     * null until registerModBlocks copies them from ModFluids. A field also stays null if its
     * matching registration is null when that method runs, so readers must allow for null.
     */
    public static class_2248 GAIA_WATER;
    public static class_2248 GAIA_CAULDRON;
    public static class_2248 AURIUM_WATER;
    public static class_2248 AURIUM_CAULDRON;
    public static class_2248 GLACIUM_WATER;
    public static class_2248 GLACIUM_CAULDRON;
    public static class_2248 NOCTIS_WATER;
    public static class_2248 NOCTIS_CAULDRON;
    public static class_2248 SOLSTRAL_WATER;
    public static class_2248 SOLSTRAL_CAULDRON;
    public static class_2248 ZEPHYRIUM_WATER;
    public static class_2248 ZEPHYRIUM_CAULDRON;
    /**
     * The corner copies class_2246.field_10340, as LAYERED_CORNER does. Its method_9631 function
     * returns the CompositeCornerBlock.LIGHT property value held in the state. The corner is
     * registered with no item, like COMPOSITE_SLAB.
     */
    public static final class_2248 MIXED_CORNER = registerBlockNoItem("mixed_corner",
            new CompositeCornerBlock(class_4970.class_2251.method_9630(class_2246.field_10340).method_22488()
                    .method_9631(state -> state.method_11654(CompositeCornerBlock.LIGHT)
                    ))
    );
    /**
     * Every layered block copies one source block's settings, adds method_22488 and method_9624,
     * and is registered without an item. Changing a source field here changes only the settings
     * copy, not which block class is created.
     */
    public static final class_2248 LAYERED_STAIRS = registerBlockNoItem("layered_stairs", new LayeredStairsBlock(class_4970.class_2251.method_9630(class_2246.field_10563).method_22488().method_9624()));
    public static final class_2248 LAYERED_FENCE = registerBlockNoItem("layered_fence", new LayeredFenceBlock(class_4970.class_2251.method_9630(class_2246.field_10620).method_22488().method_9624()));
    public static final class_2248 LAYERED_WALL = registerBlockNoItem("layered_wall", new LayeredWallBlock(class_4970.class_2251.method_9630(class_2246.field_10625).method_22488().method_9624()));
    public static final class_2248 LAYERED_SLAB = registerBlockNoItem("layered_slab", new LayeredSlabBlock(class_4970.class_2251.method_9630(class_2246.field_10454).method_22488().method_9624()));
    public static final class_2248 LAYERED_FENCE_GATE = registerBlockNoItem("layered_fence_gate", new LayeredFenceGateBlock(class_4970.class_2251.method_9630(class_2246.field_10188).method_22488().method_9624()));
    public static final class_2248 LAYERED_PANE = registerBlockNoItem("layered_pane", new LayeredPaneBlock(class_4970.class_2251.method_9630(class_2246.field_10576).method_22488().method_9624()));
    public static final class_2248 LAYERED_ANVIL = registerBlockNoItem("layered_anvil", new LayeredAnvilBlock(class_4970.class_2251.method_9630(class_2246.field_10535).method_22488().method_9624()));
    /**
     * LAYERED_CAULDRON and LAYERED_FLUID_CAULDRON both copy class_2246.field_10593. The water,
     * powder snow and lava variants copy field_27097, field_27878 and field_27098 respectively.
     */
    public static final class_2248 LAYERED_CAULDRON = registerBlockNoItem("layered_cauldron", new LayeredCauldronBlock(class_4970.class_2251.method_9630(class_2246.field_10593).method_22488().method_9624()));
    public static final class_2248 LAYERED_TRAPDOOR = registerBlockNoItem("layered_trapdoor", new LayeredTrapdoorBlock(class_4970.class_2251.method_9630(class_2246.field_10137).method_22488().method_9624()));
    public static final class_2248 LAYERED_BUTTON = registerBlockNoItem("layered_button", new LayeredButtonBlock(class_4970.class_2251.method_9630(class_2246.field_10057).method_22488().method_9624()));
    public static final class_2248 LAYERED_PRESSURE_PLATE = registerBlockNoItem("layered_pressure_plate", new LayeredPressurePlateBlock(class_4970.class_2251.method_9630(class_2246.field_10484).method_22488().method_9624()));
    public static final class_2248 LAYERED_STONECUTTER = registerBlockNoItem("layered_stonecutter", new LayeredStonecutterBlock(class_4970.class_2251.method_9630(class_2246.field_16335).method_22488().method_9624()));
    public static final class_2248 LAYERED_ENDER_CHEST = registerBlockNoItem("layered_ender_chest", new LayeredEnderChestBlock(class_4970.class_2251.method_9630(class_2246.field_10443).method_22488().method_9624()));
    public static final class_2248 LAYERED_DECORATED_POT = registerBlockNoItem("layered_decorated_pot", new LayeredDecoratedPotBlock(class_4970.class_2251.method_9630(class_2246.field_42752).method_22488().method_9624()));
    public static final class_2248 LAYERED_BREWING_STAND = registerBlockNoItem("layered_brewing_stand", new LayeredBrewingStandBlock(class_4970.class_2251.method_9630(class_2246.field_10333).method_22488().method_9624()));
    /**
     * The chest variant copies class_2246.field_10034 with the same two extra calls as every other
     * layered block.
     */
    public static final class_2248 LAYERED_CHEST = registerBlockNoItem("layered_chest", new LayeredChestBlock(class_4970.class_2251.method_9630(class_2246.field_10034).method_22488().method_9624()));
    public static final class_2248 LAYERED_FLUID_CAULDRON = registerBlockNoItem("layered_fluid_cauldron", new LayeredFluidCauldronBlock(class_4970.class_2251.method_9630(class_2246.field_10593).method_22488().method_9624()));
    public static final class_2248 LAYERED_WATER_CAULDRON = registerBlockNoItem("layered_water_cauldron", new LayeredWaterCauldronBlock(class_4970.class_2251.method_9630(class_2246.field_27097).method_22488().method_9624()));
    public static final class_2248 LAYERED_POWDER_SNOW_CAULDRON = registerBlockNoItem("layered_powder_snow_cauldron", new LayeredPowderSnowCauldronBlock(class_4970.class_2251.method_9630(class_2246.field_27878).method_22488().method_9624()));
    public static final class_2248 LAYERED_LAVA_CAULDRON = registerBlockNoItem("layered_lava_cauldron", new LayeredLavaCauldronBlock(class_4970.class_2251.method_9630(class_2246.field_27098).method_22488().method_9624()));
    public static final class_2248 LAYERED_GRINDSTONE = registerBlockNoItem("layered_grindstone", new LayeredGrindstoneBlock(class_4970.class_2251.method_9630(class_2246.field_16337).method_22488().method_9624()));
    public static final class_2248 LAYERED_BELL = registerBlockNoItem("layered_bell", new LayeredBellBlock(class_4970.class_2251.method_9630(class_2246.field_16332).method_22488().method_9624()));
    /**
     * Shares its source, class_2246.field_10340, with MIXED_CORNER declared above.
     */
    public static final class_2248 LAYERED_CORNER = registerBlockNoItem("layered_corner", new LayeredCornerBlock(class_4970.class_2251.method_9630(class_2246.field_10340).method_22488().method_9624()));
    public static final class_2248 LAYERED_DOOR = registerBlockNoItem("layered_door", new LayeredDoorBlock(class_4970.class_2251.method_9630(class_2246.field_10149).method_22488().method_9624()));
    public static final class_2248 LAYERED_FLOWER_POT = registerBlockNoItem("layered_flower_pot", new LayeredFlowerPotBlock(class_4970.class_2251.method_9630(class_2246.field_10495).method_22488().method_9624()));
    /**
     * Unlike the layered blocks, the four layer blocks get items because they use registerBlock.
     * Each copies its source and adds method_22488.
     */
    public static final class_2248 SAND_LAYER = registerBlock(
            "sand_layer",
            new LayerBlock(class_4970.class_2251.method_9630(class_2246.field_10102).method_22488())
    );
    public static final class_2248 RED_SAND_LAYER = registerBlock(
            "red_sand_layer",
            new LayerBlock(class_4970.class_2251.method_9630(class_2246.field_10534).method_22488())
    );
    public static final class_2248 GRAVEL_LAYER = registerBlock(
            "gravel_layer",
            new LayerBlock(class_4970.class_2251.method_9630(class_2246.field_10255).method_22488())
    );
    public static final class_2248 CLAY_LAYER = registerBlock(
            "clay_layer",
            new LayerBlock(class_4970.class_2251.method_9630(class_2246.field_10460).method_22488())
    );

    /**
     * Registers the block, then its item, and returns what the registry call returned. The type
     * parameter T lets callers keep the concrete subtype, as with the class_5542 bud fields.
     */
    private static <T extends class_2248> T registerBlock(String name, T block) {
        // The namespace literal "luminamod" appears separately in all three helpers. Changing the
        // namespace means editing each one, or blocks and items would end up under different ids.
        T registeredBlock = class_2378.method_10230(class_7923.field_41175, class_2960.method_60655("luminamod", name), block);
        // The item is created from registeredBlock, the value returned by the block registration,
        // not the original argument. The block must be registered before this line.
        registerBlockItem(name, registeredBlock);
        return registeredBlock;
    }

    /**
     * Same block registration as registerBlock without the item step. It is used for blocks that
     * must not get a class_1747 under their id.
     */
    private static <T extends class_2248> T registerBlockNoItem(String name, T block) {
        return class_2378.method_10230(class_7923.field_41175, class_2960.method_60655("luminamod", name), block);
    }

    /**
     * Each call builds a fresh class_1792.class_1793 with nothing chained onto it. Every item
     * registered here receives the same unmodified settings.
     */
    private static void registerBlockItem(String name, class_2248 block) {
        class_2378.method_10230(class_7923.field_41178, class_2960.method_60655("luminamod", name),
                new class_1747(block, new class_1792.class_1793()));
    }

    /**
     * Calling this static method triggers initialization of ModBlocks if nothing else has already
     * done so. All the static final blocks above are therefore registered before the first
     * statement here runs.
     */
    public static void registerModBlocks() {
        LuminaMod.LOGGER.info("Register Mod Blocks for luminamod");

        // The corner, slab and stairs registrars run in that order, after this class's final
        // fields are assigned. Anything they read from ModBlocks is already set.
        CornerBlocks.register();
        HostSlabs.register();
        HostStairs.register();

        // Each pair of fields is copied only when its ModFluids registration is non-null. The
        // fluid block and cauldron block come from the same registration object. If ModFluids has
        // not filled a registration before this call, both fields of that pair stay null.
        if (ModFluids.GAIA_WATER_REGISTRATION != null) {
            GAIA_WATER = ModFluids.GAIA_WATER_REGISTRATION.fluidBlock;
            GAIA_CAULDRON = ModFluids.GAIA_WATER_REGISTRATION.cauldronBlock;
        }
        if (ModFluids.AURIUM_WATER_REGISTRATION != null) {
            AURIUM_WATER = ModFluids.AURIUM_WATER_REGISTRATION.fluidBlock;
            AURIUM_CAULDRON = ModFluids.AURIUM_WATER_REGISTRATION.cauldronBlock;
        }
        if (ModFluids.GLACIUM_WATER_REGISTRATION != null) {
            GLACIUM_WATER = ModFluids.GLACIUM_WATER_REGISTRATION.fluidBlock;
            GLACIUM_CAULDRON = ModFluids.GLACIUM_WATER_REGISTRATION.cauldronBlock;
        }
        if (ModFluids.NOCTIS_WATER_REGISTRATION != null) {
            NOCTIS_WATER = ModFluids.NOCTIS_WATER_REGISTRATION.fluidBlock;
            NOCTIS_CAULDRON = ModFluids.NOCTIS_WATER_REGISTRATION.cauldronBlock;
        }
        if (ModFluids.SOLSTRAL_WATER_REGISTRATION != null) {
            SOLSTRAL_WATER = ModFluids.SOLSTRAL_WATER_REGISTRATION.fluidBlock;
            SOLSTRAL_CAULDRON = ModFluids.SOLSTRAL_WATER_REGISTRATION.cauldronBlock;
        }
        // The last of the six fluid pairs; the same null check and copy apply as for the gaia
        // pair.
        if (ModFluids.ZEPHYRIUM_WATER_REGISTRATION != null) {
            ZEPHYRIUM_WATER = ModFluids.ZEPHYRIUM_WATER_REGISTRATION.fluidBlock;
            ZEPHYRIUM_CAULDRON = ModFluids.ZEPHYRIUM_WATER_REGISTRATION.cauldronBlock;
        }
    }
}
