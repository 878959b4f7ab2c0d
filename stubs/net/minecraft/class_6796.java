package net.minecraft;

/** Stand-in for Minecraft's PlacedFeature (only its registry key is used: world generation is not simulated). */
public final class class_6796 {
    private class_6796() {}
}
