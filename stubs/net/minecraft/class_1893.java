package net.minecraft;

/** Stand-in for Minecraft's Enchantments. */
public class class_1893 {
    public static class_1887 field_9099;
    public class_1893() {}
}
