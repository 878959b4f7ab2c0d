package net.fabricmc.fabric.api.client.rendering.v1;

import java.util.IdentityHashMap;
import java.util.Map;
import net.minecraft.class_1792;
import net.minecraft.class_1935;
import net.minecraft.class_2248;
import net.minecraft.class_322;
import net.minecraft.class_326;
import org.jetbrains.annotations.Nullable;

/** Stand-in for Fabric API's ColorProviderRegistry: the tint provider of each block and item. */
public interface ColorProviderRegistry<T, Provider> {
	ColorProviderRegistry<class_2248, class_322> BLOCK = new Impl<>(block -> block);
	ColorProviderRegistry<class_1935, class_326> ITEM = new Impl<>(item -> item.method_8389());

	@SuppressWarnings("unchecked")
	void register(Provider provider, T... objects);

	@Nullable
	Provider get(T object);

	final class Impl<T, K, Provider> implements ColorProviderRegistry<T, Provider> {
		/**
		 * Providers only go into this map, while Fabric API also registers them with the game's
		 * BlockColors and ItemColors once those exist.
		 */
		private final Map<K, Provider> providers = new IdentityHashMap<>();
		private final java.util.function.Function<T, K> key;

		private Impl(java.util.function.Function<T, K> key) {
			this.key = key;
		}

		@SafeVarargs
		@Override
		public final void register(Provider provider, T... objects) {
			for (T object : objects) providers.put(key.apply(object), provider);
		}

		@Override
		@Nullable
		public Provider get(T object) {
			return providers.get(key.apply(object));
		}
	}
}
