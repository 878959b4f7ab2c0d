package net.minecraft;

/** Stand-in for Minecraft's VariantSettings. */
public class class_4936 {
    public static final class_4938<class_4936.class_4937> field_22885 = new class_4938<>("x", r -> new com.google.gson.JsonPrimitive(r.degrees)); // X
    public static final class_4938<class_4936.class_4937> field_22886 = new class_4938<>("y", r -> new com.google.gson.JsonPrimitive(r.degrees)); // Y
    public static final class_4938<class_2960> field_22887 = new class_4938<>("model", id -> new com.google.gson.JsonPrimitive(id.toString())); // MODEL
    public static final class_4938<Boolean> field_22888 = new class_4938<>("uvlock", com.google.gson.JsonPrimitive::new); // UVLOCK

    /** Stand-in for Minecraft's VariantSettings.Rotation. */
    public enum class_4937 {
        field_22890(0), field_22891(90), field_22892(180), field_22893(270); // R0, R90, R180, R270
        final int degrees;
        class_4937(int degrees) { this.degrees = degrees; }
    }
}
