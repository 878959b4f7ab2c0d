package net.minecraft;

/** Stand-in for Minecraft's StringVisitable. */
public interface class_5348 {
    String getString();
}
