package net.minecraft;

/** Stand-in for Minecraft's EmptyBlockView. */
public enum class_2682 implements class_1922 {
    field_12294;
}
