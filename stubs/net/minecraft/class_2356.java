package net.minecraft;

/** Stand-in for Minecraft's FlowerBlock. */
public class class_2356 extends class_2261 {
    public class_2356() {}
}
