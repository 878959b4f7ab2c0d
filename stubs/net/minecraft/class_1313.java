package net.minecraft;

/** Stand-in for Minecraft's class class_1313. */
public class class_1313 {
    public class_1313() {}
}
