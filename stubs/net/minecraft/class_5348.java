package net.minecraft;

/** Stand-in for Minecraft's class class_5348. */
public class class_5348 {
    public class_5348() {}
}
