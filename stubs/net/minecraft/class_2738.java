package net.minecraft;

/** Stand-in for Minecraft's BlockFace. */
public enum class_2738 implements class_3542 {
    field_12475("floor"), field_12471("wall"), field_12473("ceiling"); 
    private final String id;
    class_2738(String id) { this.id = id; }
    @Override public String method_15434() { return id; }
    @Override public String toString() { return id; }
}
