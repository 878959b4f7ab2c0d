package net.minecraft;

/** Stand-in for Minecraft's CauldronBlock. */
public class class_5546 extends class_2248 {
    public static com.mojang.serialization.MapCodec field_46305;
    public class_5546() {}
}
