package net.minecraft;

/** Stand-in for Minecraft's GameMode. */
public enum class_1934 {
    field_9215, field_9219, field_9220;
}
