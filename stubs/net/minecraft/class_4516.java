package net.minecraft;

/** Stand-in for Minecraft's TestContext. */
public class class_4516 {
    public class_3218 method_35943() { return null; } // getWorld
    public void method_35946(int p0, int p1, int p2, class_2248 p3) {  } // setBlockState
    public void method_35947(int p0, int p1, int p2, class_2680 p3) {  } // setBlockState
    public void method_35951(long p0, java.lang.Runnable p1) {  } // runAtTick
    public class_1297 method_35962(class_1299 p0, int p1, int p2, int p3) { return null; } // spawnEntity
    public class_1297 method_35963(class_1299 p0, class_243 p1) { return null; } // spawnEntity
    public void method_35969(class_1792 p0, class_2338 p1, double p2) {  } // expectItemAt
    public void method_35971(class_2248 p0, int p1, int p2, int p3) {  } // expectBlock
    public class_243 method_35978(class_243 p0) { return null; } // getAbsolute
    public class_2680 method_35980(class_2338 p0) { return null; } // getBlockState
    public void method_35984(class_2338 p0, class_2248 p1) {  } // setBlockState
    public void method_35986(class_2338 p0, class_2680 p1) {  } // setBlockState
    public void method_35987(class_2338 p0, class_2769 p1, java.lang.Comparable p2) {  } // expectBlockProperty
    public void method_36003(long p0, java.lang.Runnable p1) {  } // waitAndRun
    public class_2586 method_36014(class_2338 p0) { return null; } // getBlockEntity
    public void method_36018(java.lang.Runnable p0) {  } // addInstantFinalTask
    public class_1657 method_36021(class_1934 p0) { return null; } // createMockPlayer
    public void method_36034(class_2338 p0, class_1657 p1) {  } // useBlock
    public void method_36036() {  } // complete
    public void method_36050(class_2338 p0) {  } // forceRandomTick
    public class_2338 method_36052(class_2338 p0) { return null; } // getAbsolutePos
    public void method_42762(class_1792 p0, class_2338 p1, double p2) {  } // dontExpectItemAt
    public void method_46226(boolean p0, java.lang.String p1) {  } // assertTrue
    public void method_49994(boolean p0, java.lang.String p1) {  } // assertFalse
    public class_3222 method_51891() { return null; } // createMockCreativeServerPlayerInWorld
    public void method_55451(class_5321 p0) {  } // setBiome
    public class_1542 method_57100(class_1792 p0, class_243 p1) { return null; } // spawnItem
    public class_4516() {}
}
