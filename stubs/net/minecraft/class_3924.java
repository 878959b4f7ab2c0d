package net.minecraft;

/** Stand-in for Minecraft's CampfireBlockEntity. */
public class class_3924 extends class_2586 {
    public void method_31666(class_1937 p0, class_2338 p1, class_2680 p2, class_3924 p3) {  } // litServerTick
    public class_3924() {}
}
