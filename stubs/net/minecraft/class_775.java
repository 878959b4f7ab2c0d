package net.minecraft;

/** Stand-in for Minecraft's FluidRenderer. */
public class class_775 {
    public void method_3347(class_1920 p0, class_2338 p1, class_4588 p2, class_2680 p3, class_3610 p4) {  } // render
    public float method_40079(class_1920 p0, class_3611 p1, class_2338 p2, class_2680 p3, class_3610 p4) { return 0; } // getFluidHeight
    public class_775() {}
}
