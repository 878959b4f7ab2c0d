package net.minecraft;

/** Stand-in for Minecraft's BooleanBiFunction. */
public interface class_247 {
    class_247 field_16886 = null; // ONLY_FIRST
    class_247 field_16896 = null; // AND
}
