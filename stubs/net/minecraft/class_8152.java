package net.minecraft;

/** Stand-in for Minecraft's Targeter. */
public class class_8152 {
    public class_1309 method_5968() { return null; } // getTarget
    public class_8152() {}
}
