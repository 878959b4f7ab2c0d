package net.minecraft;

/** Stand-in for Minecraft's BlockItem. */
public class class_1747 extends class_1792 {
    public boolean method_7709(class_1750 p0, class_2680 p1) { return false; } // canPlace
    public class_2248 method_7711() { return null; } // getBlock
    public class_1269 method_7712(class_1750 p0) { return null; } // place
    public class_1747() {}
}
