package net.minecraft;

/** Stand-in for Minecraft's ThrownEntity. */
public abstract class class_1682 extends class_1676 {
    public class_1682() {}
}
