package net.minecraft;

/** Stand-in for Minecraft's NbtLong. */
public class class_2503 implements class_2520 {
    public static class_2503 method_23251(long p0) { return null; } // of
    public class_2503() {}
}
