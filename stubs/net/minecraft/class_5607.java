package net.minecraft;

/** Stand-in for Minecraft's TexturedModelData. */
public class class_5607 {
    public static class_5607 method_32110(class_5609 p0, int p1, int p2) { return null; } // of
    public class_5607() {}
}
