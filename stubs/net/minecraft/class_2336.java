package net.minecraft;

/** Stand-in for Minecraft's EnderChestBlock. */
public class class_2336 extends class_2237 {
    public static com.mojang.serialization.MapCodec field_46347;
    public class_2336() {}
}
