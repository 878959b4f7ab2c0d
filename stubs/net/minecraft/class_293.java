package net.minecraft;

/** Stand-in for Minecraft's VertexFormat. */
public class class_293 {
    private final String name;

    public class_293(String name) { this.name = name; }
    @Override public String toString() { return name; }

    /** Stand-in for Minecraft's VertexFormat.DrawMode. */
    public enum class_5596 {
        field_27382, // QUADS
        field_29344; // DEBUG_LINES
    }
}
