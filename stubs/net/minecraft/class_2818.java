package net.minecraft;

/** Stand-in for Minecraft's WorldChunk. */
public class class_2818 extends class_2791 {
    public class_2818() {}
}
