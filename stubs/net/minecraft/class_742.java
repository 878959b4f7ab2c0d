package net.minecraft;

/** Stand-in for Minecraft's AbstractClientPlayerEntity. */
public abstract class class_742 extends class_1657 {
    public class_742() {}
}
