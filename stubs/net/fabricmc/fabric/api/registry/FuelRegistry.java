package net.fabricmc.fabric.api.registry;

import net.fabricmc.fabric.api.util.Item2ObjectMap;
import net.fabricmc.fabric.impl.content.registry.FuelRegistryImpl;

/** Stand-in for Fabric API's FuelRegistry: furnace burn time per item, the game's own fuels included. */
public interface FuelRegistry extends Item2ObjectMap<Integer> {
	FuelRegistry INSTANCE = new FuelRegistryImpl();

}
