package net.minecraft;

/** Stand-in for Minecraft's LeveledCauldronBlock. */
public class class_5556 extends class_2248 {
    public static class_2758 field_27206;
    public static com.mojang.serialization.MapCodec field_46383;
    public class_5556() {}
}
