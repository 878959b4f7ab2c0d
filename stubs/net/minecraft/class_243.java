package net.minecraft;

/** Stand-in for Minecraft's Vec3d. */
public class class_243 {
    public double field_1350;
    public double field_1351;
    public double field_1352;
    public static class_243 field_1353;
    public class_243 method_1019(class_243 p0) { return null; } // add
    public class_243 method_1020(class_243 p0) { return null; } // subtract
    public class_243 method_1021(double p0) { return null; } // multiply
    public double method_1022(class_243 p0) { return 0; } // distanceTo
    public double method_1025(class_243 p0) { return 0; } // squaredDistanceTo
    public class_243 method_1029() { return null; } // normalize
    public static class_243 method_1030(float p0, float p1) { return null; } // fromPolar
    public class_243 method_1031(double p0, double p1, double p2) { return null; } // add
    public static class_243 method_24953(class_2382 p0) { return null; } // ofCenter
    public static class_243 method_24954(class_2382 p0) { return null; } // of
    public class_243() {}
}
