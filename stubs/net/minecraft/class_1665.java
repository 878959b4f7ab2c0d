package net.minecraft;

/** Stand-in for Minecraft's PersistentProjectileEntity. */
public abstract class class_1665 extends class_1676 {
    public class_1665() {}
}
