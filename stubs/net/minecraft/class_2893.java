package net.minecraft;

/** Stand-in for Minecraft's GenerationStep. */
public class class_2893 {
    /** Stand-in for Minecraft's GenerationStep.Feature. */
    public static enum class_2895 implements class_3542 {
        field_13171("local_modifications"), field_13176("underground_ores"); // LOCAL_MODIFICATIONS, UNDERGROUND_ORES
        private final String id;
        class_2895(String id) { this.id = id; }
        @Override public String method_15434() { return id; }
    }
}
