package net.minecraft;

/** Stand-in for Minecraft's LootPoolEntry. */
public abstract class class_79 {
    /** Stand-in for Minecraft's LootPoolEntry.Builder: an entry with conditions, as loot-table JSON. */
    public abstract static class class_80<T extends class_80<T>> {
        protected final com.google.gson.JsonArray conditions = new com.google.gson.JsonArray();
        protected abstract T method_422(); // getThisBuilder
        public T method_421(class_5341.class_210 condition) { conditions.add(condition.toJson()); return method_422(); } // conditionally
        public abstract com.google.gson.JsonObject toJson();
    }
}
