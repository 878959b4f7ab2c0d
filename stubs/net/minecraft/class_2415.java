package net.minecraft;

/** Stand-in for Minecraft's BlockMirror. */
public enum class_2415 {
    field_11300, field_11301, field_11302;
    public class_2470 method_10345(class_2350 p0) { return null; } // getRotation
}
