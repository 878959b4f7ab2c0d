package net.minecraft;

/** Stand-in for Minecraft's FenceGateBlock. */
public class class_2349 extends class_2383 {
    public class_2746 field_11021;
    public class_2746 field_11024;
    public class_2746 field_11026;
    public static com.mojang.serialization.MapCodec field_46351;
    public class_2349() {}
}
