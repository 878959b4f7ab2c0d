package net.minecraft;

/** Stand-in for Minecraft's Baker. */
public interface class_7775 {
}
