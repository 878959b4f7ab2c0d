package net.minecraft;

/** Stand-in for Minecraft's BedPart. */
public enum class_2742 implements class_3542 {
    field_12560("head"), field_12557("foot"); 
    private final String id;
    class_2742(String id) { this.id = id; }
    @Override public String method_15434() { return id; }
    @Override public String toString() { return id; }
}
