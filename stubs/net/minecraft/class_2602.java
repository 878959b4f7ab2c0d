package net.minecraft;

/** Stand-in for Minecraft's ClientPlayPacketListener. */
public interface class_2602 {
}
