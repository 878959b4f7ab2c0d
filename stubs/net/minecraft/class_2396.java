package net.minecraft;

/** Stand-in for Minecraft's ParticleType. */
public class class_2396<T extends class_2394> {
    public class_2396() {}
}
