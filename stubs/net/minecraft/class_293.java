package net.minecraft;

/** Stand-in for Minecraft's VertexFormat. */
public class class_293 {
    public class_293.class_5596 field_27382;
    public class_293.class_5596 field_29344;
    public class_293() {}
    /** Stand-in for Minecraft's VertexFormat.DrawMode. */
    public static enum class_5596 {
        ;
    }
}
