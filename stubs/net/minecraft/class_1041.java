package net.minecraft;

/** Stand-in for Minecraft's Window. */
public class class_1041 {
    public int method_4486() { return 0; } // getScaledWidth
    public long method_4490() { return 0; } // getHandle
    public int method_4502() { return 0; } // getScaledHeight
    public class_1041() {}
}
