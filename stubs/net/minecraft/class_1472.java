package net.minecraft;

/** Stand-in for Minecraft's SheepEntity. */
public class class_1472 extends class_1429 {
    public boolean method_6629() { return false; } // isSheared
    public void method_6635(boolean p0) {  } // setSheared
    public class_1472() {}
}
