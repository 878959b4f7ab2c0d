package net.minecraft;

/** Stand-in for Minecraft's TrapdoorBlock. */
public class class_2533 extends class_2383 implements class_3737 {
    public class_2754 field_11625;
    public class_2746 field_11626;
    public class_2746 field_11629;
    public class_2746 field_11631;
    public com.mojang.serialization.MapCodec field_46478;
    public class_2533() {}
}
