package net.minecraft;

/** Stand-in for Minecraft's SlabBlock. */
public class class_2482 extends class_2248 implements class_3737 {
    public static class_2754 field_11501;
    public static class_2746 field_11502;
    public com.mojang.serialization.MapCodec field_46445;
    public class_2482() {}
}
