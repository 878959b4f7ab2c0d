package net.minecraft;

/** Stand-in for Minecraft's Brain. */
public class class_4095<E extends class_1309> {
    public void method_24525(class_4140 p0, java.lang.Object p1, long p2) {  } // remember
    public void method_24526(class_4168 p0) {  } // doExclusively
    public class_4095() {}
}
