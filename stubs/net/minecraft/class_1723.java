package net.minecraft;

/** Stand-in for Minecraft's PlayerScreenHandler. */
public class class_1723 extends class_1703 {
    public static class_2960 field_21668;
    public class_1723() {}
}
