package net.minecraft;

/** Stand-in for Minecraft's class class_583. */
public abstract class class_583<T extends class_1297> {
    public class_583() {}
}
