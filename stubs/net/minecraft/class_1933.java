package net.minecraft;

/** Stand-in for Minecraft's GrassColors. */
public class class_1933 {
    public static int method_49724() { return 0; } // getDefaultColor
    public class_1933() {}
}
