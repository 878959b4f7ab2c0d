package net.minecraft;

/** Stand-in for Minecraft's StairShape. */
public enum class_2778 implements class_3542 {
    field_12710("straight"), field_12712("inner_left"), field_12713("inner_right"), field_12708("outer_left"), field_12709("outer_right"); 
    private final String id;
    class_2778(String id) { this.id = id; }
    @Override public String method_15434() { return id; }
    @Override public String toString() { return id; }
}
