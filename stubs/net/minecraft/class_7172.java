package net.minecraft;

/** Stand-in for Minecraft's SimpleOption: one named option value. */
public class class_7172<T> {
    private final String key;
    private T value;

    public class_7172(String key, T defaultValue) { this.key = key; this.value = defaultValue; }
    public T method_41753() { return value; } // getValue
    @Override public String toString() { return key + ": " + value; }
}
