package net.minecraft;

/** Stand-in for Minecraft's EntityPose. */
public enum class_4050 {
    field_18076, // STANDING
    field_18078, // SLEEPING
    field_18079; // SWIMMING
}
