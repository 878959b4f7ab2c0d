package net.minecraft;

/** Stand-in for Minecraft's GoatEntity. */
public class class_6053 extends class_1429 {
    public class_6053() {}
}
