package net.minecraft;

/** Stand-in for Minecraft's Waterloggable. */
public interface class_3737 {
}
