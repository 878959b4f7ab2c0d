package net.minecraft;

/** Stand-in for Minecraft's Potions. */
public class class_1847 {
    public static final class_6880<class_1842> field_8991 = class_2378.method_47985(class_7923.field_41179, class_2960.method_60656("water"), new class_1842("water")); // WATER
}
