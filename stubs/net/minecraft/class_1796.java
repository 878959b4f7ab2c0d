package net.minecraft;

/** Stand-in for Minecraft's ItemCooldownManager. */
public class class_1796 {
    public void method_7906(class_1792 p0, int p1) {  } // set
    public class_1796() {}
}
