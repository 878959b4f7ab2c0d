package net.minecraft;

/** Stand-in for Minecraft's AttributeModifiersComponent. */
public record class_9285(java.util.List<class_9285.class_9287> comp_2393, boolean comp_2394) {
    public static final class_9285 field_49326 = new class_9285(java.util.List.of(), true); // DEFAULT

    public static class_9285.class_9286 method_57480() { return new class_9286(); } // builder
    public void method_57482(class_1304 slot, java.util.function.BiConsumer<class_6880<class_1320>, class_1322> consumer) { // applyModifiers
        for (class_9287 e : comp_2393) if (e.comp_2397().method_57286(slot)) consumer.accept(e.comp_2395(), e.comp_2396());
    }
    /** Stand-in for Minecraft's AttributeModifiersComponent.Entry. */
    public record class_9287(class_6880<class_1320> comp_2395, class_1322 comp_2396, class_9274 comp_2397) { }
    /** Stand-in for Minecraft's AttributeModifiersComponent.Builder. */
    public static class class_9286 {
        private final java.util.List<class_9287> entries = new java.util.ArrayList<>();
        public class_9286 method_57487(class_6880<class_1320> attribute, class_1322 modifier, class_9274 slot) { entries.add(new class_9287(attribute, modifier, slot)); return this; } // add
        public class_9285 method_57486() { return new class_9285(java.util.List.copyOf(entries), true); } // build
    }
}
