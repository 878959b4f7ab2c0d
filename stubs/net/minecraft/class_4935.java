package net.minecraft;

/** Stand-in for Minecraft's BlockStateVariant: model, rotations, uvlock. */
public class class_4935 implements java.util.function.Supplier<com.google.gson.JsonElement> {
    private final java.util.Map<String, com.google.gson.JsonElement> properties = new java.util.LinkedHashMap<>();
    public static class_4935 method_25824() { return new class_4935(); } // create
    public <T> class_4935 method_25828(class_4938<T> key, T value) { properties.put(key.key, key.writer.apply(value)); return this; } // put
    @Override public com.google.gson.JsonElement get() {
        com.google.gson.JsonObject o = new com.google.gson.JsonObject();
        properties.forEach(o::add);
        return o;
    }
}
