package net.minecraft;

/** Stand-in for Minecraft's LightBlock. */
public class class_6089 extends class_2248 implements class_3737 {
    public static class_2758 field_31187;
    public class_6089() {}
}
