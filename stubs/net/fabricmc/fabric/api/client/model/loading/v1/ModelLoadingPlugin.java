package net.fabricmc.fabric.api.client.model.loading.v1;

import java.util.ArrayList;
import java.util.IdentityHashMap;
import java.util.List;
import java.util.Map;
import net.minecraft.class_1100;
import net.minecraft.class_2248;
import net.minecraft.class_2680;

/** Stand-in for Fabric API's ModelLoadingPlugin: plugins that give blocks their models when models load. */
@FunctionalInterface
public interface ModelLoadingPlugin {
	static void register(ModelLoadingPlugin plugin) {
		Plugins.PLUGINS.add(plugin);
	}

	void onInitializeModelLoader(Context pluginContext);

	interface Context {
		void registerBlockStateResolver(class_2248 block, BlockStateResolver resolver);
	}

	/** The registered plugins, and the model loading that runs them. */
	final class Plugins {
		static final List<ModelLoadingPlugin> PLUGINS = new ArrayList<>();

		private Plugins() {
		}

		/** Runs every plugin and every resolver it registers; returns the model each resolved block state gets. */
		public static Map<class_2680, class_1100> loadBlockStateModels() {
			Map<class_2248, BlockStateResolver> resolvers = new IdentityHashMap<>();
			for (ModelLoadingPlugin plugin : PLUGINS) {
				plugin.onInitializeModelLoader((block, resolver) -> {
					if (resolvers.putIfAbsent(block, resolver) != null) throw new IllegalArgumentException("Block " + block + " already has a block state resolver");
				});
			}
			Map<class_2680, class_1100> models = new IdentityHashMap<>();
			resolvers.forEach((block, resolver) -> resolver.resolveBlockStates(new BlockStateResolver.Context() {
				public class_2248 block() {
					return block;
				}

				public void setModel(class_2680 state, class_1100 model) {
					if (state.method_26204() != block) throw new IllegalArgumentException("State " + state + " is not a state of " + block);
					models.put(state, model);
				}
			}));
			return models;
		}
	}
}
