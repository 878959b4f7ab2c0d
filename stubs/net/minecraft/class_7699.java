package net.minecraft;

/** Stand-in for Minecraft's class class_7699. */
public class class_7699 {
    public class_7699() {}
}
