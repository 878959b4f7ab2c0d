package net.minecraft;

/** Stand-in for Minecraft's EnumProperty. */
public class class_2754<T extends java.lang.Enum<T> & class_3542> extends class_2769<T> {
    public static class_2754 method_11850(java.lang.String p0, java.lang.Class p1) { return null; } // of
    public class_2754() {}
}
