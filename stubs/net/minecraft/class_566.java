package net.minecraft;

/** Stand-in for Minecraft's class class_566. */
public class class_566 {
    public class_566() {}
}
