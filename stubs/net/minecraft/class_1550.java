package net.minecraft;

/** Stand-in for Minecraft's ElderGuardianEntity. */
public class class_1550 extends class_1588 {
    public class_1550() {}
}
