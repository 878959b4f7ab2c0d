package net.minecraft;

/** Stand-in for Minecraft's Block. */
public class class_2248 extends class_4970 implements class_1935 {
    public static void method_36992(class_1937 p0, class_2338 p1, class_2350 p2, class_1799 p3) {  } // dropStack
    public void method_9496(class_2680 p0, class_1937 p1, class_2338 p2, class_5819 p3) {  } // randomDisplayTick
    public float method_9499() { return 0; } // getSlipperiness
    public static boolean method_9501(class_265 p0, class_2350 p1) { return false; } // isFaceFullSquare
    public void method_9502(class_1922 p0, class_1297 p1) {  } // onEntityLand
    public static int method_9507(class_2680 p0) { return 0; } // getRawIdFromState
    public void method_9515(class_2689.class_2690 p0) {  } // appendProperties
    public static class_265 method_9541(double p0, double p1, double p2, double p3, double p4, double p5) { return null; } // createCuboidShape
    public void method_9554(class_1937 p0, class_2680 p1, class_2338 p2, class_1297 p3, float p4) {  } // onLandedUpon
    public class_2680 method_9564() { return null; } // getDefaultState
    public void method_9567(class_1937 p0, class_2338 p1, class_2680 p2, class_1309 p3, class_1799 p4) {  } // onPlaced
    public class_1799 method_9574(class_4538 p0, class_2338 p1, class_2680 p2) { return null; } // getPickStack
    public static void method_9577(class_1937 p0, class_2338 p1, class_1799 p2) {  } // dropStack
    public void method_9590(class_2680 p0) {  } // setDefaultState
    public void method_9591(class_1937 p0, class_2338 p1, class_2680 p2, class_1297 p3) {  } // onSteppedOn
    public class_2689 method_9595() { return null; } // getStateManager
    public class_2680 method_9605(class_1750 p0) { return null; } // getPlacementState
    public static java.util.List method_9609(class_2680 p0, class_3218 p1, class_2338 p2, class_2586 p3, class_1297 p4, class_1799 p5) { return null; } // getDroppedStacks
    public static void method_9610(class_2680 p0, class_1936 p1, class_2338 p2, class_2586 p3) {  } // dropStacks
    public static boolean method_9614(class_265 p0) { return false; } // isShapeFullCube
    public class_2248() {}
}
