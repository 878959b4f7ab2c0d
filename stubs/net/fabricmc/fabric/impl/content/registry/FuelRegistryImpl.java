package net.fabricmc.fabric.impl.content.registry;

import java.util.LinkedHashMap;
import java.util.Map;
import net.fabricmc.fabric.api.registry.FuelRegistry;
import net.minecraft.class_1792;
import net.minecraft.class_1935;
import net.minecraft.class_2609;

/** Stand-in for Fabric API's FuelRegistryImpl: the added burn times, laid over the furnace's own fuel map. */
public final class FuelRegistryImpl implements FuelRegistry {
	private final Map<class_1792, Integer> added = new LinkedHashMap<>();
	private int version;

	@Override
	public Integer get(class_1935 item) {
		return class_2609.method_11196().get(item.method_8389());
	}

	@Override
	public void add(class_1935 item, Integer cookTime) {
		if (cookTime > 32767) throw new IllegalArgumentException("Fuel time " + cookTime + " of " + item + " exceeds 32767 ticks");
		added.put(item.method_8389(), cookTime);
		version++;
	}

	/** Changes each time a fuel is added, so the furnace knows to rebuild its map. */
	public int version() {
		return version;
	}

	/** Puts the added fuels into the furnace's fuel map, as Fabric does when the game builds it. */
	public void apply(Map<class_1792, Integer> fuelTimes) {
		fuelTimes.putAll(added);
	}
}
