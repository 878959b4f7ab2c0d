package net.minecraft;

/** Stand-in for Minecraft's IntProperty. */
public class class_2758 extends class_2769<java.lang.Integer> {
    public static class_2758 method_11867(java.lang.String p0, int p1, int p2) { return null; } // of
    public class_2758() {}
}
