package net.minecraft;

/** Stand-in for Minecraft's LootPool. */
public class class_55 {
    public static class_55.class_56 method_347() { return new class_56(); } // builder

    /** Stand-in for Minecraft's LootPool.Builder: rolls, entries, conditions and functions as loot-table JSON. */
    public static class class_56 {
        private com.google.gson.JsonElement rolls = new com.google.gson.JsonPrimitive(1.0F);
        private final com.google.gson.JsonArray entries = new com.google.gson.JsonArray(), conditions = new com.google.gson.JsonArray(), functions = new com.google.gson.JsonArray();
        public class_55.class_56 method_352(class_5658 rolls) { this.rolls = rolls.toJson(); return this; } // rolls
        public class_55.class_56 method_351(class_79.class_80<?> entry) { entries.add(entry.toJson()); return this; } // with
        public class_55.class_56 method_356(class_5341.class_210 condition) { conditions.add(condition.toJson()); return this; } // conditionally
        public class_55.class_56 method_353(class_117.class_118 function) { functions.add(function.toJson()); return this; } // apply
        public com.google.gson.JsonObject toJson() {
            com.google.gson.JsonObject o = new com.google.gson.JsonObject();
            o.add("rolls", rolls);
            // Always 0, since this builder lacks Minecraft's bonusRolls setter.
            o.addProperty("bonus_rolls", 0.0F);
            o.add("entries", entries.deepCopy());
            if (!conditions.isEmpty()) o.add("conditions", conditions.deepCopy());
            if (!functions.isEmpty()) o.add("functions", functions.deepCopy());
            return o;
        }
    }
}
