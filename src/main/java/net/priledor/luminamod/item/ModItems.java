/*
 * Declares and registers the mod's items under the "luminamod" namespace. Each public static final
 * field is filled by registerItem or registerHeart while the class initializes, so registration
 * happens in the order the fields appear, the first time the class is touched. registerModItems is
 * the entry point: calling it forces that initialization, then attaches two float values to each
 * clothing item through ClothingProperties and copies the bucket and bottle items out of the
 * ModFluids registration objects. The fluid-derived fields are not final and stay null until
 * registerModItems runs, and they also stay null for any ModFluids registration that is itself
 * null, so ModFluids must be set up first.
 */
package net.priledor.luminamod.item;

import net.minecraft.class_1792;
import net.minecraft.class_1814;
import net.minecraft.class_2378;
import net.minecraft.class_2960;
import net.minecraft.class_7923;
import net.priledor.luminamod.LuminaMod;
import net.priledor.luminamod.body.clothing.ClothingItem;
import net.priledor.luminamod.body.clothing.ClothingProperties;
import net.priledor.luminamod.body.heart.CrystalHeart;
import net.priledor.luminamod.body.heart.CrystalHeartItem;
import net.priledor.luminamod.body.heart.FateHeartItem;
import net.priledor.luminamod.body.survival.SoapItem;
import net.priledor.luminamod.body.treatment.Treatment;
import net.priledor.luminamod.body.treatment.TreatmentItem;
import net.priledor.luminamod.fluid.ModFluids;
import net.priledor.luminamod.item.bark.BarkItem;
import net.priledor.luminamod.item.custom.CrudeHandAxeItem;
import net.priledor.luminamod.item.custom.FireStarterItem;
import net.priledor.luminamod.item.custom.LooseStoneItem;

/**
 * Every field is static, so registration is tied to the class being initialized once rather than
 * to any instance, and the items are shared by every caller.
 */
public class ModItems {

    /**
     * Called only from registerModItems, after class initialization has finished, so every
     * clothing field it reads is already assigned; from a static field initializer placed above
     * the clothing declarations it would pass null for them. Each set pairs a rising first value
     * (linen 1, wool 4, fur 8) with a falling second value (1.0, 0.6, 0.25). The footwear piece of
     * every set takes a lower second value than the other three, for example 0.9 for linen shoes
     * against 1.0 for the linen cap.
     */
    private static void registerClothingProperties() {
        // LINEN SET
        ClothingProperties.register(LINEN_CAP,      1f, 1.0f);
        ClothingProperties.register(LINEN_SHIRT,    1f, 1.0f);
        ClothingProperties.register(LINEN_TROUSERS, 1f, 1.0f);
        ClothingProperties.register(LINEN_SHOES,    1f, 0.9f);

        // WOOL SET
        ClothingProperties.register(WOOL_HAT,      4f, 0.6f);
        ClothingProperties.register(WOOL_SWEATER,  4f, 0.6f);
        ClothingProperties.register(WOOL_LEGGINGS, 4f, 0.6f);
        ClothingProperties.register(WOOL_SOCKS,    4f, 0.5f);

        // FUR SET
        ClothingProperties.register(FUR_HOOD,      8f, 0.25f);
        ClothingProperties.register(FUR_COAT,      8f, 0.25f);
        ClothingProperties.register(FUR_TROUSERS,  8f, 0.25f);
        ClothingProperties.register(FUR_BOOTS,     8f, 0.2f);
    }
    /**
     * Plain items with default settings. Each registerItem call runs during static initialization
     * in field order, and the field holds whatever registerItem returns.
     */
    public static final class_1792 AMETHYST_CLUMP = registerItem("amethyst_clump", new class_1792(new class_1792.class_1793()));
    public static final class_1792 AMETHYST_PIECE = registerItem("amethyst_piece", new class_1792(new class_1792.class_1793()));
    public static final class_1792 BAG_WITH_AMETHYST_PIECES = registerItem("bag_with_amethyst_pieces", new class_1792(new class_1792.class_1793()));

