package net.minecraft;

/** Stand-in for Minecraft's SimpleRegistry: ids, keys and entries in insertion order. */
public class class_2370<T> implements class_2378<T> {
    private final class_5321<? extends class_2378<T>> key;
    private final java.util.Map<class_2960, class_6880.class_6883<T>> byId = new java.util.LinkedHashMap<>();
    private final java.util.List<T> byRawId = new java.util.ArrayList<>();
    private final java.util.Map<T, Integer> rawIds = new java.util.IdentityHashMap<>();
    private final java.util.Map<T, class_6880.class_6883<T>> byValue = new java.util.IdentityHashMap<>();
    private final String bootstrapClass;
    private boolean bootstrapped;

    public class_2370(class_5321<? extends class_2378<T>> key) { this(key, null); }
    /** bootstrapClass: the class whose constants fill this registry, loaded on the first read. */
    public class_2370(class_5321<? extends class_2378<T>> key, String bootstrapClass) { this.key = key; this.bootstrapClass = bootstrapClass; }

    /**
     * Loads the named class once, on the first read, so that its constants register; a class that
     * cannot be found is ignored, and Minecraft's registry has no such step.
     */
    protected void bootstrap() {
        if (bootstrapped) return;
        bootstrapped = true;
        if (bootstrapClass != null) try { Class.forName(bootstrapClass, true, class_2370.class.getClassLoader()); } catch (ClassNotFoundException ignored) { }
    }
    /**
     * Adding is never refused on a frozen registry here, while Minecraft's registry throws once it
     * is frozen.
     */
    @Override public synchronized class_6880.class_6883<T> add(class_5321<T> key, T value) {
        if (byId.containsKey(key.method_29177())) throw new IllegalStateException("Duplicate registration of " + key.method_29177() + " in " + this.key.method_29177());
        class_6880.class_6883<T> ref = new class_6880.class_6883<>(this, key, value);
        byId.put(key.method_29177(), ref);
        byValue.putIfAbsent(value, ref);
        rawIds.putIfAbsent(value, byRawId.size());
        byRawId.add(value);
        return ref;
    }
    @Override public int method_10206(T value) { bootstrap(); return rawIds.getOrDefault(value, -1); }
    @Override public T method_10200(int rawId) { bootstrap(); return rawId >= 0 && rawId < byRawId.size() ? byRawId.get(rawId) : null; }
    @Override public class_5321<? extends class_2378<T>> method_30517() { return key; }
    @Override public class_2960 method_10221(T value) { bootstrap(); class_6880.class_6883<T> r = byValue.get(value); return r == null ? null : r.method_40237().method_29177(); }
    @Override public T method_10223(class_2960 id) { bootstrap(); class_6880.class_6883<T> r = id == null ? null : byId.get(id); return r == null ? null : r.comp_349(); }
    @Override public java.util.Optional<class_5321<T>> method_29113(T value) { bootstrap(); return java.util.Optional.ofNullable(byValue.get(value)).map(class_6880.class_6883::method_40237); }
    @Override public java.util.Set<class_2960> method_10235() { bootstrap(); return java.util.Collections.unmodifiableSet(byId.keySet()); }
    @Override public java.util.Set<java.util.Map.Entry<class_5321<T>, T>> method_29722() {
        bootstrap();
        java.util.Set<java.util.Map.Entry<class_5321<T>, T>> out = new java.util.LinkedHashSet<>();
        for (class_6880.class_6883<T> r : byId.values()) out.add(java.util.Map.entry(r.method_40237(), r.comp_349()));
        return out;
    }
    @Override public class_6880<T> method_47983(T value) {
        bootstrap(); class_6880.class_6883<T> r = byValue.get(value);
        return r != null ? r : class_6880.method_40223(value);
    }
    @Override public java.util.Optional<class_6880.class_6883<T>> method_46746(class_5321<T> key) { bootstrap(); return java.util.Optional.ofNullable(byId.get(key.method_29177())); }
    @Override public java.util.Iterator<T> iterator() { bootstrap(); return byId.values().stream().map(class_6880.class_6883::comp_349).toList().iterator(); }
    @Override public String toString() { return "Registry[" + key.method_29177() + "]"; }
}
