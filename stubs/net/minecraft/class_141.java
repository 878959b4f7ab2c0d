package net.minecraft;

/** Stand-in for Minecraft's SetCountLootFunction. */
public class class_141 {
    public static class_120.class_121 method_621(class_5658 p0) { return null; } // builder
    public class_141() {}
}
