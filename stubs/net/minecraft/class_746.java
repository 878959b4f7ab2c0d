package net.minecraft;

/** Stand-in for Minecraft's ClientPlayerEntity. */
public class class_746 extends class_742 {
    public boolean method_46743() { return false; } // canSprint
    public class_746() {}
}
