package net.minecraft;

/** Stand-in for Minecraft's ThreadExecutor. */
public class class_1255 {
    public java.lang.Thread method_3777() { return null; } // getThread
    public class_1255() {}
}
