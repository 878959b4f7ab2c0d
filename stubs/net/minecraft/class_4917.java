package net.minecraft;

/** Stand-in for Minecraft's class class_4917. */
public interface class_4917 {
}
