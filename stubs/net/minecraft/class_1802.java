/*
 * Registers the named items and block items for the remaining vanilla blocks; several are plain
 * items without the game's behavior.
 */
package net.minecraft;

/** Stand-in for Minecraft's Items (the ones the mod names), registered under their game ids. */
public class class_1802 {
    public static final class_1792 field_8162 = register("air", new class_1747(class_2246.field_10124, new class_1792.class_1793())); // AIR
    public static final class_1792 field_28859 = register("deepslate_bricks", new class_1747(class_2246.field_28900, new class_1792.class_1793())); // DEEPSLATE_BRICKS
    public static final class_1792 field_8583 = register("oak_log", new class_1747(class_2246.field_10431, new class_1792.class_1793())); // OAK_LOG
    public static final class_1792 field_8810 = register("torch", new class_1827(class_2246.field_10336, class_2246.field_10099, new class_1792.class_1793(), class_2350.field_11033)); // TORCH
    public static final class_1792 field_16998 = register("sweet_berries", new class_1792(food(2, 0.1F, false))); // SWEET_BERRIES
    public static final class_1792 field_8469 = register("glass_bottle", new class_1754(new class_1792.class_1793())); // GLASS_BOTTLE
    /**
     * A plain food item here, eaten rather than drunk, with none of the game's honey bottle
     * effects such as curing poison.
     */
    public static final class_1792 field_20417 = register("honey_bottle", new class_1792(food(6, 0.1F, false).method_7896(field_8469).method_7889(16))); // HONEY_BOTTLE
    public static final class_1792 field_22027 = register("netherite_helmet", new class_1792(armor(3, class_9274.field_49223))); // NETHERITE_HELMET
    public static final class_1792 field_22028 = register("netherite_chestplate", new class_1792(armor(8, class_9274.field_49222))); // NETHERITE_CHESTPLATE
    public static final class_1792 field_28659 = register("glow_berries", new class_1792(food(2, 0.1F, false))); // GLOW_BERRIES
    public static final class_1792 field_33400 = register("raw_iron", new class_1792(new class_1792.class_1793())); // RAW_IRON
    public static final class_1792 field_33401 = register("raw_copper", new class_1792(new class_1792.class_1793())); // RAW_COPPER
    public static final class_1792 field_33402 = register("raw_gold", new class_1792(new class_1792.class_1793())); // RAW_GOLD
    public static final class_1792 field_8046 = register("beef", new class_1792(food(3, 0.3F, false))); // BEEF
    public static final class_1792 field_8071 = register("golden_carrot", new class_1792(food(6, 1.2F, false))); // GOLDEN_CARROT
    public static final class_1792 field_8550 = register("bucket", new class_1755(class_3612.field_15906, new class_1792.class_1793().method_7889(16))); // BUCKET
    /**
     * A plain item with no use, so milk cannot be drunk to clear effects as it can in the game.
     */
    public static final class_1792 field_8103 = register("milk_bucket", new class_1792(new class_1792.class_1793().method_7896(field_8550).method_7889(1))); // MILK_BUCKET
    public static final class_1792 field_8155 = register("quartz", new class_1792(new class_1792.class_1793())); // QUARTZ
    public static final class_1792 field_8179 = register("carrot", new class_1792(food(3, 0.6F, false))); // CARROT
    public static final class_1792 field_8187 = register("lava_bucket", new class_1755(class_3612.field_15908, new class_1792.class_1793().method_7896(field_8550).method_7889(1))); // LAVA_BUCKET
    public static final class_1792 field_8208 = register("mushroom_stew", new class_1792(food(6, 0.6F, false).method_7889(1))); // MUSHROOM_STEW
    public static final class_1792 field_8229 = register("bread", new class_1792(food(5, 0.6F, false))); // BREAD
    public static final class_1792 field_8279 = register("apple", new class_1792(food(4, 0.3F, false))); // APPLE
    public static final class_1792 field_8308 = register("rabbit_stew", new class_1792(food(10, 0.6F, false).method_7889(1))); // RABBIT_STEW
    public static final class_1792 field_8389 = register("porkchop", new class_1792(food(3, 0.3F, false))); // PORKCHOP
    public static final class_1792 field_8397 = register("gold_nugget", new class_1792(new class_1792.class_1793())); // GOLD_NUGGET
    public static final class_1792 field_8403 = register("iron_pickaxe", new class_1766(class_1834.field_8923, class_6862.method_40092(class_7924.field_41254, class_2960.method_60656("mineable/pickaxe")), new class_1792.class_1793())); // IRON_PICKAXE
    public static final class_1792 field_8436 = register("splash_potion", new class_1812(new class_1792.class_1793().method_7889(1).method_57349(class_9334.field_49651, class_1844.field_49274))); // SPLASH_POTION
    public static final class_1792 field_8475 = register("iron_axe", new class_1743(class_1834.field_8923, new class_1792.class_1793())); // IRON_AXE
    public static final class_1792 field_8477 = register("diamond", new class_1792(new class_1792.class_1793())); // DIAMOND
    public static final class_1792 field_8497 = register("melon_slice", new class_1792(food(2, 0.3F, false))); // MELON_SLICE
    /**
     * Lacks the chance of a hunger effect that the game's rotten flesh carries.
     */
    public static final class_1792 field_8511 = register("rotten_flesh", new class_1792(food(4, 0.1F, false))); // ROTTEN_FLESH
    public static final class_1792 field_8515 = register("beetroot_soup", new class_1792(food(6, 0.6F, false).method_7889(1))); // BEETROOT_SOUP
    /**
     * Snowballs and eggs are plain items here and cannot be thrown as they can in the game.
     */
    public static final class_1792 field_8543 = register("snowball", new class_1792(new class_1792.class_1793().method_7889(16))); // SNOWBALL
    public static final class_1792 field_8574 = register("potion", new class_1812(new class_1792.class_1793().method_7889(1).method_57349(class_9334.field_49651, class_1844.field_49274))); // POTION
    public static final class_1792 field_8600 = register("stick", new class_1792(new class_1792.class_1793())); // STICK
    public static final class_1792 field_8620 = register("iron_ingot", new class_1792(new class_1792.class_1793())); // IRON_INGOT
    public static final class_1792 field_8665 = register("charcoal", new class_1792(new class_1792.class_1793())); // CHARCOAL
    public static final class_1792 field_8687 = register("emerald", new class_1792(new class_1792.class_1793())); // EMERALD
    public static final class_1792 field_8695 = register("gold_ingot", new class_1792(new class_1792.class_1793())); // GOLD_INGOT
    public static final class_1792 field_8705 = register("water_bucket", new class_1755(class_3612.field_15910, new class_1792.class_1793().method_7896(field_8550).method_7889(1))); // WATER_BUCKET
    public static final class_1792 field_8713 = register("coal", new class_1792(new class_1792.class_1793())); // COAL
    public static final class_1792 field_8759 = register("lapis_lazuli", new class_1792(new class_1792.class_1793())); // LAPIS_LAZULI
    public static final class_1792 field_8766 = register("suspicious_stew", new class_1792(food(6, 0.6F, true).method_7889(1))); // SUSPICIOUS_STEW
    public static final class_1792 field_8803 = register("egg", new class_1792(new class_1792.class_1793().method_7889(16))); // EGG
    /**
     * This and the plain items below (shears, flint and steel, shield) lack the game's behavior:
     * no fire lighting, shearing or blocking, and the last three carry only durability.
     */
    public static final class_1792 field_8814 = register("fire_charge", new class_1792(new class_1792.class_1793())); // FIRE_CHARGE
    public static final class_1792 field_8868 = register("shears", new class_1792(new class_1792.class_1793().method_7895(238))); // SHEARS
    public static final class_1792 field_8102 = register("bow", new class_1753(new class_1792.class_1793().method_7895(384))); // BOW
    public static final class_1792 field_8399 = register("crossbow", new class_1764(new class_1792.class_1793().method_7895(465))); // CROSSBOW
    public static final class_1792 field_8884 = register("flint_and_steel", new class_1792(new class_1792.class_1793().method_7895(64))); // FLINT_AND_STEEL
    public static final class_1792 field_8255 = register("shield", new class_1792(new class_1792.class_1793().method_7895(336))); // SHIELD

