package net.minecraft;

/** Stand-in for Minecraft's FlowerPotBlock. */
public class class_2362 extends class_2248 {
    public class_2362() {}
}
