package net.minecraft;

/** Stand-in for Minecraft's ShovelItem. */
public class class_1821 extends class_1766 {
    public class_1821() {}
}
