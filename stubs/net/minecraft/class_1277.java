package net.minecraft;

/** Stand-in for Minecraft's SimpleInventory. */
public class class_1277 {
    public class_1277() {}
}
