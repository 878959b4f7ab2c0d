package net.minecraft;

/** Stand-in for Minecraft's Activity. */
public class class_4168 {
    public static class_4168 field_18599;
    public class_4168() {}
}
