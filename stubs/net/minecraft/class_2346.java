package net.minecraft;

/** Stand-in for Minecraft's FallingBlock. */
public abstract class class_2346 extends class_2248 {
    public static boolean method_10128(class_2680 p0) { return false; } // canFallThrough
    public class_2346() {}
}
