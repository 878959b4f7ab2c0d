package net.minecraft;

/** Stand-in for Minecraft's Shearable. */
public class class_5147 {
    public void method_6636(class_3419 p0) {  } // sheared
    public class_5147() {}
}
