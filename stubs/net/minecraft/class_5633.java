package net.minecraft;

/** Stand-in for Minecraft's FluidModificationItem. */
public class class_5633 {
    public boolean method_7731(class_1657 p0, class_1937 p1, class_2338 p2, class_3965 p3) { return false; } // placeFluid
    public class_5633() {}
}
