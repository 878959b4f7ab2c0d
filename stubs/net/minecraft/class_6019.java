package net.minecraft;

/** Stand-in for Minecraft's UniformIntProvider. */
public class class_6019 {
    public static class_6019 method_35017(int p0, int p1) { return null; } // create
    public class_6019() {}
}
