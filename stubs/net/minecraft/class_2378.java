package net.minecraft;

/** Stand-in for Minecraft's Registry. */
public interface class_2378<T> extends class_7225.class_7226<T>, Iterable<T> {
    class_5321<? extends class_2378<T>> method_30517(); // getKey
    class_2960 method_10221(T value); // getId
    T method_10223(class_2960 id); // get
    java.util.Optional<class_5321<T>> method_29113(T value); // getKey
    java.util.Set<class_2960> method_10235(); // getIds
    java.util.Set<java.util.Map.Entry<class_5321<T>, T>> method_29722(); // getEntrySet
    class_6880<T> method_47983(T value); // getEntry
    int method_10206(T value); // getRawId
    T method_10200(int rawId); // get
    /** Adds an entry; the stand-ins' registration path. */
    class_6880.class_6883<T> add(class_5321<T> key, T value);

    default boolean method_10250(class_2960 id) { return method_10235().contains(id); } // containsId
    default java.util.Optional<T> method_17966(class_2960 id) { return java.util.Optional.ofNullable(method_10223(id)); } // getOrEmpty
    default T method_29107(class_5321<T> key) { return key == null ? null : method_10223(key.method_29177()); } // get
    default T method_31140(class_5321<T> key) { // getOrThrow
        T t = method_29107(key);
        if (t == null) throw new IllegalStateException("Missing key in " + method_30517() + ": " + key);
        return t;
    }
    default java.util.stream.Stream<T> method_10220() { return java.util.stream.StreamSupport.stream(spliterator(), false); } // stream
    default java.util.Optional<class_6880.class_6883<T>> method_40264(class_5321<T> key) { return method_46746(key); } // getEntry
    default class_6880.class_6883<T> method_40290(class_5321<T> key) { return method_46747(key); } // entryOf
    default com.mojang.serialization.Codec<T> method_39673() { // getCodec
        return class_2960.field_25139.comapFlatMap(id -> method_17966(id).map(com.mojang.serialization.DataResult::success)
            .orElseGet(() -> com.mojang.serialization.DataResult.error(() -> "Unknown registry key in " + method_30517().method_29177() + ": " + id)), this::method_10221);
    }
    default class_7225.class_7226<T> method_46771() { return this; } // getReadOnlyWrapper
    default Iterable<class_6880<T>> method_40286(class_6862<T> tag) { // iterateEntries
        java.util.List<class_6880<T>> out = new java.util.ArrayList<>();
        // Reads the ids that the tag itself lists, while Minecraft's registry iterates the entries
        // bound to that tag and yields nothing for an unbound tag.
        for (class_2960 id : tag.entryIds()) { T t = method_10223(id); if (t != null && id.equals(method_10221(t))) out.add(method_47983(t)); }
        return out;
    }

    static <V, T extends V> T method_10230(class_2378<V> registry, class_2960 id, T entry) { // register
        registry.add(class_5321.method_29179(registry.method_30517(), id), entry);
        return entry;
    }
    static <V, T extends V> T method_39197(class_2378<V> registry, class_5321<V> key, T entry) { // register
        registry.add(key, entry);
        return entry;
    }
    static <T> class_6880.class_6883<T> method_47985(class_2378<T> registry, class_2960 id, T entry) { // registerReference
        return registry.add(class_5321.method_29179(registry.method_30517(), id), entry);
    }
}
