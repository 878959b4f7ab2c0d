package net.minecraft;

/** Stand-in for Minecraft's StonecutterBlock. */
public class class_3718 extends class_2248 {
    public class_2753 field_17649;
    public com.mojang.serialization.MapCodec field_46464;
    public class_3718() {}
}
