package net.minecraft;

/** Stand-in for Minecraft's PotionItem. */
public class class_1812 extends class_1792 {
    public class_1812() {}
}
