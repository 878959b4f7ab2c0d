package net.minecraft;

/** Stand-in for Minecraft's Clearable. */
public interface class_3829 {
    void method_5448(); // clear
}
