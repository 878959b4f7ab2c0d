package net.minecraft;

/** Stand-in for Minecraft's ServerWorld. */
public class class_3218 extends class_1937 {
    public class_5838 field_28859;
    public void method_14195() {  } // resetWeather
    public int method_14199(class_2394 p0, double p1, double p2, double p3, int p4, double p5, double p6, double p7, double p8) { return 0; } // spawnParticles
    public class_26 method_17983() { return null; } // getPersistentStateManager
    public void method_18765(java.util.function.BooleanSupplier p0) {  } // tick
    public java.lang.Iterable method_27909() { return null; } // iterateEntities
    public void method_27910(int p0, int p1, boolean p2, boolean p3) {  } // setWeather
    public void method_29199(long p0) {  } // setTimeOfDay
    public void method_29203() {  } // tickTime
    public boolean method_37116(long p0) { return false; } // isChunkLoaded
    public void method_39501() {  } // tickWeather
    public void method_52370(class_2338 p0) {  } // tickIceAndSnow
    public class_3218() {}
}
