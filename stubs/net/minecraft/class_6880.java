package net.minecraft;

/** Stand-in for Minecraft's RegistryEntry. */
public interface class_6880<T> {
    default boolean method_40220(class_6862 p0) { return false; } // isIn
    default java.util.Optional method_40230() { return null; } // getKey
    /** Stand-in for Minecraft's RegistryEntry.Reference. */
    public static class class_6883<T> implements class_6880<T> {
        public class_6883() {}
    }
}
