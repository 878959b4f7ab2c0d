package net.minecraft;

/** Stand-in for Minecraft's ModelBakeSettings. */
public interface class_3665 {
}
