package net.minecraft;

/** Stand-in for Minecraft's FenceBlock. */
public class class_2354 extends class_2310 {
    public static com.mojang.serialization.MapCodec field_46350;
    public class_2354() {}
}
