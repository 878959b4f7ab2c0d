package net.minecraft;

/** Stand-in for Minecraft's Angerable. */
public class class_5354 {
    public class_1309 method_5968() { return null; } // getTarget
    public void method_5980(class_1309 p0) {  } // setTarget
    public class_5354() {}
}
