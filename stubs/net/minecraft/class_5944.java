package net.minecraft;

/** Stand-in for Minecraft's class class_5944. */
public class class_5944 {
    public class_5944() {}
}
