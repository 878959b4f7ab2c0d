package net.minecraft;

/** Stand-in for Minecraft's DeadBushBlock. */
public class class_2311 extends class_2261 {
    public class_2311() {}
}
