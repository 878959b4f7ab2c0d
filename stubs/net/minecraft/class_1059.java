package net.minecraft;

/** Stand-in for Minecraft's SpriteAtlasTexture. */
public class class_1059 {
    public class_1058 method_4608(class_2960 p0) { return null; } // getSprite
    public class_1059() {}
}
