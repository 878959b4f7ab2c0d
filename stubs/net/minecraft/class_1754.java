package net.minecraft;

/** Stand-in for Minecraft's GlassBottleItem. */
public class class_1754 extends class_1792 {
    public class_1799 method_7725(class_1799 p0, class_1657 p1, class_1799 p2) { return null; } // fill
    public class_1754() {}
}
