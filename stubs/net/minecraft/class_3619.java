package net.minecraft;

/** Stand-in for Minecraft's PistonBehavior. */
public enum class_3619 { field_15974, field_15971, field_15972, field_15975, field_15970 } // NORMAL, DESTROY, BLOCK, IGNORE, PUSH_ONLY
