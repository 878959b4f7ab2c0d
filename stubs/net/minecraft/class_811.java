package net.minecraft;

/** Stand-in for Minecraft's ModelTransformationMode. */
public enum class_811 {
    field_4319, // FIXED
    field_4318; // GROUND
}
