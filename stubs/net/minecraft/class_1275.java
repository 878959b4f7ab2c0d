package net.minecraft;

/** Stand-in for Minecraft's Nameable. */
public class class_1275 {
    public class_2561 method_5477() { return null; } // getName
    public class_1275() {}
}
