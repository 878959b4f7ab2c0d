package net.minecraft;

/** Stand-in for Minecraft's Enchantment (its data comes from the enchantment registry; only the name is read here). */
public class class_1887 {
    /** The enchantment's description ("enchantment.<ns>.<path>"), then " " and "enchantment.level.<n>" unless the level is 1. */
    public static class_2561 method_8179(class_6880<class_1887> enchantment, int level) { // getName
        String key = enchantment.method_40230().map(k -> "enchantment." + k.method_29177().method_12836() + "." + k.method_29177().method_12832()).orElse("enchantment.unknown");
        class_5250 name = class_2561.method_43471(key);
        if (level != 1) name.method_10852(class_2561.method_43470(" ")).method_10852(class_2561.method_43471("enchantment.level." + level));
        return name;
    }
}
