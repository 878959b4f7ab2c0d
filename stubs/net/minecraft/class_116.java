package net.minecraft;

/** Stand-in for Minecraft's class class_116. */
public class class_116 {
    public class_116() {}
}
