package net.minecraft;

/** Stand-in for Minecraft's ItemEntity. */
public class class_1542 extends class_1297 {
    public void method_6974() {  } // applyWaterBuoyancy
    public class_1799 method_6983() { return null; } // getStack
    public class_1542() {}
}
