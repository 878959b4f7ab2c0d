package net.minecraft;

/** Stand-in for Minecraft's TransparentBlock. */
public class class_8923 extends class_2248 {
    public class_8923() {}
}
