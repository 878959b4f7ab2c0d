package net.minecraft;

/** Stand-in for Minecraft's Properties. */
public class class_2741 {
    public static class_2753 field_12481;
    public static class_2754 field_12483;
    public static class_2754 field_12496;
    public static class_2746 field_12508;
    public static class_2754 field_12533;
    public static class_2758 field_12536;
    public static class_2746 field_12548;
    public class_2741() {}
}
