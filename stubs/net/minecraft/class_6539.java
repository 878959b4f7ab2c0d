package net.minecraft;

/** Stand-in for Minecraft's ColorResolver. */
@FunctionalInterface
public interface class_6539 {
    int getColor(class_1959 biome, double x, double z);
}
