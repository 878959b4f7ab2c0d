package net.minecraft;

/** Stand-in for Minecraft's LootNumberProvider (as its loot-table JSON). */
public interface class_5658 {
    com.google.gson.JsonElement toJson();
}
