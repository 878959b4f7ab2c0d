package net.minecraft;

/** Stand-in for Minecraft's LavaCauldronBlock. */
public class class_5553 extends class_2248 {
    public static com.mojang.serialization.MapCodec field_46382;
    public class_5553() {}
}
