package net.minecraft;

/** Stand-in for Minecraft's BambooShootBlock. */
public class class_2202 extends class_2248 {
    public class_2202() {}
}
