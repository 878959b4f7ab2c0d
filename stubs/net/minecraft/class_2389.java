package net.minecraft;

/** Stand-in for Minecraft's PaneBlock. */
public class class_2389 extends class_2310 {
    public static com.mojang.serialization.MapCodec field_46375;
    public class_2389() {}
}
