package net.minecraft;

/** Stand-in for Minecraft's PositionedSoundInstance. */
public class class_1109 {
    public static class_1109 method_4757(class_3414 p0, float p1, float p2) { return null; } // master
    public class_1109() {}
}
