package net.minecraft;

/** Stand-in for Minecraft's BowItem. */
public class class_1753 extends class_1792 {
    public float method_7722(int p0) { return 0; } // getPullProgress
    public class_1753() {}
}
