package net.minecraft;

/** Stand-in for Minecraft's EntityAttributeInstance. */
public class class_1324 {
    public void method_26835(class_1322 p0) {  } // addTemporaryModifier
    public double method_6194() { return 0; } // getValue
    public boolean method_6196(class_2960 p0) { return false; } // hasModifier
    public class_1322 method_6199(class_2960 p0) { return null; } // getModifier
    public boolean method_6200(class_2960 p0) { return false; } // removeModifier
    public double method_6201() { return 0; } // getBaseValue
    public class_1324() {}
}