    public static final class_1792 DIAMOND_CLUMP = registerItem("diamond_clump", new class_1792(new class_1792.class_1793()));
    public static final class_1792 DIAMOND_PIECE = registerItem("diamond_piece", new class_1792(new class_1792.class_1793()));
    public static final class_1792 BAG_WITH_DIAMOND_PIECES = registerItem("bag_with_diamond_pieces", new class_1792(new class_1792.class_1793()));

    public static final class_1792 EMERALD_CLUMP = registerItem("emerald_clump", new class_1792(new class_1792.class_1793()));
    public static final class_1792 EMERALD_PIECE = registerItem("emerald_piece", new class_1792(new class_1792.class_1793()));
    public static final class_1792 BAG_WITH_EMERALD_PIECES = registerItem("bag_with_emerald_pieces", new class_1792(new class_1792.class_1793()));

    public static final class_1792 GOLD_CLUMP = registerItem("gold_clump", new class_1792(new class_1792.class_1793()));
    public static final class_1792 GOLD_PIECE = registerItem("gold_piece", new class_1792(new class_1792.class_1793()));
    public static final class_1792 BAG_WITH_GOLD_PIECES = registerItem("bag_with_gold_pieces", new class_1792(new class_1792.class_1793()));

    public static final class_1792 SILVER_CLUMP = registerItem("silver_clump", new class_1792(new class_1792.class_1793()));
    public static final class_1792 SILVER_PIECE = registerItem("silver_piece", new class_1792(new class_1792.class_1793()));
    public static final class_1792 BAG_WITH_SILVER_PIECES = registerItem("bag_with_silver_pieces", new class_1792(new class_1792.class_1793()));

    /**
     * Raw and refined forms come in pairs, both with default settings, so the two differ only in
     * registry name.
     */
    public static final class_1792 RAW_IRYTHIUM = registerItem("raw_irythium", new class_1792(new class_1792.class_1793()));
    public static final class_1792 IRYTHIUM_INGOT = registerItem("irythium_ingot", new class_1792(new class_1792.class_1793()));

    public static final class_1792 RAW_CRYTHERIUM = registerItem("raw_crytherium", new class_1792(new class_1792.class_1793()));
    public static final class_1792 CRYTHERIUM_INGOT = registerItem("crytherium_ingot", new class_1792(new class_1792.class_1793()));

    public static final class_1792 RAW_VERDANITE = registerItem("raw_verdanite", new class_1792(new class_1792.class_1793()));
    public static final class_1792 VERDANITE_INGOT = registerItem("verdanite_ingot", new class_1792(new class_1792.class_1793()));

    public static final class_1792 RAW_OBLIVIUM = registerItem("raw_oblivium", new class_1792(new class_1792.class_1793()));
    public static final class_1792 OBLIVIUM_INGOT = registerItem("oblivium_ingot", new class_1792(new class_1792.class_1793()));

    public static final class_1792 RAW_TOXENIUM = registerItem("raw_toxenium", new class_1792(new class_1792.class_1793()));
    public static final class_1792 TOXENIUM_INGOT = registerItem("toxenium_ingot", new class_1792(new class_1792.class_1793()));

    public static final class_1792 RAW_EMBERIUM = registerItem("raw_emberium", new class_1792(new class_1792.class_1793()));
    public static final class_1792 EMBERIUM_INGOT = registerItem("emberium_ingot", new class_1792(new class_1792.class_1793()));

    public static final class_1792 RAW_SPECTRONIS = registerItem("raw_spectronis", new class_1792(new class_1792.class_1793()));
    /**
     * Spectronis refines into a diamond rather than an ingot, and its registry name follows that
     * while the settings stay default.
     */
    public static final class_1792 SPECTRONIS_DIAMOND = registerItem("spectronis_diamond", new class_1792(new class_1792.class_1793()));

