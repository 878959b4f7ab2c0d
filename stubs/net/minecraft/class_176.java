package net.minecraft;

/** Stand-in for Minecraft's class class_176. */
public class class_176 {
    public class_176() {}
}
