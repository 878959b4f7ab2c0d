package net.minecraft;

/** Stand-in for Minecraft's class class_3620. */
public class class_3620 {
    public class_3620() {}
}
