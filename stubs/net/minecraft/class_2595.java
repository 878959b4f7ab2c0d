package net.minecraft;

/** Stand-in for Minecraft's ChestBlockEntity. */
public class class_2595 extends class_2624 {
    public class_2595() {}
}
