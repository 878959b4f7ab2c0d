package net.minecraft;

/** Stand-in for Minecraft's MultipartBlockStateSupplier. */
public class class_4922 implements class_4917 {
    private final class_2248 block;
    private final com.google.gson.JsonArray parts = new com.google.gson.JsonArray();
    private class_4922(class_2248 block) { this.block = block; }
    public static class_4922 method_25758(class_2248 block) { return new class_4922(block); } // create
    public class_4922 method_25760(class_4918 condition, class_4935 variant) { // with
        com.google.gson.JsonObject part = new com.google.gson.JsonObject();
        part.add("when", condition.get());
        part.add("apply", variant.get());
        parts.add(part);
        return this;
    }
    public class_4922 method_25759(class_4935 variant) { com.google.gson.JsonObject part = new com.google.gson.JsonObject(); part.add("apply", variant.get()); parts.add(part); return this; } // with
    @Override public class_2248 method_25743() { return block; }
    @Override public com.google.gson.JsonElement get() { com.google.gson.JsonObject o = new com.google.gson.JsonObject(); o.add("multipart", parts.deepCopy()); return o; }
}
