package net.minecraft;

/** Stand-in for Minecraft's WallShape. */
public enum class_4778 implements class_3542 {
    field_22178("none"), field_22179("low"), field_22180("tall"); 
    private final String id;
    class_4778(String id) { this.id = id; }
    @Override public String method_15434() { return id; }
    @Override public String toString() { return id; }
}
