package net.minecraft;

/** Stand-in for Minecraft's ScreenHandler. */
public abstract class class_1703 {
    public class_2371 field_7761;
    public void method_17359(class_1263 p0, int p1) {  } // checkSize
    public void method_17360(class_3913 p0) {  } // addProperties
    public void method_17361(class_3913 p0, int p1) {  } // checkDataCount
    public boolean method_7597(class_1657 p0) { return false; } // canUse
    public class_1799 method_7601(class_1657 p0, int p1) { return null; } // quickMove
    public static int method_7608(class_2586 p0) { return 0; } // calculateComparatorOutput
    public boolean method_7616(class_1799 p0, int p1, int p2, boolean p3) { return false; } // insertItem
    public class_1735 method_7621(class_1735 p0) { return null; } // addSlot
    public class_1703() {}
}
