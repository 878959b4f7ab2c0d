package net.minecraft;

/** Stand-in for Minecraft's Attachment. */
public enum class_3715 implements class_3542 {
    field_17098("floor"), field_17099("ceiling"), field_17100("single_wall"), field_17101("double_wall"); 
    private final String id;
    class_3715(String id) { this.id = id; }
    @Override public String method_15434() { return id; }
    @Override public String toString() { return id; }
}
