package net.minecraft;

/** Stand-in for Minecraft's Enchantment. */
public class class_1887 {
    public static class_2561 method_8179(class_6880 p0, int p1) { return null; } // getName
    public class_1887() {}
}
