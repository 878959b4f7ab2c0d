package net.minecraft;

/** Stand-in for Minecraft's HorizontalFacingBlock. */
public abstract class class_2383 extends class_2248 {
    public class_2753 field_11177;
    public class_2383() {}
}
