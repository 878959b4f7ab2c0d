package net.minecraft;

/** Stand-in for Minecraft's StatType: makes one canonical stat per value. */
public class class_3448<T> {
    private final String name;
    private final java.util.Map<T, class_3445<T>> stats = new java.util.HashMap<>();

    class_3448(String name) { this.name = name; }

    public class_3445<T> method_14956(T key) { return stats.computeIfAbsent(key, k -> new class_3445<>(this, k)); } // getOrCreateStat
    public boolean method_14958(T key) { return stats.containsKey(key); } // hasStat
    @Override public String toString() { return "minecraft:" + name; }
}
