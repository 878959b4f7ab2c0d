package net.minecraft;

/** Stand-in for Minecraft's Packet. */
public interface class_2596<T> {
}
