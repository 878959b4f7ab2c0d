package net.minecraft;

/** Stand-in for Minecraft's CrossbowItem. */
public class class_1764 extends class_1792 {
    public int method_7775(class_1799 p0, class_1309 p1) { return 0; } // getPullTime
    public class_1764() {}
}