    /**
     * The shard, stone and shard cluster trio repeats for glacium, gaia, solstral, aurium,
     * zephyrium and noctis, each with default settings.
     */
    public static final class_1792 GLACIUM_SHARD = registerItem("glacium_shard", new class_1792(new class_1792.class_1793()));
    public static final class_1792 GLACIUM_STONE = registerItem("glacium_stone", new class_1792(new class_1792.class_1793()));
    public static final class_1792 GLACIUM_SHARD_CLUSTER = registerItem("glacium_shard_cluster", new class_1792(new class_1792.class_1793()));

    public static final class_1792 GAIA_SHARD = registerItem("gaia_shard", new class_1792(new class_1792.class_1793()));
    public static final class_1792 GAIA_STONE = registerItem("gaia_stone", new class_1792(new class_1792.class_1793()));
    public static final class_1792 GAIA_SHARD_CLUSTER = registerItem("gaia_shard_cluster", new class_1792(new class_1792.class_1793()));

    public static final class_1792 SOLSTRAL_SHARD = registerItem("solstral_shard", new class_1792(new class_1792.class_1793()));
    public static final class_1792 SOLSTRAL_STONE = registerItem("solstral_stone", new class_1792(new class_1792.class_1793()));
    public static final class_1792 SOLSTRAL_SHARD_CLUSTER = registerItem("solstral_shard_cluster", new class_1792(new class_1792.class_1793()));

    public static final class_1792 AURIUM_SHARD = registerItem("aurium_shard", new class_1792(new class_1792.class_1793()));
    public static final class_1792 AURIUM_STONE = registerItem("aurium_stone", new class_1792(new class_1792.class_1793()));
    public static final class_1792 AURIUM_SHARD_CLUSTER = registerItem("aurium_shard_cluster", new class_1792(new class_1792.class_1793()));
    /**
     * Aurium is the only group with four extra items beyond its trio, all still plain items with
     * default settings.
     */
    public static final class_1792 UNSTAMPED_AURIUM_BARREN = registerItem("unstamped_aurium_barren", new class_1792(new class_1792.class_1793()));
    public static final class_1792 AURIUM_BARREN = registerItem("aurium_barren", new class_1792(new class_1792.class_1793()));
    public static final class_1792 AURIUM_COIN = registerItem("aurium_coin", new class_1792(new class_1792.class_1793()));
    public static final class_1792 AURIUM_SPLITTER = registerItem("aurium_splitter", new class_1792(new class_1792.class_1793()));

    public static final class_1792 ZEPHYRIUM_SHARD = registerItem("zephyrium_shard", new class_1792(new class_1792.class_1793()));
    public static final class_1792 ZEPHYRIUM_STONE = registerItem("zephyrium_stone", new class_1792(new class_1792.class_1793()));
    public static final class_1792 ZEPHYRIUM_SHARD_CLUSTER = registerItem("zephyrium_shard_cluster", new class_1792(new class_1792.class_1793()));

    public static final class_1792 NOCTIS_SHARD = registerItem("noctis_shard", new class_1792(new class_1792.class_1793()));
    public static final class_1792 NOCTIS_STONE = registerItem("noctis_stone", new class_1792(new class_1792.class_1793()));
    public static final class_1792 NOCTIS_SHARD_CLUSTER = registerItem("noctis_shard_cluster", new class_1792(new class_1792.class_1793()));

