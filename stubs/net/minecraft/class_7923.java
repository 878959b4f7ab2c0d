/*
 * Unlike Minecraft's Registries, which holds only static registries, this stub keeps every
 * registry in one shared map by id. registry() makes an empty registry for any unknown key on
 * first use. It fills the enchantment and the two worldgen feature registries from classpath JSON.
 */
package net.minecraft;

/** Stand-in for Minecraft's Registries; registry() also finds or makes the dynamic ones (biomes, enchantments...). */
public class class_7923 {
    private static final java.util.Map<class_2960, class_2378<?>> ALL = new java.util.concurrent.ConcurrentHashMap<>();

    public static final class_7922<class_3611> field_41173 = defaulted(class_7924.field_41270, "minecraft:empty", "class_3612"); // FLUID
    public static final class_2378<class_1291> field_41174 = simple(class_5321.method_29180(class_2960.method_60656("mob_effect")), "class_1294"); // STATUS_EFFECT
    public static final class_7922<class_2248> field_41175 = defaulted(class_7924.field_41254, "minecraft:air", "class_2246"); // BLOCK
    public static final class_7922<class_1299<?>> field_41177 = defaulted(class_7924.field_41266, "minecraft:pig", "class_1299"); // ENTITY_TYPE
    public static final class_7922<class_1792> field_41178 = defaulted(class_7924.field_41197, "minecraft:air", "class_1802"); // ITEM
    public static final class_2378<class_2591<?>> field_41181 = simple(class_5321.method_29180(class_2960.method_60656("block_entity_type")), "class_2591"); // BLOCK_ENTITY_TYPE
    public static final class_2378<class_3917<?>> field_41187 = simple(class_5321.method_29180(class_2960.method_60656("menu")), "class_3917"); // SCREEN_HANDLER
    public static final class_2378<class_3956<?>> field_41188 = simple(class_5321.method_29180(class_2960.method_60656("recipe_type")), "class_3956"); // RECIPE_TYPE
    public static final class_2378<class_1865<?>> field_41189 = simple(class_5321.method_29180(class_2960.method_60656("recipe_serializer")), "class_1865"); // RECIPE_SERIALIZER
    public static final class_2378<class_1761> field_44687 = simple(class_7924.field_44688, null); // ITEM_GROUP
    public static final class_2378<class_9331<?>> field_49658 = simple(class_5321.method_29180(class_2960.method_60656("data_component_type")), "class_9334"); // DATA_COMPONENT_TYPE
    public static final class_2378<class_3414> field_41172 = simple(class_5321.method_29180(class_2960.method_60656("sound_event")), "class_3417"); // SOUND_EVENT
    public static final class_2378<class_2396<?>> field_41180 = simple(class_5321.method_29180(class_2960.method_60656("particle_type")), "class_2398"); // PARTICLE_TYPE
    public static final class_2378<class_1320> field_41190 = simple(class_5321.method_29180(class_2960.method_60656("attribute")), "class_5134"); // ATTRIBUTE
    public static final class_2378<class_1842> field_41179 = simple(class_5321.method_29180(class_2960.method_60656("potion")), "class_1847"); // POTION
    public static final class_2378<class_5712> field_41171 = simple(class_5321.method_29180(class_2960.method_60656("game_event")), "class_5712"); // GAME_EVENT

    private static <T> class_2378<T> simple(class_5321<? extends class_2378<T>> key, String bootstrap) {
        class_2378<T> r = new class_2370<>(key, bootstrap == null ? null : "net.minecraft." + bootstrap);
        ALL.put(key.method_29177(), r);
        return r;
    }
    private static <T> class_7922<T> defaulted(class_5321<? extends class_2378<T>> key, String defaultId, String bootstrap) {
        class_7922<T> r = new class_2348<>(defaultId, key, "net.minecraft." + bootstrap);
        ALL.put(key.method_29177(), r);
        return r;
    }
    /** How the data-driven registries make an entry from its data/<ns>/<registry path>/<path>.json file. */
    private static final java.util.Map<String, java.util.function.Function<com.google.gson.JsonElement, Object>> DATA_DRIVEN = java.util.Map.of(
        "enchantment", json -> new class_1887(),
        "worldgen/configured_feature", class_2975::new,
        "worldgen/placed_feature", class_6796::read);

    /** The registry under this key; dynamic registries (biomes, enchantments, damage types...) are made on first use, data-driven ones filled from the classpath's data files. */
    @SuppressWarnings("unchecked")
    public static <T> class_2378<T> registry(class_5321<? extends class_2378<T>> key) {
        class_2378<?> r = ALL.get(key.method_29177());
        if (r != null) return (class_2378<T>) r;
        synchronized (ALL) {
            r = ALL.get(key.method_29177());
            if (r != null) return (class_2378<T>) r;
            class_2370<T> made = new class_2370<>(key);
            ALL.put(key.method_29177(), made);
            java.util.function.Function<com.google.gson.JsonElement, Object> factory = DATA_DRIVEN.get(key.method_29177().method_12832());
            // Each enchantment is made as a bare class_1887 and its JSON is ignored, whereas
            // Minecraft decodes enchantments from their data files.
            if (factory != null) class_1863.readJsonFiles(key.method_29177().method_12832()).forEach((id, json) -> made.add(class_5321.method_29179(key, id), (T) factory.apply(json)));
            return made;
        }
    }
}
