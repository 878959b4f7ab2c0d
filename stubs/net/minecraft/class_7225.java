package net.minecraft;

/** Stand-in for Minecraft's RegistryWrapper. */
public interface class_7225<T> {
    /** Stand-in for Minecraft's class class_7226. */
    public static interface class_7226<T> extends class_7225<T> {
    }
    /** Stand-in for Minecraft's RegistryWrapper.WrapperLookup. */
    public static interface class_7874 {
        default class_7225.class_7226 method_46762(class_5321 p0) { return null; } // getWrapperOrThrow
    }
}
