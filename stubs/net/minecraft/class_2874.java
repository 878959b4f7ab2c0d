package net.minecraft;

/** Stand-in for Minecraft's DimensionType. */
public class class_2874 {
    public boolean comp_644;
    public boolean comp_644() { return false; } // ultrawarm
    public class_2874() {}
}
