package net.minecraft;

/** Stand-in for Minecraft's GrindstoneBlock. */
public class class_3713 extends class_2383 {
    public static com.mojang.serialization.MapCodec field_46365;
    public class_3713() {}
}
