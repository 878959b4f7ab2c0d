package net.minecraft;

/** Stand-in for Minecraft's CommandManager. */
public class class_2170 {
    public static com.mojang.brigadier.builder.RequiredArgumentBuilder method_9244(java.lang.String p0, com.mojang.brigadier.arguments.ArgumentType p1) { return null; } // argument
    public static com.mojang.brigadier.builder.LiteralArgumentBuilder method_9247(java.lang.String p0) { return null; } // literal
    public class_2170() {}
}
