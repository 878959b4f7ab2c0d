package net.minecraft;

/** Stand-in for Minecraft's ExperienceOrbEntity. */
public class class_1303 extends class_1297 {
    public static void method_31493(class_3218 p0, class_243 p1, int p2) {  } // spawn
    public class_1303() {}
}
