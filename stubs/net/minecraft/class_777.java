package net.minecraft;

/** Stand-in for Minecraft's BakedQuad. */
public class class_777 {
    public class_777() {}
}
