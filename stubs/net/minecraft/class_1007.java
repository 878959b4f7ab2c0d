package net.minecraft;

/** Stand-in for Minecraft's PlayerEntityRenderer. */
public class class_1007 {
    public class_1007() {}
}
