package net.minecraft;

/** Stand-in for Minecraft's class class_9801. */
public class class_9801 {
    public class_9801() {}
}
