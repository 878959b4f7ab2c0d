package net.minecraft;

/** Stand-in for Minecraft's CowEntity. */
public class class_1430 extends class_1429 {
    public class_1430() {}
}
