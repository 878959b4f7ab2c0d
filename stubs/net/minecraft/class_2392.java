package net.minecraft;

/** Stand-in for Minecraft's ItemStackParticleEffect. */
public class class_2392 implements class_2394 {
    public class_2392() {}
}
