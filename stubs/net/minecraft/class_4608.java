package net.minecraft;

/** Stand-in for Minecraft's OverlayTexture. */
public class class_4608 {
    public static final int field_21444 = method_23625(0, 10); // DEFAULT_UV

    public static int method_23625(int u, int v) { return u | v << 16; } // packUv
}
