package net.minecraft;

/** Stand-in for Minecraft's BlockRotation. */
public enum class_2470 {
    field_11463, field_11464, field_11465, field_11467;
    public class_2350 method_10503(class_2350 p0) { return null; } // rotate
}
