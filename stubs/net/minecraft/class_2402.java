package net.minecraft;

/** Stand-in for Minecraft's FluidFillable. */
public class class_2402 {
    public boolean method_10310(class_1657 p0, class_1922 p1, class_2338 p2, class_2680 p3, class_3611 p4) { return false; } // canFillWithFluid
    public class_2402() {}
}
