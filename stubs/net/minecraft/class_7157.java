package net.minecraft;

/** Stand-in for Minecraft's CommandRegistryAccess: the registries commands look things up in. */
public interface class_7157 {
}
