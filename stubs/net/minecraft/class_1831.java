package net.minecraft;

/** Stand-in for Minecraft's ToolItem. */
public class class_1831 extends class_1792 {
    public class_1832 method_8022() { return null; } // getMaterial
    public class_1831() {}
}
