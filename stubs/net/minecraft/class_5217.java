package net.minecraft;

/** Stand-in for Minecraft's WorldProperties. */
public class class_5217 {
    public boolean method_156() { return false; } // isRaining
    public class_5217() {}
}
