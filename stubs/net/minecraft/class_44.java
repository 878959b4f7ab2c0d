package net.minecraft;

/** Stand-in for Minecraft's ConstantLootNumberProvider. */
public record class_44(float comp_2800) implements class_5658 {
    public static class_44 method_32448(float value) { return new class_44(value); } // create
    @Override public com.google.gson.JsonElement toJson() { return new com.google.gson.JsonPrimitive(comp_2800); }
}
