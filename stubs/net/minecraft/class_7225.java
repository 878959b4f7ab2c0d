package net.minecraft;

/** Stand-in for Minecraft's RegistryWrapper. */
public interface class_7225<T> extends class_7871<T> {
    /** Stand-in for Minecraft's RegistryWrapper.Impl. */
    interface class_7226<T> extends class_7225<T> {
    }
    /** Stand-in for Minecraft's RegistryWrapper.WrapperLookup: here backed by the stand-in's registries. */
    interface class_7874 {
        @SuppressWarnings("unchecked")
        default <T> java.util.Optional<class_7225.class_7226<T>> method_46759(class_5321<? extends class_2378<? extends T>> key) { // getOptionalWrapper
            return java.util.Optional.ofNullable((class_7225.class_7226<T>) class_7923.registry((class_5321) key));
        }
        default <T> class_7225.class_7226<T> method_46762(class_5321<? extends class_2378<? extends T>> key) { // getWrapperOrThrow
            return this.<T>method_46759(key).orElseThrow(() -> new IllegalStateException("Missing registry " + key));
        }
    }
}
