package net.minecraft;

/** Stand-in for Minecraft's StairsBlock. */
public class class_2510 extends class_2248 implements class_3737 {
    public static class_2754 field_11565;
    public static class_2753 field_11571;
    public static class_2754 field_11572;
    public class_2746 field_11573;
    public static com.mojang.serialization.MapCodec field_46460;
    public class_2510() {}
}
