package net.minecraft;

/** Stand-in for Minecraft's FluidState. */
public class class_3610 extends class_2688<class_3611, class_3610> {
    public class_2680 method_15759() { return null; } // getBlockState
    public int method_15761() { return 0; } // getLevel
    public boolean method_15767(class_6862 p0) { return false; } // isIn
    public boolean method_15769() { return false; } // isEmpty
    public boolean method_15771() { return false; } // isStill
    public class_3611 method_15772() { return null; } // getFluid
    public float method_20785() { return 0; } // getHeight
    public class_3610() {}
}
