package net.minecraft;

/** Stand-in for Minecraft's ItemEnchantmentsComponent: enchantments and their levels. */
public final class class_9304 {
    public static final class_9304 field_49385 = new class_9304(java.util.Map.of()); // DEFAULT
    private final java.util.Map<class_6880<class_1887>, Integer> levels;
    private class_9304(java.util.Map<class_6880<class_1887>, Integer> levels) { this.levels = levels; }
    public java.util.Set<class_6880<class_1887>> method_57534() { return java.util.Collections.unmodifiableSet(levels.keySet()); } // getEnchantments
    public int method_57536(class_6880<class_1887> enchantment) { return levels.getOrDefault(enchantment, 0); } // getLevel
    public int method_57541() { return levels.size(); } // getSize
    public boolean method_57543() { return levels.isEmpty(); } // isEmpty
    /** A copy with this enchantment at this level (0 removes it). */
    public class_9304 with(class_6880<class_1887> enchantment, int level) {
        java.util.Map<class_6880<class_1887>, Integer> m = new java.util.LinkedHashMap<>(levels);
        if (level > 0) m.put(enchantment, Math.min(level, 255)); else m.remove(enchantment);
        return new class_9304(m);
    }
    /**
     * Equality covers only the levels; Minecraft's component also keeps and compares a
     * show-in-tooltip flag, which this stub lacks.
     */
    @Override public boolean equals(Object o) { return o instanceof class_9304 c && c.levels.equals(levels); }
    @Override public int hashCode() { return levels.hashCode(); }
    @Override public String toString() { return "ItemEnchantments" + levels; }
}
