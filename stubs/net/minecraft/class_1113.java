package net.minecraft;

/** Stand-in for Minecraft's SoundInstance. */
public interface class_1113 {
}
