package net.minecraft;

/** Stand-in for Minecraft's EmptyFluid. */
public class class_3606 extends class_3611 {
    @Override public class_1792 method_15774() { return class_1802.field_8162; }
    @Override protected boolean method_15777(class_3610 s, class_1922 w, class_2338 p, class_3611 f, class_2350 d) { return true; }
    @Override public int method_15789(class_4538 world) { return 0; }
    @Override protected boolean method_15794() { return true; }
    @Override protected float method_15784() { return 0; }
    @Override public float method_15788(class_3610 s, class_1922 w, class_2338 p) { return 0; }
    @Override public float method_20784(class_3610 s) { return 0; }
    @Override protected class_2680 method_15790(class_3610 s) { return class_2246.field_10124.method_9564(); }
    @Override public boolean method_15793(class_3610 s) { return false; }
    @Override public int method_15779(class_3610 s) { return 0; }
    @Override public class_265 method_17775(class_3610 s, class_1922 w, class_2338 p) { return class_259.method_1073(); }
}
