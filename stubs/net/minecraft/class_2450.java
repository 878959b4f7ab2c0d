package net.minecraft;

/** Stand-in for Minecraft's ShapelessRecipeJsonBuilder. */
public class class_2450 {
    public static class_2450 method_10447(class_7800 p0, class_1935 p1) { return null; } // create
    public class_2450 method_10449(class_1935 p0, int p1) { return null; } // input
    public class_2450() {}
}
