package net.minecraft;

/** Stand-in for Minecraft's When: a multipart condition on block state properties. */
public abstract class class_4918 implements java.util.function.Supplier<com.google.gson.JsonElement> {
    public static class_4918.class_4921 method_25744() { return new class_4921(); } // create

    /** Stand-in for Minecraft's When.PropertyCondition. */
    public static class class_4921 extends class_4918 {
        private final java.util.Map<String, String> values = new java.util.LinkedHashMap<>();
        public <T extends Comparable<T>> class_4918.class_4921 method_25751(class_2769<T> property, T value) { values.put(property.method_11899(), property.method_11901(value)); return this; } // set
        @Override public com.google.gson.JsonElement get() { com.google.gson.JsonObject o = new com.google.gson.JsonObject(); values.forEach(o::addProperty); return o; }
    }
}
