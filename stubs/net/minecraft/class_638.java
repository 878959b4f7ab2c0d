package net.minecraft;

/** Stand-in for Minecraft's ClientWorld. */
public class class_638 extends class_1937 {
    public void method_29090() {  } // tickTime
    public void method_8435(long p0) {  } // setTimeOfDay
    public class_638() {}
}
