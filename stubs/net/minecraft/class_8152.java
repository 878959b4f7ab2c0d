package net.minecraft;

/** Stand-in for Minecraft's Targeter. */
public interface class_8152 {
    class_1309 method_5968(); // getTarget
}
