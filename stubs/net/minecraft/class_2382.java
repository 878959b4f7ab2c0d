package net.minecraft;

/** Stand-in for Minecraft's Vec3i. */
public class class_2382 {
    public int method_10260() { return 0; } // getZ
    public double method_10262(class_2382 p0) { return 0; } // getSquaredDistance
    public int method_10263() { return 0; } // getX
    public int method_10264() { return 0; } // getY
    public class_2382() {}
}
