package net.minecraft;

/** Stand-in for Minecraft's BambooBlock. */
public class class_2211 extends class_2248 {
    public class_2211() {}
}
