package net.minecraft;

/** Stand-in for Minecraft's Ingredient. */
public class class_1856 {
    public static com.mojang.serialization.Codec field_46096;
    public static class_9139 field_48355;
    public static class_1856 field_9017;
    public static class_1856 method_8091(class_1935[] p0) { return null; } // ofItems
    public class_1799[] method_8105() { return null; } // getMatchingStacks
    public class_1856() {}
}
