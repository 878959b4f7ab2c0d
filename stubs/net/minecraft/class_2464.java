package net.minecraft;

/** Stand-in for Minecraft's BlockRenderType. */
public enum class_2464 { field_11455, field_11456, field_11458 } // INVISIBLE, ENTITYBLOCK_ANIMATED, MODEL
