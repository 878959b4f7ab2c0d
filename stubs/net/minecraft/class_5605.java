package net.minecraft;

/** Stand-in for Minecraft's Dilation. */
public class class_5605 {
    public class_5605() {}
}
