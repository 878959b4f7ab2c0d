package net.minecraft;

/** Stand-in for Minecraft's CrossbowUser. */
public class class_3745 {
    public class_1309 method_5968() { return null; } // getTarget
    public class_3745() {}
}
