package net.minecraft;

/** Stand-in for Minecraft's Heightmap. */
public class class_2902 {
    public class_2902.class_2903 field_13197;
    public class_2902() {}
    /** Stand-in for Minecraft's Heightmap.Type. */
    public static enum class_2903 {
        ;
    }
}
