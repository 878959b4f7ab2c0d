package net.minecraft;

/** Stand-in for Minecraft's BedPart. */
public enum class_2742 implements class_3542 {
    field_12557, field_12560;
}
