package net.minecraft;

/** Stand-in for Minecraft's EntityArgumentType. */
public class class_2186 {
    public static class_2186 method_9308() { return null; } // players
    public static java.util.Collection method_9312(com.mojang.brigadier.context.CommandContext p0, java.lang.String p1) { return null; } // getPlayers
    public class_2186() {}
}
