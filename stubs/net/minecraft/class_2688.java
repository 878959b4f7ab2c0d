package net.minecraft;

import java.util.Collection;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Optional;

/** Stand-in for Minecraft's State. */
public class class_2688<O, S> {
    protected final O field_24739; // owner
    private final Map<class_2769<?>, Comparable<?>> entries;
    private Map<Map<class_2769<?>, Comparable<?>>, S> all;
    private final Map<class_2769<?>, Map<Comparable<?>, S>> withCache = new java.util.concurrent.ConcurrentHashMap<>();

    protected class_2688(O owner, Map<class_2769<?>, Comparable<?>> entries) {
        this.field_24739 = owner; this.entries = Collections.unmodifiableMap(new LinkedHashMap<>(entries));
    }
    void linkStates(Map<Map<class_2769<?>, Comparable<?>>, S> all) { this.all = all; }
    public <T extends Comparable<T>> T method_11654(class_2769<T> property) { // get
        Comparable<?> v = entries.get(property);
        if (v == null) throw new IllegalArgumentException("Cannot get property " + property + " as it does not exist in " + field_24739);
        return property.method_11902().cast(v);
    }
    public <T extends Comparable<T>> Optional<T> method_28500(class_2769<T> property) { // getOrEmpty
        Comparable<?> v = entries.get(property);
        return v == null ? Optional.empty() : Optional.of(property.method_11902().cast(v));
    }
    public <T extends Comparable<T>, V extends T> S method_11657(class_2769<T> property, V value) { // with
        Comparable<?> old = entries.get(property);
        if (old == null) throw new IllegalArgumentException("Cannot set property " + property + " as it does not exist in " + field_24739);
        if (!property.method_11898().contains(value)) throw new IllegalArgumentException("Cannot set property " + property + " to " + value + " on " + field_24739);
        @SuppressWarnings("unchecked") S self = (S) this;
        if (old.equals(value)) return self;
        Map<Comparable<?>, S> row = withCache.computeIfAbsent(property, p -> new java.util.concurrent.ConcurrentHashMap<>());
        S found = row.get(value);
        if (found == null) {
            Map<class_2769<?>, Comparable<?>> key = new LinkedHashMap<>(entries);
            key.put(property, value);
            found = all.get(key);
            row.put(value, found);
        }
        return found;
    }
    public <T extends Comparable<T>> S method_28493(class_2769<T> property) { // cycle
        java.util.List<T> values = new java.util.ArrayList<>(property.method_11898());
        T cur = method_11654(property);
        return method_11657(property, values.get((values.indexOf(cur) + 1) % values.size()));
    }
    public boolean method_28498(class_2769<?> property) { return entries.containsKey(property); } // contains
    public Collection<class_2769<?>> method_28501() { return entries.keySet(); } // getProperties
    public Map<class_2769<?>, Comparable<?>> method_11656() { return entries; } // getEntries
    @Override public String toString() {
        StringBuilder sb = new StringBuilder(String.valueOf(field_24739));
        if (!entries.isEmpty()) {
            sb.append('[');
            boolean first = true;
            for (Map.Entry<class_2769<?>, Comparable<?>> e : entries.entrySet()) {
                if (!first) sb.append(','); first = false;
                sb.append(e.getKey().method_11899()).append('=').append(nameOf(e.getKey(), e.getValue()));
            }
            sb.append(']');
        }
        return sb.toString();
    }
    @SuppressWarnings({"unchecked", "rawtypes"})
    private static String nameOf(class_2769 p, Comparable v) { return p.method_11901(v); }
}
