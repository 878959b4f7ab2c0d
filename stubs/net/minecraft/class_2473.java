package net.minecraft;

/** Stand-in for Minecraft's SaplingBlock. */
public class class_2473 extends class_2261 {
    public void method_10507(class_3218 p0, class_2338 p1, class_2680 p2, class_5819 p3) {  } // generate
    public class_2473() {}
}
