package net.fabricmc.fabric.api.resource;

import java.util.ArrayList;
import java.util.EnumMap;
import java.util.List;
import java.util.Map;
import net.minecraft.class_3264;
import net.minecraft.class_3300;
import net.minecraft.class_4013;

/** Stand-in for Fabric API's ResourceManagerHelper: the mod's reload listeners for client assets or server data. */
public interface ResourceManagerHelper {
	static ResourceManagerHelper get(class_3264 type) {
		return Impl.HELPERS.computeIfAbsent(type, t -> new Impl());
	}

	void registerReloadListener(IdentifiableResourceReloadListener listener);

	/** The listeners of one resource type; the host calls {@link #reload} when that type's resources (re)load. */
	final class Impl implements ResourceManagerHelper {
		private static final Map<class_3264, Impl> HELPERS = new EnumMap<>(class_3264.class);
		private final List<IdentifiableResourceReloadListener> listeners = new ArrayList<>();

		@Override
		public void registerReloadListener(IdentifiableResourceReloadListener listener) {
			for (IdentifiableResourceReloadListener other : listeners) {
				if (other.getFabricId().equals(listener.getFabricId())) throw new IllegalStateException("Reload listener " + listener.getFabricId() + " is already registered");
			}
			listeners.add(listener);
		}

		/** Runs every synchronous listener of this type, in registration order. */
		public void reload(class_3300 manager) {
			for (IdentifiableResourceReloadListener listener : listeners) {
				if (listener instanceof class_4013 synchronous) synchronous.method_14491(manager);
			}
		}
	}
}
