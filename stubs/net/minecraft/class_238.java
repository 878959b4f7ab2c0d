package net.minecraft;

/** Stand-in for Minecraft's Box. */
public class class_238 {
    public double field_1320;
    public double field_1321;
    public double field_1322;
    public double field_1323;
    public double field_1324;
    public double field_1325;
    public class_238 method_1014(double p0) { return null; } // expand
    public double method_17939() { return 0; } // getLengthX
    public double method_17940() { return 0; } // getLengthY
    public java.util.Optional method_992(class_243 p0, class_243 p1) { return null; } // raycast
    public class_238() {}
}
