package net.minecraft;

/** Stand-in for Minecraft's ChunkLightingView. */
@FunctionalInterface
public interface class_3562 {
    int method_15543(class_2338 pos); // getLightLevel
}
