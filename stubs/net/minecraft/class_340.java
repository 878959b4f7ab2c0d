package net.minecraft;

/** Stand-in for Minecraft's DebugHud. */
public class class_340 {
    public java.util.List method_1839() { return null; } // getRightText
    public class_340() {}
}
