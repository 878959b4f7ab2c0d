package net.minecraft;

/** Stand-in for Minecraft's MathHelper. */
public class class_3532 {
    public static int method_15340(int p0, int p1, int p2) { return 0; } // clamp
    public static float method_15363(float p0, float p1, float p2) { return 0; } // clamp
    public static float method_15374(float p0) { return 0; } // sin
    public static int method_15375(float p0) { return 0; } // floor
    public static int method_15384(double p0) { return 0; } // ceil
    public static int method_15386(float p0) { return 0; } // ceil
    public static float method_16439(float p0, float p1, float p2) { return 0; } // lerp
    public class_3532() {}
}
