package net.minecraft;

/** Stand-in for Minecraft's BlockEntityTicker. */
public interface class_5558<T extends class_2586> {
}
