package net.minecraft;

/** Stand-in for Minecraft's ItemEntry. */
public class class_77 {
    public static class_85.class_86 method_411(class_1935 p0) { return null; } // builder
    public class_77() {}
}
