package net.minecraft;

/** Stand-in for Minecraft's BlockSetType. */
public class class_8177 {
    public static class_8177 field_42823;
    public class_8177() {}
}
