/*
 * Wraps a string as NBT type 8; toString quotes it as JSON, unlike the game's own NBT quoting.
 */
package net.minecraft;

/** Stand-in for Minecraft's NbtString. */
public record class_2519(String value) implements class_2520 {
    public static class_2519 method_23256(String value) { return new class_2519(value); } // of
    @Override public byte method_10711() { return 8; }
    @Override public class_2520 method_10707() { return this; }
    @Override public String method_10714() { return value; }
    @Override public String toString() { return new com.google.gson.JsonPrimitive(value).toString(); }
}
