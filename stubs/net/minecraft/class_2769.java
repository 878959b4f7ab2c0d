package net.minecraft;

import java.util.Collection;
import java.util.Optional;

/** Stand-in for Minecraft's Property. */
public abstract class class_2769<T extends Comparable<T>> {
    private final String name;
    private final Class<T> type;
    protected class_2769(String name, Class<T> type) { this.name = name; this.type = type; }
    public String method_11899() { return name; } // getName
    public Class<T> method_11902() { return type; } // getType
    public abstract Collection<T> method_11898(); // getValues
    public String method_11901(T value) { return value.toString(); } // name
    public Optional<T> method_11900(String s) { // parse
        for (T v : method_11898()) if (method_11901(v).equals(s)) return Optional.of(v);
        return Optional.empty();
    }
    @Override public boolean equals(Object o) {
        return this == o || (o instanceof class_2769<?> p && p.getClass() == getClass() && type.equals(p.type) && name.equals(p.name) && method_11898().equals(p.method_11898()));
    }
    @Override public int hashCode() { return 31 * type.hashCode() + name.hashCode(); }
    /**
     * Lists only the name and the values, while Minecraft's Property also prints the value type,
     * labelled clazz, between them.
     */
    @Override public String toString() { return getClass().getSimpleName() + "{name=" + name + ", values=" + method_11898() + "}"; }
}
