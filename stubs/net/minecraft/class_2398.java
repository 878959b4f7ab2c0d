package net.minecraft;

/** Stand-in for Minecraft's ParticleTypes. */
public class class_2398 {
    public static class_2400 field_11201;
    public static class_2400 field_11202;
    public static class_2400 field_11204;
    public static class_2400 field_11205;
    public static class_2400 field_11211;
    public static class_2396 field_11218;
    public static class_2400 field_11227;
    public static class_2400 field_11237;
    public static class_2400 field_11239;
    public static class_2400 field_11240;
    public static class_2400 field_11249;
    public static class_2400 field_11251;
    public static class_2400 field_17430;
    public static class_2400 field_17741;
    public static class_2400 field_22246;
    public static class_2400 field_28013;
    public static class_2400 field_28479;
    public class_2398() {}
}
