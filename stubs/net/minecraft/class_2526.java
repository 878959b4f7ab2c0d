package net.minecraft;

/** Stand-in for Minecraft's ShortPlantBlock. */
public class class_2526 extends class_2261 {
    public class_2526() {}
}
