package net.minecraft;

/** Stand-in for Minecraft's EntityNavigation. */
public class class_1408 {
    public boolean method_6337(double p0, double p1, double p2, double p3) { return false; } // startMovingTo
    public boolean method_6357() { return false; } // isIdle
    public class_1408() {}
}
