package net.minecraft;

/** Stand-in for Minecraft's Potions. */
public class class_1847 {
    public class_1847() {}
}
