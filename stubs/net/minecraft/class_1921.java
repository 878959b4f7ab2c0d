package net.minecraft;

/** Stand-in for Minecraft's RenderLayer. */
public class class_1921 {
    public static class_1921 method_23579() { return null; } // getCutoutMipped
    public static class_1921 method_23581() { return null; } // getCutout
    public static class_1921 method_23583() { return null; } // getTranslucent
    public static class_1921 method_25448(class_2960 p0) { return null; } // getArmorCutoutNoCull
    public static class_1921 method_51784() { return null; } // getGui
    public class_1921() {}
}
