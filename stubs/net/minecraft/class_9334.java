package net.minecraft;

/** Stand-in for Minecraft's DataComponentTypes (the components the mod and the item stand-ins use). */
public class class_9334 {
    public static final class_9331<class_9279> field_49628 = register("custom_data", class_9279.CODEC); // CUSTOM_DATA
    public static final class_9331<Integer> field_50071 = register("max_stack_size", com.mojang.serialization.Codec.intRange(1, 99)); // MAX_STACK_SIZE
    public static final class_9331<Integer> field_50072 = register("max_damage", com.mojang.serialization.Codec.intRange(1, Integer.MAX_VALUE)); // MAX_DAMAGE
    public static final class_9331<Integer> field_49629 = register("damage", com.mojang.serialization.Codec.intRange(0, Integer.MAX_VALUE)); // DAMAGE
    public static final class_9331<class_1814> field_50073 = register("rarity", class_1814.CODEC); // RARITY
    /**
     * Enchantments, attribute modifiers and food get no codec here, while in Minecraft each has
     * one.
     */
    public static final class_9331<class_9304> field_49633 = register("enchantments", null); // ENCHANTMENTS
    public static final class_9331<class_9285> field_49636 = register("attribute_modifiers", null); // ATTRIBUTE_MODIFIERS
    public static final class_9331<class_4174> field_50075 = register("food", null); // FOOD
    public static final class_9331<class_1844> field_49651 = register("potion_contents", class_1844.CODEC); // POTION_CONTENTS
    /**
     * Minecraft's charged_projectiles holds the loaded projectile stacks, not a boolean.
     */
    public static final class_9331<Boolean> CHARGED_PROJECTILES = register("charged_projectiles", com.mojang.serialization.Codec.BOOL); // stand-in: whether a crossbow is loaded

    private static <T> class_9331<T> register(String id, com.mojang.serialization.Codec<T> codec) {
        return class_2378.method_10230(class_7923.field_49658, class_2960.method_60656(id), class_9331.<T>method_57873().method_57881(codec).method_57880());
    }
}
