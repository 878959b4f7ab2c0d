package net.minecraft;

/** Stand-in for Minecraft's StatePredicate (only its builder is used, to write loot table conditions). */
public class class_4559 {
    /** Stand-in for Minecraft's StatePredicate.Builder: required property values by property name. */
    public static class class_4560 {
        private final java.util.Map<String, String> values = new java.util.LinkedHashMap<>();

        private class_4560() {}

        public static class_4559.class_4560 method_22523() { return new class_4560(); } // create
        @SuppressWarnings({"unchecked", "rawtypes"})
        public class_4559.class_4560 method_22525(class_2769 property, Comparable value) { // exactMatch
            values.put(property.method_11899(), property.method_11901(value));
            return this;
        }
        /** The listed property names and value names, in order (what the loot condition's JSON holds). */
        public java.util.Map<String, String> values() { return values; }
    }
}
