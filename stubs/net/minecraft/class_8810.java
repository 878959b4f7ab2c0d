package net.minecraft;

/** Stand-in for Minecraft's AbstractTorchBlock. */
public abstract class class_8810 extends class_2248 {
    public class_8810() {}
}
