package net.minecraft;

/** Stand-in for Minecraft's BuiltBuffer. */
public class class_9801 {
}
