package net.minecraft;

/** Stand-in for Minecraft's OverlayTexture. */
public class class_4608 {
    public static int field_21444;
    public class_4608() {}
}
