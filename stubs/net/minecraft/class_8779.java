package net.minecraft;

/** Stand-in for Minecraft's AdvancementEntry: an id and the advancement's JSON. */
public record class_8779(class_2960 comp_1919, com.google.gson.JsonObject comp_1920) {
}
