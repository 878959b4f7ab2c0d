package net.minecraft;

/** Stand-in for Minecraft's DynamicRegistryManager: every registry of the stand-in, static and dynamic. */
public interface class_5455 extends class_7225.class_7874 {
    /** The one manager the stand-in worlds share. */
    class_5455 STANDIN = new class_5455() { };

    @SuppressWarnings("unchecked")
    default <E> class_2378<E> method_30530(class_5321<? extends class_2378<? extends E>> key) { return (class_2378<E>) class_7923.registry((class_5321) key); } // get
    default <E> java.util.Optional<class_2378<E>> method_33310(class_5321<? extends class_2378<? extends E>> key) { return java.util.Optional.of(method_30530(key)); } // getOptional
}
