package net.minecraft;

/** Stand-in for Minecraft's AdvancementCriterion, as its advancement JSON. */
public record class_175(com.google.gson.JsonObject json) {
}
