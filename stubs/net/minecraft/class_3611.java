package net.minecraft;

/** Stand-in for Minecraft's Fluid. */
public abstract class class_3611 {
    public class_1792 method_15774() { return null; } // getBucketItem
    public void method_15775(class_2689.class_2690 p0) {  } // appendProperties
    public boolean method_15777(class_3610 p0, class_1922 p1, class_2338 p2, class_3611 p3, class_2350 p4) { return false; } // canBeReplacedWith
    public void method_15778(class_1937 p0, class_2338 p1, class_3610 p2) {  } // onScheduledTick
    public int method_15779(class_3610 p0) { return 0; } // getLevel
    public boolean method_15780(class_3611 p0) { return false; } // matchesType
    public float method_15784() { return 0; } // getBlastResistance
    public class_3610 method_15785() { return null; } // getDefaultState
    public int method_15789(class_4538 p0) { return 0; } // getTickRate
    public class_2680 method_15790(class_3610 p0) { return null; } // toBlockState
    public boolean method_15791(class_6862 p0) { return false; } // isIn
    public boolean method_15793(class_3610 p0) { return false; } // isStill
    public class_3611() {}
}
