package net.minecraft;

/** Stand-in for Minecraft's class class_169. */
public class class_169 {
    public class_169() {}
}
