package net.minecraft;

/** Stand-in for Minecraft's BiomeColors. */
public class class_1163 {
    public static int method_4962(class_1920 p0, class_2338 p1) { return 0; } // getGrassColor
    public class_1163() {}
}
