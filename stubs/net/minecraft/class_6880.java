package net.minecraft;

/** Stand-in for Minecraft's RegistryEntry. */
public interface class_6880<T> {
    T comp_349(); // value
    java.util.Optional<class_5321<T>> method_40230(); // getKey
    boolean method_40220(class_6862<T> tag); // isIn
    default boolean method_40225(class_5321<T> key) { return method_40230().map(k -> k == key).orElse(false); } // matchesKey
    default boolean method_40226(class_2960 id) { return method_40230().map(k -> k.method_29177().equals(id)).orElse(false); } // matchesId
    default boolean method_40224(java.util.function.Predicate<class_5321<T>> p) { return method_40230().map(p::test).orElse(false); } // matches
    static <T> class_6880<T> method_40223(T value) { return new class_6881<>(value); } // of

    /** Stand-in for Minecraft's RegistryEntry.Direct. */
    record class_6881<T>(T comp_349) implements class_6880<T> {
        @Override public java.util.Optional<class_5321<T>> method_40230() { return java.util.Optional.empty(); }
        @Override public boolean method_40220(class_6862<T> tag) { return false; }
    }

    /** Stand-in for Minecraft's RegistryEntry.Reference. */
    class class_6883<T> implements class_6880<T> {
        private final class_2378<T> owner;
        private final class_5321<T> key;
        private final T value;
        public class_6883(class_2378<T> owner, class_5321<T> key, T value) { this.owner = owner; this.key = key; this.value = value; }
        @Override public T comp_349() { return value; }
        public class_5321<T> method_40237() { return key; } // registryKey
        @Override public java.util.Optional<class_5321<T>> method_40230() { return java.util.Optional.of(key); }
        /**
         * Membership is read from the tag's classpath files, not from tags bound to the entry as
         * in the game.
         */
        @Override public boolean method_40220(class_6862<T> tag) {
            return tag.comp_326().method_29177().equals(key.method_41185()) && tag.contains(key.method_29177());
        }
        /**
         * References with the same key object are equal here, whereas the game's reference keeps
         * identity equality.
         */
        @Override public boolean equals(Object o) { return o instanceof class_6883<?> r && r.key == key; }
        @Override public int hashCode() { return key.hashCode(); }
        @Override public String toString() { return "Reference{" + key + "=" + value + "}"; }
    }
}