    // Bark
    public static final class_1792 OAK_BARK = registerItem("oak_bark", new BarkItem(new class_1792.class_1793()));
    /**
     * Ten bark items in all, each built as a BarkItem with default settings and differing only in
     * registry name.
     */
    public static final class_1792 SPRUCE_BARK = registerItem("spruce_bark", new BarkItem(new class_1792.class_1793()));
    public static final class_1792 BIRCH_BARK = registerItem("birch_bark", new BarkItem(new class_1792.class_1793()));
    public static final class_1792 JUNGLE_BARK = registerItem("jungle_bark", new BarkItem(new class_1792.class_1793()));
    public static final class_1792 ACACIA_BARK = registerItem("acacia_bark", new BarkItem(new class_1792.class_1793()));
    public static final class_1792 DARK_OAK_BARK = registerItem("dark_oak_bark", new BarkItem(new class_1792.class_1793()));
    public static final class_1792 MANGROVE_BARK = registerItem("mangrove_bark", new BarkItem(new class_1792.class_1793()));
    public static final class_1792 CHERRY_BARK = registerItem("cherry_bark", new BarkItem(new class_1792.class_1793()));
    public static final class_1792 CRIMSON_BARK = registerItem("crimson_bark", new BarkItem(new class_1792.class_1793()));
    public static final class_1792 WARPED_BARK = registerItem("warped_bark", new BarkItem(new class_1792.class_1793()));

    // Early-game items
    public static final class_1792 LOOSE_STONE = registerItem("loose_stone", new LooseStoneItem(new class_1792.class_1793()));
    /**
     * Plant fibre is a plain item with default settings, unlike the loose stone above it, which
     * uses its own LooseStoneItem class.
     */
    public static final class_1792 PLANT_FIBRE = registerItem("plant_fibre", new class_1792(new class_1792.class_1793()));

    // Tools with low durability
    public static final class_1792 CRUDE_HAND_AXE = registerItem("crude_hand_axe", new CrudeHandAxeItem(new class_1792.class_1793().method_7895(34)));
    /**
     * The value passed to method_7895 is 32 here against 34 for the hand axe, and each tool class
     * receives its settings object at construction.
     */
    public static final class_1792 FIRE_STARTER   = registerItem("fire_starter",   new FireStarterItem(new class_1792.class_1793().method_7895(32)));

    // Clothing
    public static final class_1792 LINEN_CAP      = registerItem("linen_cap",      new ClothingItem(new class_1792.class_1793()));
    /**
     * All twelve clothing pieces are plain ClothingItem instances with default settings. Their
     * float pair is attached later by registerClothingProperties, so ClothingProperties has no
     * entry for them until registerModItems runs.
     */
    public static final class_1792 LINEN_SHIRT    = registerItem("linen_shirt",    new ClothingItem(new class_1792.class_1793()));
    public static final class_1792 LINEN_TROUSERS = registerItem("linen_trousers", new ClothingItem(new class_1792.class_1793()));
    public static final class_1792 LINEN_SHOES    = registerItem("linen_shoes",    new ClothingItem(new class_1792.class_1793()));
    public static final class_1792 WOOL_HAT       = registerItem("wool_hat",       new ClothingItem(new class_1792.class_1793()));
    public static final class_1792 WOOL_SWEATER   = registerItem("wool_sweater",   new ClothingItem(new class_1792.class_1793()));
    public static final class_1792 WOOL_LEGGINGS  = registerItem("wool_leggings",  new ClothingItem(new class_1792.class_1793()));
    public static final class_1792 WOOL_SOCKS     = registerItem("wool_socks",     new ClothingItem(new class_1792.class_1793()));
    public static final class_1792 FUR_HOOD       = registerItem("fur_hood",       new ClothingItem(new class_1792.class_1793()));
    public static final class_1792 FUR_COAT       = registerItem("fur_coat",       new ClothingItem(new class_1792.class_1793()));
    public static final class_1792 FUR_TROUSERS   = registerItem("fur_trousers",   new ClothingItem(new class_1792.class_1793()));
    public static final class_1792 FUR_BOOTS      = registerItem("fur_boots",      new ClothingItem(new class_1792.class_1793()));

