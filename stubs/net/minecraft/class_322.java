package net.minecraft;

/** Stand-in for Minecraft's BlockColorProvider. */
public interface class_322 {
}
