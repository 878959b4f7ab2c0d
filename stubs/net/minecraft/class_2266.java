package net.minecraft;

/** Stand-in for Minecraft's CactusBlock. */
public class class_2266 extends class_2248 {
    public class_2266() {}
}
