package net.minecraft;

/** Stand-in for Minecraft's DataComponentTypes. */
public class class_9334 {
    public class_9334() {}
}
