package net.minecraft;

/** Stand-in for Minecraft's DefaultedList. */
public class class_2371<E> extends java.util.AbstractList<E> {
    public static class_2371 method_10212(java.lang.Object p0, java.lang.Object[] p1) { return null; } // copyOf
    public static class_2371 method_10213(int p0, java.lang.Object p1) { return null; } // ofSize
    private final java.util.List<E> items = new java.util.ArrayList<>();
    @Override public E get(int i) { return items.get(i); }
    @Override public int size() { return items.size(); }
    @Override public E set(int i, E e) { return items.set(i, e); }
    @Override public void add(int i, E e) { items.add(i, e); }
    @Override public E remove(int i) { return items.remove(i); }
    public class_2371() {}
}
