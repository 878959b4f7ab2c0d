package net.minecraft;

/** Stand-in for Minecraft's SugarCaneBlock. */
public class class_2523 extends class_2248 {
    public class_2523() {}
}
