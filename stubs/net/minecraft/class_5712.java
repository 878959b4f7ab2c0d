package net.minecraft;

/** Stand-in for Minecraft's GameEvent. */
public class class_5712 {
    public static class_5712 field_28164;
    public static class_5712 field_28165;
    public static class_5712 field_28166;
    public static class_5712 field_28167;
    public static class_5712 field_28733;
    public class_5712() {}
    /** Stand-in for Minecraft's GameEvent.Emitter. */
    public static class class_7397 {
        public static class_5712.class_7397 method_43286(class_1297 p0, class_2680 p1) { return null; } // of
        public class_7397() {}
    }
}
