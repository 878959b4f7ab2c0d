package net.minecraft;

/** Stand-in for Minecraft's CarpetBlock. */
public class class_2577 extends class_2248 {
    public class_2577() {}
}
