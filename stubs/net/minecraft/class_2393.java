package net.minecraft;

/** Stand-in for Minecraft's KelpBlock. */
public class class_2393 extends class_2248 {
    public class_2393() {}
}
