package net.fabricmc.fabric.api.resource;

import net.minecraft.class_2960;

/** Stand-in for Fabric API's IdentifiableResourceReloadListener: a reload listener with an id. */
public interface IdentifiableResourceReloadListener {
	class_2960 getFabricId();
}
