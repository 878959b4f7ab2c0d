package net.minecraft;

/** Stand-in for Minecraft's ButtonBlock. */
public class class_2269 extends class_2383 {
    public class_2746 field_10729;
    public static com.mojang.serialization.MapCodec field_46293;
    public class_2269() {}
}
