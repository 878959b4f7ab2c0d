package net.minecraft;

/** Stand-in for Minecraft's Particle. */
public abstract class class_703 {
    public float field_3842;
    public float field_3859;
    public float field_3861;
    public class_703() {}
}
