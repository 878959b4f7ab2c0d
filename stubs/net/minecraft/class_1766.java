package net.minecraft;

/** Stand-in for Minecraft's MiningToolItem. */
public class class_1766 extends class_1831 {
    public class_1766() {}
}
