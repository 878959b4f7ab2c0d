package net.minecraft;

/** Stand-in for Minecraft's WallTorchBlock. */
public class class_2555 extends class_2527 {
    public static class_2753 field_11731;
    public class_2555() {}
}
