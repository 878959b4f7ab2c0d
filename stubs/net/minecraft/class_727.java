package net.minecraft;

/** Stand-in for Minecraft's BlockDustParticle. */
public class class_727 extends class_4003 {
    public class_727() {}
}
