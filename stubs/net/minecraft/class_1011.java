package net.minecraft;

/** Stand-in for Minecraft's NativeImage. */
public class class_1011 {
    public void method_4305(int p0, int p1, int p2) {  } // setColor
    public class_1011() {}
}
