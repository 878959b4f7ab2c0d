package net.minecraft;

/** Stand-in for Minecraft's ChickenEntity. */
public class class_1428 extends class_1429 {
    public int field_6739;
    public class_1428() {}
}
