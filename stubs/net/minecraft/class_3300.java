package net.minecraft;

/** Stand-in for Minecraft's ResourceManager. */
public interface class_3300 {
}
