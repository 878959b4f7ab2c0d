package net.minecraft;

/** Stand-in for Minecraft's CampfireBlock. */
public class class_3922 extends class_2237 implements class_3737 {
    public static class_2746 field_17352;
    public static boolean method_23896(class_2680 p0) { return false; } // isLitCampfire
    public static void method_29288(class_1297 p0, class_1936 p1, class_2338 p2, class_2680 p3) {  } // extinguish
    public static boolean method_30035(class_2680 p0) { return false; } // canBeLit
    public class_3922() {}
}
