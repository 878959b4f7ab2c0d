package net.minecraft;

/** Stand-in for Minecraft's WoodType. */
public class class_4719 {
    public static class_4719 field_21676;
    public class_4719() {}
}
