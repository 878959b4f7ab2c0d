package net.minecraft;

/** Stand-in for Minecraft's class class_175. */
public class class_175 {
    public class_175() {}
}
