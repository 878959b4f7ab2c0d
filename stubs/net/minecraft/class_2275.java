package net.minecraft;

/** Stand-in for Minecraft's AbstractCauldronBlock. */
public class class_2275 {
    public boolean method_32766(class_2680 p0) { return false; } // isFull
    public class_2275() {}
}
