package net.minecraft;

/** Stand-in for Minecraft's Inventories. */
public class class_1262 {
    public static class_2487 method_5426(class_2487 p0, class_2371 p1, class_7225.class_7874 p2) { return null; } // writeNbt
    public static class_1799 method_5428(java.util.List p0, int p1) { return null; } // removeStack
    public static void method_5429(class_2487 p0, class_2371 p1, class_7225.class_7874 p2) {  } // readNbt
    public static class_1799 method_5430(java.util.List p0, int p1, int p2) { return null; } // splitStack
    public class_1262() {}
}
