package net.minecraft;

/** Stand-in for Minecraft's BellBlockEntity. */
public class class_3721 extends class_2586 {
    public class_3721() {}
}
