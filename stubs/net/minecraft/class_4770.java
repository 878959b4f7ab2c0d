package net.minecraft;

/** Stand-in for Minecraft's AbstractFireBlock. */
public abstract class class_4770 extends class_2248 {
    public static class_2680 method_24416(class_1922 p0, class_2338 p1) { return null; } // getState
    public static boolean method_30032(class_1937 p0, class_2338 p1, class_2350 p2) { return false; } // canPlaceAt
    public class_4770() {}
}
