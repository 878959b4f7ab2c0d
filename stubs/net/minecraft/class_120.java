package net.minecraft;

/** Stand-in for Minecraft's ConditionalLootFunction. */
public abstract class class_120 implements class_117 {
    /** Stand-in for Minecraft's ConditionalLootFunction.Builder: a function with conditions. */
    public static class class_121<T extends class_121<T>> implements class_117.class_118 {
        private final com.google.gson.JsonObject json;
        private final com.google.gson.JsonArray conditions = new com.google.gson.JsonArray();
        public class_121(com.google.gson.JsonObject json) { this.json = json; }
        @SuppressWarnings("unchecked")
        public T method_524(class_5341.class_210 condition) { conditions.add(condition.toJson()); return (T) this; } // conditionally
        /**
         * Gives loot-table JSON, where the game's builder builds a LootFunction object;
         * "conditions" appears only once one is added.
         */
        @Override public com.google.gson.JsonObject toJson() {
            com.google.gson.JsonObject o = json.deepCopy();
            if (!conditions.isEmpty()) o.add("conditions", conditions.deepCopy());
            return o;
        }
    }
    static class_121<?> function(String id) { com.google.gson.JsonObject o = new com.google.gson.JsonObject(); o.addProperty("function", id); return new class_121<>(o); }
}
