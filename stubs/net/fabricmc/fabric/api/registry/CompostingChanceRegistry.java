package net.fabricmc.fabric.api.registry;

import java.util.IdentityHashMap;
import java.util.Map;
import net.fabricmc.fabric.api.util.Item2ObjectMap;
import net.minecraft.class_1792;
import net.minecraft.class_1935;

/** Stand-in for Fabric API's CompostingChanceRegistry: the chance that an item raises the composter's level. */
public interface CompostingChanceRegistry extends Item2ObjectMap<Float> {
	CompostingChanceRegistry INSTANCE = new CompostingChanceRegistry() {
		// Private here; Fabric API uses the game's own composter table.
		private final Map<class_1792, Float> chances = new IdentityHashMap<>();

		@Override
		public Float get(class_1935 item) {
			return chances.getOrDefault(item.method_8389(), 0.0F);
		}

		@Override
		public void add(class_1935 item, Float chance) {
			chances.put(item.method_8389(), chance);
		}
	};
}
