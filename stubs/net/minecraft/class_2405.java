package net.minecraft;

/** Stand-in for Minecraft's DataProvider. */
public interface class_2405 {
    String method_10321(); // getName
}
