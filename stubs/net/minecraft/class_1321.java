package net.minecraft;

/** Stand-in for Minecraft's TameableEntity. */
public abstract class class_1321 extends class_1429 {
    public boolean method_6181() { return false; } // isTamed
    public class_1321() {}
}
