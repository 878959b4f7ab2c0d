package net.minecraft;

/** Stand-in for Minecraft's ChestBlock. */
public class class_2281 extends class_2237 {
    public static class_2754 field_10770;
    public static com.mojang.serialization.MapCodec field_46311;
    public static class_2350 method_9758(class_2680 p0) { return null; } // getFacing
    public class_2281() {}
}
