package net.minecraft;

/** Stand-in for Minecraft's StatusEffectInstance. */
public class class_1293 {
    public int method_5578() { return 0; } // getAmplifier
    public class_1293() {}
}
