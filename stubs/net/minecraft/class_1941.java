package net.minecraft;

/** Stand-in for Minecraft's CollisionView. */
public class class_1941 {
    public boolean method_8628(class_2680 p0, class_2338 p1, class_3726 p2) { return false; } // canPlace
    public class_1941() {}
}
