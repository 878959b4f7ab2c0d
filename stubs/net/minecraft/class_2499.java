/*
 * Keeps NBT elements in an array list; add and set reject an element whose type differs from the
 * first element's, and the held type always follows the first element.
 */
package net.minecraft;

/** Stand-in for Minecraft's NbtList: a list of NBT elements of one type. */
public class class_2499 extends java.util.AbstractList<class_2520> implements class_2520 {
    private final java.util.List<class_2520> items = new java.util.ArrayList<>();

    public class_2499() { }
    @Override public byte method_10711() { return 9; }
    public byte method_10601() { return items.isEmpty() ? 0 : items.get(0).method_10711(); } // getHeldType
    public class_2487 method_10602(int i) { return i >= 0 && i < items.size() && items.get(i) instanceof class_2487 c ? c : new class_2487(); } // getCompound
    public String method_10608(int i) { return i >= 0 && i < items.size() && items.get(i) instanceof class_2519 s ? s.value() : ""; } // getString
    @Override public class_2520 get(int i) { return items.get(i); }
    @Override public int size() { return items.size(); }
    @Override public class_2520 set(int i, class_2520 e) { check(e); return items.set(i, e); }
    @Override public void add(int i, class_2520 e) { check(e); items.add(i, e); }
    @Override public class_2520 remove(int i) { return items.remove(i); }
    private void check(class_2520 e) {
        if (!items.isEmpty() && e.method_10711() != method_10601()) throw new UnsupportedOperationException("Trying to add tag of type " + e.method_10711() + " to list of " + method_10601());
    }
    @Override public class_2499 method_10707() { class_2499 l = new class_2499(); for (class_2520 e : items) l.items.add(e.method_10707()); return l; }
    @Override public String toString() { return items.toString(); }
}
