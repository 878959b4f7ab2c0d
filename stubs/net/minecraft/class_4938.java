package net.minecraft;

/** Stand-in for Minecraft's class class_4938. */
public class class_4938 {
    public class_4938() {}
}
