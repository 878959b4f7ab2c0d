package net.minecraft;

/** Stand-in for Minecraft's StonecuttingRecipeJsonBuilder. */
public class class_3981 {
    public static class_3981 method_17969(class_1856 p0, class_7800 p1, class_1935 p2, int p3) { return null; } // createStonecutting
    public class_3981() {}
}
