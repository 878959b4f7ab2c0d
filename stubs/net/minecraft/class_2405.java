package net.minecraft;

/** Stand-in for Minecraft's DataProvider. */
public class class_2405 {
    public java.lang.String method_10321() { return null; } // getName
    public class_2405() {}
}
