package net.minecraft;

/** Stand-in for Minecraft's ThrownItemEntity. */
public abstract class class_3857 extends class_1682 {
    public void method_16940(class_1799 p0) {  } // setItem
    public class_1792 method_16942() { return null; } // getDefaultItem
    public class_3857() {}
}
