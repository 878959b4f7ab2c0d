package net.minecraft;

/** Stand-in for Minecraft's VariantSetting: a blockstate variant key and how its value is written. */
public class class_4938<T> {
    final String key;
    final java.util.function.Function<T, com.google.gson.JsonElement> writer;
    public class_4938(String key, java.util.function.Function<T, com.google.gson.JsonElement> writer) { this.key = key; this.writer = writer; }
}
