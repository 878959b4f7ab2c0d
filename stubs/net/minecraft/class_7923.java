package net.minecraft;

/** Stand-in for Minecraft's Registries. */
public class class_7923 {
    public static class_7922 field_41173;
    public static class_2378 field_41174;
    public static class_7922 field_41175;
    public static class_7922 field_41177;
    public static class_7922 field_41178;
    public static class_2378 field_41181;
    public static class_2378 field_41187;
    public static class_2378 field_41188;
    public static class_2378 field_41189;
    public static class_2378 field_44687;
    public static class_2378 field_49658;
    public class_7923() {}
}
