package net.minecraft;

/** Stand-in for Minecraft's FlyingItemEntityRenderer. */
public class class_953<T extends class_1297> {
    public class_953() {}
}
