package net.minecraft;

/** Stand-in for Minecraft's SnowBlock. */
public class class_2488 extends class_2248 {
    public static class_2758 field_11518;
    public class_2488() {}
}
