package net.minecraft;

/** Stand-in for Minecraft's class class_5341. */
public interface class_5341 {
    /** Stand-in for Minecraft's class class_210. */
    public static interface class_210 {
    }
}
