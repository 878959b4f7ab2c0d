package net.minecraft;

/** Stand-in for Minecraft's BlockEntityType. */
public class class_2591<T extends class_2586> {
    public static class_2591 field_11894;
    public static class_2591 field_11901;
    public static class_2591 field_11914;
    public static class_2591 field_16413;
    public java.util.Set field_19315;
    public static class_2591 field_42781;
    public class_2591() {}
}
