package net.minecraft;

/** Stand-in for Minecraft's Element. */
public class class_364 {
    public boolean method_25402(double p0, double p1, int p2) { return false; } // mouseClicked
    public class_364() {}
}
