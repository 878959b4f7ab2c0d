package net.minecraft;

/** Stand-in for Minecraft's PlacedFeature. */
public class class_6796 {
    public class_6796() {}
}
