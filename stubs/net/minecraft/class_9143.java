package net.minecraft;

/** Stand-in for Minecraft's class class_9143. */
public class class_9143 {
    public class_9143() {}
}
