package net.minecraft;

/** Stand-in for Minecraft's DoubleBlockHalf. */
public enum class_2756 implements class_3542 {
    field_12607, field_12609;
}
