package net.minecraft;

/** Stand-in for Minecraft's class class_7922. */
public class class_7922 {
    public class_7922() {}
}
