package net.minecraft;

/** Stand-in for Minecraft's WardenEntity. */
public class class_7260 extends class_1588 {
    public class_7260() {}
}
