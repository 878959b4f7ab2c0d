package net.minecraft;

/** Stand-in for Minecraft's FeatureFlags. */
public class class_7701 {
    public static final class_7699 field_40182 = class_7699.method_45397(); // VANILLA_FEATURES
}
