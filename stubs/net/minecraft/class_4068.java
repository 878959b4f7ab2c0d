package net.minecraft;

/** Stand-in for Minecraft's Drawable. */
public class class_4068 {
    public void method_25394(class_332 p0, int p1, int p2, float p3) {  } // render
    public class_4068() {}
}
