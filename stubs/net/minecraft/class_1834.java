package net.minecraft;

/** Stand-in for Minecraft's ToolMaterials. */
public enum class_1834 implements class_1832 {
    field_22033, field_8922, field_8923, field_8927, field_8929, field_8930;
}
