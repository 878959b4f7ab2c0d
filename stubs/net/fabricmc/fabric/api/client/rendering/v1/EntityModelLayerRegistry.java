package net.fabricmc.fabric.api.client.rendering.v1;

import java.util.LinkedHashMap;
import java.util.Map;
import net.minecraft.class_5601;
import net.minecraft.class_5607;

/** Stand-in for Fabric API's EntityModelLayerRegistry: the model data provider of each entity model layer. */
public final class EntityModelLayerRegistry {
	private static final Map<class_5601, TexturedModelDataProvider> PROVIDERS = new LinkedHashMap<>();

	private EntityModelLayerRegistry() {
	}

	public static void registerModelLayer(class_5601 modelLayer, TexturedModelDataProvider provider) {
		if (PROVIDERS.putIfAbsent(modelLayer, provider) != null) throw new IllegalArgumentException("Model layer " + modelLayer + " is already registered");
	}

	/** Every registered layer and its provider (read by the host when it builds the model loader). */
	public static Map<class_5601, TexturedModelDataProvider> providers() {
		return PROVIDERS;
	}

	@FunctionalInterface
	public interface TexturedModelDataProvider {
		class_5607 createModelData();
	}
}
