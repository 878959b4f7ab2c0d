package net.minecraft;

/** Stand-in for Minecraft's World. */
public abstract class class_1937 implements class_1936 {
    public static class_5321 field_25180;
    public static class_5321 field_25181;
    public class_5819 field_9229;
    public boolean field_9236;
    public boolean method_23886() { return false; } // isNight
    public class_5321 method_27983() { return null; } // getRegistryKey
    public void method_43128(class_1657 p0, double p1, double p2, double p3, class_3414 p4, class_3419 p5, float p6, float p7) {  } // playSound
    public class_8109 method_48963() { return null; } // getDamageSources
    public void method_8413(class_2338 p0, class_2680 p1, class_2680 p2, int p3) {  } // updateListeners
    public boolean method_8419() { return false; } // isRaining
    public void method_8421(class_1297 p0, byte p1) {  } // sendEntityStatus
    public class_1863 method_8433() { return null; } // getRecipeManager
    public class_1928 method_8450() { return null; } // getGameRules
    public void method_8455(class_2338 p0, class_2248 p1) {  } // updateComparators
    public void method_8466(class_2394 p0, boolean p1, double p2, double p3, double p4, double p5, double p6, double p7) {  } // addParticle
    public void method_8486(double p0, double p1, double p2, class_3414 p3, class_3419 p4, float p5, float p6, boolean p7) {  } // playSound
    public void method_8492(class_2338 p0, class_2248 p1, class_2338 p2) {  } // updateNeighbor
    public boolean method_8501(class_2338 p0, class_2680 p1) { return false; } // setBlockState
    public boolean method_8505(class_1657 p0, class_2338 p1) { return false; } // canPlayerModifyAt
    public long method_8510() { return 0; } // getTime
    public boolean method_8520(class_2338 p0) { return false; } // hasRain
    public boolean method_8530() { return false; } // isDay
    public long method_8532() { return 0; } // getTimeOfDay
    public class_1937() {}
}
