package net.minecraft;

/** Stand-in for Minecraft's HandledScreen. */
public abstract class class_465<T extends class_1703> extends class_437 {
    public int field_25267;
    public int field_2776;
    public int field_2779;
    public int field_2792;
    public class_1703 field_2797;
    public int field_2800;
    public void method_2380(class_332 p0, int p1, int p2) {  } // drawMouseoverTooltip
    public boolean method_2381(double p0, double p1, int p2, int p3, int p4) { return false; } // isClickOutsideBounds
    public void method_2389(class_332 p0, float p1, int p2, int p3) {  } // drawBackground
    public class_465() {}
}
