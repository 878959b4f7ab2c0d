package net.minecraft;

/** Stand-in for Minecraft's SimpleOption. */
public class class_7172 {
    public java.lang.Object method_41753() { return null; } // getValue
    public class_7172() {}
}