    // taken from the ModFluids registrations in registerModItems()
    public static class_1792 GAIA_WATER_BUCKET;
    /**
     * Non-final, so the class initializer leaves it null. Each bucket and bottle pair is filled
     * together in registerModItems, and both members stay null if the matching ModFluids
     * registration is null.
     */
    public static class_1792 GAIA_WATER_BOTTLE;

    public static class_1792 AURIUM_WATER_BUCKET;
    public static class_1792 AURIUM_WATER_BOTTLE;

    public static class_1792 GLACIUM_WATER_BUCKET;
    public static class_1792 GLACIUM_WATER_BOTTLE;

    public static class_1792 NOCTIS_WATER_BUCKET;
    public static class_1792 NOCTIS_WATER_BOTTLE;

    public static class_1792 SOLSTRAL_WATER_BUCKET;
    public static class_1792 SOLSTRAL_WATER_BOTTLE;

    public static class_1792 ZEPHYRIUM_WATER_BUCKET;
    public static class_1792 ZEPHYRIUM_WATER_BOTTLE;


    // Aurium Heart
    public static final class_1792 AURIUM_HEART = registerItem("aurium_heart",
            new FateHeartItem(new class_1792.class_1793()
                    .method_7889(8)
                    .method_7894(class_1814.field_8903)));

    // Crystal Hearts — max stack 8
    public static final class_1792 NOCTIS_HEART  = registerHeart(CrystalHeart.NOCTIS);
    /**
     * Each heart field is built by registerHeart from a CrystalHeart constant, so its registry
     * name comes from that constant's itemName() rather than from a literal in this class.
     */
    public static final class_1792 GAIA_HEART    = registerHeart(CrystalHeart.GAIA);
    public static final class_1792 SOLSTRAL_HEART = registerHeart(CrystalHeart.SOLSTRAL);
    public static final class_1792 ZEPHYRIUM_HEART = registerHeart(CrystalHeart.ZEPHYRIUM);
    public static final class_1792 GLACIUM_HEART = registerHeart(CrystalHeart.GLACIUM);

    /**
     * Declared after the heart fields that call it, yet usable during their initialization, since
     * a static method needs nothing from those fields and registerItem reads no static state of
     * this class. Every crystal heart gets the same settings chain, method_7889(8) then
     * method_7894(class_1814.field_8903), matching the aurium heart above. Only the item class
     * differs, CrystalHeartItem here and FateHeartItem there, and the CrystalHeart constant is
     * passed to the item as well as used for the name.
     */
    private static class_1792 registerHeart(CrystalHeart heart) {
        return registerItem(heart.itemName(), new CrystalHeartItem(heart,
                new class_1792.class_1793().method_7889(8).method_7894(class_1814.field_8903)));
    }

    // Survival crafting materials and items
    public static final class_1792 ASH     = registerItem("ash",     new class_1792(new class_1792.class_1793()));
    /**
     * Ash and tallow are plain materials with default settings, while soap is a SoapItem limited
     * by method_7889(16).
     */
    public static final class_1792 TALLOW  = registerItem("tallow",  new class_1792(new class_1792.class_1793()));
    public static final class_1792 SOAP    = registerItem("soap",    new SoapItem(new class_1792.class_1793().method_7889(16)));

    /**
     * Each treatment item pairs a Treatment constant with its own method_7889 value: 16 for
     * bandages and 8 for splints and salves. The treatment kind and the settings are therefore
     * chosen separately for each item.
     */
    public static final class_1792 BANDAGE = registerItem("bandage", new TreatmentItem(Treatment.BANDAGE, new class_1792.class_1793().method_7889(16)));
    public static final class_1792 SPLINT  = registerItem("splint",  new TreatmentItem(Treatment.SPLINT,  new class_1792.class_1793().method_7889(8)));
    public static final class_1792 SALVE   = registerItem("salve",   new TreatmentItem(Treatment.SALVE,   new class_1792.class_1793().method_7889(8)));

