package net.minecraft;

/** Stand-in for Minecraft's InGameHud. */
public class class_329 {
    public class_310 field_2035;
    public void method_1760(class_332 p0) {  } // renderStatusBars
    public void method_37298(class_332 p0, class_1657 p1, int p2, int p3, int p4, int p5, float p6, int p7, int p8, int p9, boolean p10) {  } // renderHealthBar
    public void method_58477(class_332 p0, class_1657 p1, int p2, int p3) {  } // renderFood
    public void method_58478(class_332 p0, class_1657 p1, int p2, int p3, int p4, int p5) {  } // renderArmor
    public class_329() {}
}
