package net.minecraft;

/** Stand-in for Minecraft's WallShape. */
public enum class_4778 implements class_3542 {
    ;
}
