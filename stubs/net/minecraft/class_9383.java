package net.minecraft;

/** Stand-in for Minecraft's ReloadableRegistries. */
public class class_9383 {
    /** Stand-in for Minecraft's ReloadableRegistries.Lookup: loot tables read from data/<ns>/loot_table/ on the classpath. */
    public static class class_9385 {
        private java.util.Map<class_2960, class_52> lootTables;
        public class_9385() { }
        public synchronized class_52 method_58295(class_5321<class_52> key) { // getLootTable
            if (lootTables == null) {
                lootTables = new java.util.HashMap<>();
                class_1863.readJsonFiles("loot_table").forEach((id, json) -> lootTables.put(id, new class_52(json.getAsJsonObject())));
            }
            return key == null ? class_52.field_948 : lootTables.getOrDefault(key.method_29177(), class_52.field_948);
        }
    }
}
