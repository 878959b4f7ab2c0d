package net.minecraft;

/** Stand-in for Minecraft's BlockSoundGroup. */
public class class_2498 {
    public static class_2498 field_11533;
    public static class_2498 field_11537;
    public static class_2498 field_11544;
    public static class_2498 field_11547;
    public static class_2498 field_11548;
    public static class_2498 field_27197;
    public static class_2498 field_27198;
    public class_3414 method_10598() { return null; } // getPlaceSound
    public class_2498() {}
}
