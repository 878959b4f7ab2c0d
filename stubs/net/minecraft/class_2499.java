package net.minecraft;

/** Stand-in for Minecraft's NbtList. */
public class class_2499 extends java.util.AbstractList<class_2520> implements class_2520 {
    public class_2487 method_10602(int p0) { return null; } // getCompound
    private final java.util.List<class_2520> items = new java.util.ArrayList<>();
    @Override public class_2520 get(int i) { return items.get(i); }
    @Override public int size() { return items.size(); }
    @Override public class_2520 set(int i, class_2520 e) { return items.set(i, e); }
    @Override public void add(int i, class_2520 e) { items.add(i, e); }
    @Override public class_2520 remove(int i) { return items.remove(i); }
    public class_2499() {}
}
