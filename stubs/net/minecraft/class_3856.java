package net.minecraft;

/** Stand-in for Minecraft's FlyingItemEntity. */
public class class_3856 {
    public class_1799 method_7495() { return null; } // getStack
    public class_3856() {}
}
