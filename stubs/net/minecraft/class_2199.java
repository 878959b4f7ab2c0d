package net.minecraft;

/** Stand-in for Minecraft's AnvilBlock. */
public class class_2199 extends class_2346 {
    public static com.mojang.serialization.MapCodec field_46258;
    public static class_2753 field_9883;
    public class_2199() {}
}
