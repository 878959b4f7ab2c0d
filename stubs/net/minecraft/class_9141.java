package net.minecraft;

/** Stand-in for Minecraft's class class_9141. */
public class class_9141 {
    public class_9141() {}
}
