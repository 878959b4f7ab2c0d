package net.minecraft;

/** Stand-in for Minecraft's ItemModelGenerator. */
public class class_4915 {
    public final java.util.function.BiConsumer<class_2960, java.util.function.Supplier<com.google.gson.JsonElement>> field_22844; // writer
    public class_4915(java.util.function.BiConsumer<class_2960, java.util.function.Supplier<com.google.gson.JsonElement>> writer) { this.field_22844 = writer; }
}
