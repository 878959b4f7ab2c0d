package net.minecraft;

/** Stand-in for Minecraft's DustParticleEffect. */
public class class_2390 implements class_2394 {
    public class_2390() {}
}
