package net.minecraft;

/** Stand-in for Minecraft's NbtElement. */
public interface class_2520 {
    byte method_10711(); // getType
    class_2520 method_10707(); // copy
    default String method_10714() { return toString(); } // asString
}
