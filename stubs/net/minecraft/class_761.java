package net.minecraft;

/** Stand-in for Minecraft's WorldRenderer. */
public class class_761 {
    public void method_18146(int p0, int p1, int p2, int p3, int p4, int p5) {  } // scheduleBlockRenders
    public void method_22712(class_4587 p0, class_4588 p1, class_1297 p2, double p3, double p4, double p5, class_2338 p6, class_2680 p7) {  } // drawBlockOutline
    public void method_8567(int p0, class_2338 p1, int p2) {  } // processWorldEvent
    public void method_8570(class_1922 p0, class_2338 p1, class_2680 p2, class_2680 p3, int p4) {  } // updateBlock
    public class_761() {}
}
