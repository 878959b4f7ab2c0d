package net.minecraft;

/** Stand-in for Minecraft's ItemTags. */
public class class_3489 {
    public static class_6862 field_42612;
    public class_3489() {}
}
