package net.minecraft;

/** Stand-in for Minecraft's VoxelShape. */
public class class_265 {
    public java.util.List method_1090() { return null; } // getBoundingBoxes
    public class_3965 method_1092(class_243 p0, class_243 p1, class_2338 p2) { return null; } // raycast
    public class_265 method_1096(double p0, double p1, double p2) { return null; } // offset
    public class_238 method_1107() { return null; } // getBoundingBox
    public boolean method_1110() { return false; } // isEmpty
    public class_265() {}
}