    /**
     * Plain item with default settings, separate from the aurium elixir below, which is a
     * TreatmentItem using Treatment.ELIXIR with a method_7889 value of 4.
     */
    public static final class_1792 ELIXIR_BOTTLE = registerItem("elixir_bottle", new class_1792(new class_1792.class_1793()));

    // Aurium Elixir — max stack 4
    public static final class_1792 AURIUM_ELIXIR = registerItem("aurium_elixir",
            new TreatmentItem(Treatment.ELIXIR, new class_1792.class_1793().method_7889(4)));

    /**
     * Registers item in class_7923.field_41178 under an identifier built from the fixed namespace
     * "luminamod" and the given path, and hands back what class_2378.method_10230 returns so the
     * caller can store it in a field. It reads no static field of this class, which is why field
     * initializers anywhere in the class can call it while the class is still initializing.
     */
    private static class_1792 registerItem(String name, class_1792 item){
        return class_2378.method_10230(class_7923.field_41178, class_2960.method_60655("luminamod", name), item);
    }

    /**
     * Calling this static method first triggers initialization of ModItems if that has not yet
     * run, so every final item field is registered before the body starts. The body then logs,
     * attaches clothing properties and copies fluid items. ModFluids registrations must be
     * assigned before this call, because each check reads them once and a null one leaves its two
     * fields unset with no later retry.
     */
    public static void registerModItems(){
        LuminaMod.LOGGER.info("Register Mod Items for luminamod");
        // Safe to read the clothing fields here, because the class initialization triggered by
        // this call has already assigned them.
        registerClothingProperties();
        // Each block copies the bucket and bottle from one registration object. The null check
        // skips only that fluid, so the other five fluids are still copied when one is missing.
        if (ModFluids.GAIA_WATER_REGISTRATION != null){
            GAIA_WATER_BUCKET = ModFluids.GAIA_WATER_REGISTRATION.bucketItem;
            GAIA_WATER_BOTTLE = ModFluids.GAIA_WATER_REGISTRATION.bottleItem;
        }
        if (ModFluids.AURIUM_WATER_REGISTRATION != null){
            AURIUM_WATER_BUCKET = ModFluids.AURIUM_WATER_REGISTRATION.bucketItem;
            AURIUM_WATER_BOTTLE = ModFluids.AURIUM_WATER_REGISTRATION.bottleItem;
        }
        if (ModFluids.GLACIUM_WATER_REGISTRATION != null){
            GLACIUM_WATER_BUCKET = ModFluids.GLACIUM_WATER_REGISTRATION.bucketItem;
            GLACIUM_WATER_BOTTLE = ModFluids.GLACIUM_WATER_REGISTRATION.bottleItem;
        }
        if (ModFluids.NOCTIS_WATER_REGISTRATION != null){
            NOCTIS_WATER_BUCKET = ModFluids.NOCTIS_WATER_REGISTRATION.bucketItem;
            NOCTIS_WATER_BOTTLE = ModFluids.NOCTIS_WATER_REGISTRATION.bottleItem;
        }
        if (ModFluids.SOLSTRAL_WATER_REGISTRATION != null){
            SOLSTRAL_WATER_BUCKET = ModFluids.SOLSTRAL_WATER_REGISTRATION.bucketItem;
            SOLSTRAL_WATER_BOTTLE = ModFluids.SOLSTRAL_WATER_REGISTRATION.bottleItem;
        }
        // Last of the six fluid blocks. Once it finishes, each fluid field whose registration was
        // non-null holds that registration's bucket or bottle item.
        if (ModFluids.ZEPHYRIUM_WATER_REGISTRATION != null){
            ZEPHYRIUM_WATER_BUCKET = ModFluids.ZEPHYRIUM_WATER_REGISTRATION.bucketItem;
            ZEPHYRIUM_WATER_BOTTLE = ModFluids.ZEPHYRIUM_WATER_REGISTRATION.bottleItem;
        }
    }
}
