package net.minecraft;

/** Stand-in for Minecraft's Criteria. */
public class class_174 {
    public static class_2010 field_1198;
    public class_174() {}
}
