package net.minecraft;

/** Stand-in for Minecraft's HungerManager. */
public class class_1702 {
    public void method_35218(float p0) {  } // setExhaustion
    public void method_7580(int p0) {  } // setFoodLevel
    public void method_7581(float p0) {  } // setSaturationLevel
    public int method_7586() { return 0; } // getFoodLevel
    public void method_7588(class_1657 p0) {  } // update
    public class_1702() {}
}
