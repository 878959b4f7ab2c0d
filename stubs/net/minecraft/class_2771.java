package net.minecraft;

/** Stand-in for Minecraft's SlabType. */
public enum class_2771 implements class_3542 {
    field_12679, field_12681, field_12682;
}
