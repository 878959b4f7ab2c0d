package net.minecraft;

/** Stand-in for Minecraft's BuddingAmethystBlock. */
public class class_5543 extends class_2248 {
    public boolean method_31626(class_2680 p0) { return false; } // canGrowIn
    public class_5543() {}
}
