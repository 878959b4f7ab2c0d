package net.minecraft;

/** Stand-in for Minecraft's StatusEffect. */
public class class_1291 {
    private final class_4081 category;
    private final int color;
    /**
     * Insertion order is kept, so modifiers are visited in the order added; the game keeps them in
     * a hash map with no set order.
     */
    private final java.util.Map<class_6880<class_1320>, class_1322> modifiers = new java.util.LinkedHashMap<>();

    protected class_1291(class_4081 category, int color) {
        this.category = category;
        this.color = color;
    }

    public class_4081 method_18792() { return category; } // getCategory
    public int method_5556() { return color; } // getColor
    public boolean method_5552(int duration, int amplifier) { return false; } // canApplyUpdateEffect
    public boolean method_5572(class_1309 entity, int amplifier) { return true; } // applyUpdateEffect
    public class_1291 method_5566(class_6880<class_1320> attribute, class_2960 id, double amount, class_1322.class_1323 operation) { // addAttributeModifier
        modifiers.put(attribute, new class_1322(id, amount, operation));
        return this;
    }
    /** Each attribute modifier scaled by level (amplifier + 1), as the game applies them. */
    public void method_55650(int amplifier, java.util.function.BiConsumer<class_6880<class_1320>, class_1322> consumer) { // forEachAttributeModifier
        modifiers.forEach((attribute, m) -> consumer.accept(attribute, new class_1322(m.comp_2447(), m.comp_2449() * (amplifier + 1), m.comp_2450())));
    }
}
