package net.minecraft;

/** Stand-in for Minecraft's BrewingStandBlock. */
public class class_2260 extends class_2237 {
    public static com.mojang.serialization.MapCodec field_46289;
    public class_2260() {}
}
