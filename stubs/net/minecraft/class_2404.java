package net.minecraft;

/** Stand-in for Minecraft's FluidBlock. */
public class class_2404 extends class_2248 {
    public static class_2758 field_11278;
    public class_2404() {}
}
