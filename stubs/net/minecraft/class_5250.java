package net.minecraft;

/** Stand-in for Minecraft's MutableText. */
public class class_5250 implements class_2561 {
    public class_5250 method_10852(class_2561 p0) { return null; } // append
    public class_5250 method_27692(class_124 p0) { return null; } // formatted
    public class_5250() {}
}
