package net.minecraft;

/** Stand-in for Minecraft's class class_2374. */
public class class_2374 {
    public class_2374() {}
}
