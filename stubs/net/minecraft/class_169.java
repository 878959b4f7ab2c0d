package net.minecraft;

/** Stand-in for Minecraft's LootContextParameter. */
public final class class_169<T> {
    private final class_2960 id;
    public class_169(class_2960 id) { this.id = id; }
    public class_2960 method_746() { return id; } // getId
    @Override public String toString() { return "<parameter " + id + ">"; }
}
