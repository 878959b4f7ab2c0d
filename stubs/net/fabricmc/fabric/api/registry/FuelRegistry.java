package net.fabricmc.fabric.api.registry;

import java.util.IdentityHashMap;
import java.util.Map;
import net.fabricmc.fabric.api.util.Item2ObjectMap;
import net.minecraft.class_1792;
import net.minecraft.class_1935;
import net.minecraft.class_2609;

/** Stand-in for Fabric API's FuelRegistry: furnace burn time per item, the game's own fuels included. */
public interface FuelRegistry extends Item2ObjectMap<Integer> {
	FuelRegistry INSTANCE = new FuelRegistry() {
		private final Map<class_1792, Integer> added = new IdentityHashMap<>();

		@Override
		public Integer get(class_1935 item) {
			class_1792 key = item.method_8389();
			Integer time = added.get(key);
			if (time != null) return time;
			Map<class_1792, Integer> vanilla = class_2609.method_11196();
			return vanilla == null ? null : vanilla.get(key);
		}

		@Override
		public void add(class_1935 item, Integer cookTime) {
			if (cookTime > 32767) throw new IllegalArgumentException("Fuel time " + cookTime + " of " + item + " exceeds 32767 ticks");
			added.put(item.method_8389(), cookTime);
		}
	};
}
