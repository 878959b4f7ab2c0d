package net.minecraft;

/** Stand-in for Minecraft's LightType. */
public enum class_1944 { field_9284, field_9282 } // SKY, BLOCK
