package net.minecraft;

/** Stand-in for Minecraft's StairShape. */
public enum class_2778 implements class_3542 {
    ;
}
