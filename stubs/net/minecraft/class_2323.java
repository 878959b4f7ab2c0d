package net.minecraft;

/** Stand-in for Minecraft's DoorBlock. */
public class class_2323 extends class_2248 {
    public class_2753 field_10938;
    public class_2746 field_10940;
    public class_2754 field_10941;
    public class_2746 field_10945;
    public static class_2754 field_10946;
    public static com.mojang.serialization.MapCodec field_46337;
    public class_2323() {}
}
