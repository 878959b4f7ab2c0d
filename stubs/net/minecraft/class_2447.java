package net.minecraft;

/** Stand-in for Minecraft's ShapedRecipeJsonBuilder. */
public class class_2447 {
    public class_2447 method_10434(java.lang.Character p0, class_1935 p1) { return null; } // input
    public static class_2447 method_10436(class_7800 p0, class_1935 p1, int p2) { return null; } // create
    public class_2447 method_10439(java.lang.String p0) { return null; } // pattern
    public class_2447() {}
}
