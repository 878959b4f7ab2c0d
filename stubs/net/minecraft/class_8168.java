package net.minecraft;

/** Stand-in for Minecraft's DecoratedPotBlock. */
public class class_8168 extends class_2237 implements class_3737 {
    public static com.mojang.serialization.MapCodec field_46333;
    public class_8168() {}
}
