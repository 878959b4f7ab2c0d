package net.minecraft;

/** Stand-in for Minecraft's VoxelShapes. */
public class class_259 {
    public static class_265 method_1072(class_265 p0, class_265 p1, class_247 p2) { return null; } // combineAndSimplify
    public static class_265 method_1073() { return null; } // empty
    public static class_265 method_1077() { return null; } // fullCube
    public static class_265 method_1081(double p0, double p1, double p2, double p3, double p4, double p5) { return null; } // cuboid
    public static class_265 method_1084(class_265 p0, class_265 p1) { return null; } // union
    public class_259() {}
}
