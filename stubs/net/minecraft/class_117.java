package net.minecraft;

/** Stand-in for Minecraft's LootFunction (built as its loot-table JSON). */
public interface class_117 {
    /** Stand-in for Minecraft's LootFunction.Builder. */
    interface class_118 {
        com.google.gson.JsonObject toJson();
    }
}
