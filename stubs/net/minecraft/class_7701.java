package net.minecraft;

/** Stand-in for Minecraft's FeatureFlags. */
public class class_7701 {
    public static class_7699 field_40182;
    public class_7701() {}
}
