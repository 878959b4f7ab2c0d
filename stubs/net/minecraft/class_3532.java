package net.minecraft;

/** Stand-in for Minecraft's MathHelper. */
public final class class_3532 {
    private class_3532() {}
    public static int method_15340(int v, int min, int max) { return Math.min(Math.max(v, min), max); } // clamp
    public static float method_15363(float v, float min, float max) { return v < min ? min : Math.min(v, max); } // clamp
    public static double method_15350(double v, double min, double max) { return v < min ? min : Math.min(v, max); } // clamp
    /**
     * Here sin and cos come straight from Math.sin and Math.cos, whereas Minecraft's MathHelper
     * reads both from a precomputed table, so its results differ slightly.
     */
    public static float method_15374(float v) { return (float) Math.sin(v); } // sin
    public static float method_15362(float v) { return (float) Math.cos(v); } // cos
    public static float method_15355(float v) { return (float) Math.sqrt(v); } // sqrt
    public static int method_15375(float v) { return (int) Math.floor(v); } // floor
    public static int method_15357(double v) { return (int) Math.floor(v); } // floor
    public static int method_15384(double v) { return (int) Math.ceil(v); } // ceil
    public static int method_15386(float v) { return (int) Math.ceil(v); } // ceil
    public static float method_16439(float delta, float start, float end) { return start + delta * (end - start); } // lerp
    public static double method_16436(double delta, double start, double end) { return start + delta * (end - start); } // lerp
    public static int method_48781(float delta, int start, int end) { return start + (int) Math.floor(delta * (end - start)); } // lerp
    public static float method_15379(float v) { return Math.abs(v); } // abs
    public static float method_15393(float deg) { float f = deg % 360; if (f >= 180) f -= 360; if (f < -180) f += 360; return f; } // wrapDegrees
}
