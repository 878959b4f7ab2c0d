package net.minecraft;

/** Stand-in for Minecraft's BlockEntityRendererFactories. */
public class class_5616 {
    public static void method_32144(class_2591 p0, class_5614 p1) {  } // register
    public class_5616() {}
}
