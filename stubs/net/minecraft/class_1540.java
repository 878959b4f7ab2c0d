package net.minecraft;

/** Stand-in for Minecraft's FallingBlockEntity. */
public class class_1540 extends class_1297 {
    public class_2680 field_7188;
    public boolean field_7193;
    public static class_1540 method_40005(class_1937 p0, class_2338 p1, class_2680 p2) { return null; } // spawnFromBlock
    public class_1540() {}
}
