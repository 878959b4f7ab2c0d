package net.minecraft;

/** Stand-in for Minecraft's BlockHalf. */
public enum class_2760 implements class_3542 {
    ;
}
