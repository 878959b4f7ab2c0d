package net.minecraft;

/** Stand-in for Minecraft's LightingProvider. */
public class class_3568 {
    public class_3568() {}
}
