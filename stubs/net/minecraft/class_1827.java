package net.minecraft;

/** Stand-in for Minecraft's VerticallyAttachableBlockItem. */
public class class_1827 extends class_1747 {
    public class_1827() {}
}
