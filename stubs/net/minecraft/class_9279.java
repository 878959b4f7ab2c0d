package net.minecraft;

/** Stand-in for Minecraft's NbtComponent. */
public class class_9279 {
    public static class_9279 method_57456(class_2487 p0) { return null; } // of
    public class_2487 method_57461() { return null; } // copyNbt
    public class_9279() {}
}
