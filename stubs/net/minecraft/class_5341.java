package net.minecraft;

/** Stand-in for Minecraft's LootCondition (built as its loot-table JSON). */
public interface class_5341 {
    /** Stand-in for Minecraft's LootCondition.Builder. */
    interface class_210 {
        com.google.gson.JsonObject toJson();
    }
}
