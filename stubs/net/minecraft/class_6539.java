package net.minecraft;

/** Stand-in for Minecraft's ColorResolver. */
public interface class_6539 {
}
