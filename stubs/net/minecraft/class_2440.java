package net.minecraft;

/** Stand-in for Minecraft's PressurePlateBlock. */
public class class_2440 extends class_2248 {
    public class_2746 field_11358;
    public static com.mojang.serialization.MapCodec field_46418;
    public class_2440() {}
}
