package net.minecraft;

/** Stand-in for Minecraft's RenderLayers. */
public class class_4696 {
    public static class_1921 method_23679(class_2680 p0) { return null; } // getBlockLayer
    public class_4696() {}
}
