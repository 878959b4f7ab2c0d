package net.minecraft;

/** Stand-in for Minecraft's DefaultedList: a fixed-size list whose empty slots hold a default value. */
public class class_2371<E> extends java.util.AbstractList<E> {
    private final java.util.List<E> items;
    private final E defaultValue;

    protected class_2371(java.util.List<E> items, E defaultValue) { this.items = items; this.defaultValue = defaultValue; }
    public static <E> class_2371<E> method_10211() { return new class_2371<>(new java.util.ArrayList<>(), null); } // of
    public static <E> class_2371<E> method_10213(int size, E defaultValue) { // ofSize
        java.util.Objects.requireNonNull(defaultValue);
        return new class_2371<>(java.util.Arrays.asList(java.util.Collections.nCopies(size, defaultValue).toArray((E[]) new Object[0])), defaultValue);
    }
    @SafeVarargs public static <E> class_2371<E> method_10212(E defaultValue, E... values) { return new class_2371<>(java.util.Arrays.asList(values), defaultValue); } // copyOf
    @Override public E get(int i) { return items.get(i); }
    @Override public int size() { return items.size(); }
    @Override public E set(int i, E e) { return items.set(i, java.util.Objects.requireNonNull(e)); }
    @Override public void add(int i, E e) { items.add(i, java.util.Objects.requireNonNull(e)); }
    @Override public E remove(int i) { return items.remove(i); }
    @Override public void clear() { if (defaultValue == null) items.clear(); else java.util.Collections.fill(items, defaultValue); }
}
