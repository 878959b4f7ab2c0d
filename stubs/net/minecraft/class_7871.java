package net.minecraft;

/** Stand-in for Minecraft's class class_7871. */
public class class_7871 {
    public class_7871() {}
}
