package net.minecraft;

/** Stand-in for Minecraft's AbstractFurnaceBlockEntity. */
public abstract class class_2609 extends class_2624 implements class_1278 {
    public static boolean method_11195(class_1799 p0) { return false; } // canUseAsFuel
    public static java.util.Map method_11196() { return null; } // createFuelTimeMap
    public class_2609() {}
}
