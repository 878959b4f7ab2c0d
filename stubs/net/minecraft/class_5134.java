package net.minecraft;

/** Stand-in for Minecraft's EntityAttributes. */
public class class_5134 {
    public static class_1320 field_23716;
    public static class_1320 field_23719;
    public static class_1320 field_23721;
    public static class_1320 field_23723;
    public static class_1320 field_23724;
    public class_5134() {}
}
