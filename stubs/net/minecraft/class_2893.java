package net.minecraft;

/** Stand-in for Minecraft's GenerationStep. */
public class class_2893 {
    public class_2893.class_2895 field_13171;
    public class_2893.class_2895 field_13176;
    public class_2893() {}
    /** Stand-in for Minecraft's GenerationStep.Feature. */
    public static enum class_2895 {
        ;
    }
}
