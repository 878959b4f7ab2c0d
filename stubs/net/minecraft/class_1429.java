package net.minecraft;

/** Stand-in for Minecraft's AnimalEntity. */
public abstract class class_1429 extends class_1314 {
    public class_1429() {}
}
