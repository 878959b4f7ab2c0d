package net.minecraft;

/** Stand-in for Minecraft's AxeItem. */
public class class_1743 extends class_1766 {
    public java.util.Map field_7898;
    public class_1743() {}
}
