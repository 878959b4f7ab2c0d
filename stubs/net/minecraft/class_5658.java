package net.minecraft;

/** Stand-in for Minecraft's class class_5658. */
public class class_5658 {
    public class_5658() {}
}
