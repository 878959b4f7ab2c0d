package net.minecraft;

/** Stand-in for Minecraft's RegistryEntryLookup. */
public interface class_7871<T> {
    java.util.Optional<class_6880.class_6883<T>> method_46746(class_5321<T> key); // getOptional
    default class_6880.class_6883<T> method_46747(class_5321<T> key) { // getOrThrow
        return method_46746(key).orElseThrow(() -> new IllegalStateException("Missing element " + key));
    }
}
