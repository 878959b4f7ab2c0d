package net.minecraft;

/** Stand-in for Minecraft's class class_1113. */
public class class_1113 {
    public class_1113() {}
}
