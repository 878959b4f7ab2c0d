package net.minecraft;

/** Stand-in for Minecraft's BlockColors. */
public class class_324 {
    public int method_1697(class_2680 p0, class_1920 p1, class_2338 p2, int p3) { return 0; } // getColor
    public class_324() {}
}
