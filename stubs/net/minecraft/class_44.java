package net.minecraft;

/** Stand-in for Minecraft's ConstantLootNumberProvider. */
public class class_44 {
    public static class_44 method_32448(float p0) { return null; } // create
    public class_44() {}
}
