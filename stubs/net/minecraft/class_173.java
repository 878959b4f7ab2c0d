package net.minecraft;

/** Stand-in for Minecraft's LootContextTypes. */
public class class_173 {
    public static class_176 field_1173;
    public class_173() {}
}
