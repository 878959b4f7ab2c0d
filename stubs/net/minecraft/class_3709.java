package net.minecraft;

/** Stand-in for Minecraft's BellBlock. */
public class class_3709 extends class_2237 {
    public static class_2753 field_16324;
    public static class_2754 field_16326;
    public static class_2746 field_20648;
    public static com.mojang.serialization.MapCodec field_46276;
    public class_3709() {}
}