    static {
        register("wheat", new class_1792(new class_1792.class_1793()));
        // A plain item here, unlike the game's, which places redstone wire.
        register("redstone", new class_1792(new class_1792.class_1793())); // what redstone ore drops
        // As in the game, every placeable vanilla block has its block item (wall-attached forms, fluids and air excepted).
        for (class_2248 block : class_7923.field_41175) {
            class_2960 id = class_7923.field_41175.method_10221(block);
            if (!id.method_12836().equals("minecraft") || block == class_2246.field_10124 || block instanceof class_2404 || class_1792.field_8003.containsKey(block)
                || id.method_12832().contains("wall_") || id.method_12832().startsWith("potted_") || class_7923.field_41178.method_10250(id)) continue;
            register(id.method_12832(), new class_1747(block, new class_1792.class_1793()));
        }
    }
    private static class_1792 register(String id, class_1792 item) { return class_2378.method_10230(class_7923.field_41178, class_2960.method_60656(id), item); }
    private static class_1792.class_1793 food(int nutrition, float saturation, boolean alwaysEdible) {
        class_4174.class_4175 b = new class_4174.class_4175().method_19238(nutrition).method_19237(saturation);
        return new class_1792.class_1793().method_19265((alwaysEdible ? b.method_19240() : b).method_19242());
    }
    private static class_1792.class_1793 armor(int points, class_9274 slot) {
        // Durability matches the game's netherite, but only armor points are given, without the
        // game's toughness and knockback resistance.
        return new class_1792.class_1793().method_7895(37 * (slot == class_9274.field_49223 ? 11 : 16)).method_57348(class_9285.method_57480()
            .method_57487(class_5134.field_23724, new class_1322(class_2960.method_60656("armor." + (slot == class_9274.field_49223 ? "helmet" : "chestplate")), points, class_1322.class_1323.field_6328), slot)
            .method_57486());
    }
}
