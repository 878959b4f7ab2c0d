package net.minecraft;

/** Stand-in for Minecraft's EntityAttributeInstance: base value plus modifiers keyed by id. */
public class class_1324 {
    private final class_6880<class_1320> type;
    private final java.util.Map<class_2960, class_1322> modifiers = new java.util.LinkedHashMap<>();
    private final java.util.function.Consumer<class_1324> updateCallback;
    private double baseValue;

    public class_1324(class_6880<class_1320> type, java.util.function.Consumer<class_1324> updateCallback) {
        this.type = type;
        this.updateCallback = updateCallback;
        this.baseValue = type.comp_349().method_6187();
    }

    public class_6880<class_1320> method_6198() { return type; } // getAttribute
    public double method_6201() { return baseValue; } // getBaseValue
    /**
     * Always fires the update callback; Minecraft skips it when the new base equals the old.
     */
    public void method_6192(double baseValue) { this.baseValue = baseValue; updateCallback.accept(this); } // setBaseValue
    public class_1322 method_6199(class_2960 id) { return modifiers.get(id); } // getModifier
    public boolean method_6196(class_2960 id) { return modifiers.containsKey(id); } // hasModifier
    public java.util.Set<class_1322> method_6195() { return java.util.Set.copyOf(modifiers.values()); } // getModifiers
    public void method_26835(class_1322 modifier) { // addTemporaryModifier
        if (modifiers.putIfAbsent(modifier.comp_2447(), modifier) != null) throw new IllegalArgumentException("Modifier is already applied on this attribute!");
        updateCallback.accept(this);
    }
    public boolean method_6200(class_2960 id) { // removeModifier
        boolean removed = modifiers.remove(id) != null;
        if (removed) updateCallback.accept(this);
        return removed;
    }
    public double method_6194() { // getValue
        double added = baseValue;
        for (class_1322 m : modifiers.values()) if (m.comp_2450() == class_1322.class_1323.field_6328) added += m.comp_2449();
        double value = added;
        for (class_1322 m : modifiers.values()) if (m.comp_2450() == class_1322.class_1323.field_6330) value += added * m.comp_2449();
        for (class_1322 m : modifiers.values()) if (m.comp_2450() == class_1322.class_1323.field_6331) value *= 1.0 + m.comp_2449();
        return type.comp_349().method_6165(value);
    }
}
