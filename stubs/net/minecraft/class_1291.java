package net.minecraft;

/** Stand-in for Minecraft's StatusEffect. */
public class class_1291 {
    public boolean method_5552(int p0, int p1) { return false; } // canApplyUpdateEffect
    public class_1291 method_5566(class_6880 p0, class_2960 p1, double p2, class_1322.class_1323 p3) { return null; } // addAttributeModifier
    public boolean method_5572(class_1309 p0, int p1) { return false; } // applyUpdateEffect
    public class_1291() {}
}
