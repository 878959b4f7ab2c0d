package net.minecraft;

/** Stand-in for Minecraft's SpriteIdentifier. */
public class class_4730 {
    public class_4730() {}
}
