package net.fabricmc.fabric.api.datagen.v1.provider;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.mojang.serialization.JsonOps;
import com.mojang.serialization.MapCodec;
import java.io.IOException;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CompletableFuture;
import net.fabricmc.fabric.api.datagen.v1.FabricDataOutput;
import net.fabricmc.fabric.impl.datagen.GeneratingProvider;
import net.minecraft.class_1860;
import net.minecraft.class_1865;
import net.minecraft.class_2446;
import net.minecraft.class_2960;
import net.minecraft.class_7225;
import net.minecraft.class_7923;
import net.minecraft.class_8779;
import net.minecraft.class_8790;

/**
 * Stand-in for Fabric API's FabricRecipeProvider: every recipe the provider hands the exporter is written
 * through its serializer's codec to data/NS/recipe/*.json, its unlock advancement to data/NS/advancement/.
 */
public abstract class FabricRecipeProvider extends class_2446 implements GeneratingProvider {
	protected final FabricDataOutput output;

	/**
	 * The registriesFuture argument is ignored in this stub, whereas Fabric API's provider passes
	 * it on to the recipe provider it extends.
	 */
	public FabricRecipeProvider(FabricDataOutput output, CompletableFuture<class_7225.class_7874> registriesFuture) {
		this.output = output;
	}

	@Override
	public abstract void method_10419(class_8790 exporter);

	@Override
	public String method_10321() {
		return "Recipes";
	}

	@Override
	public List<Path> generate(FabricDataOutput output) throws IOException {
		Map<class_2960, JsonElement> recipes = new LinkedHashMap<>();
		Map<class_2960, JsonElement> advancements = new LinkedHashMap<>();
		method_10419((id, recipe, advancement) -> {
			JsonElement json;
			try {
				json = toJson(recipe);
			} catch (RuntimeException e) {
				throw new IllegalStateException("Cannot write recipe " + id + ": " + e.getMessage(), e);
			}
			// Recipe ids are kept as the exporter gives them here, whereas Fabric API's provider
			// first passes each through getRecipeIdentifier, which moves it into the mod's
			// namespace.
			if (recipes.put(id, json) != null) throw new IllegalStateException("Duplicate recipe " + id);
			if (advancement != null) advancements.put(advancement.comp_1919(), advancement.comp_1920());
		});
		List<Path> written = new ArrayList<>();
		for (Map.Entry<class_2960, JsonElement> e : recipes.entrySet()) {
			written.add(GeneratingProvider.write(output.getPath(), "data/" + e.getKey().method_12836() + "/recipe/" + e.getKey().method_12832() + ".json", e.getValue()));
		}
		for (Map.Entry<class_2960, JsonElement> e : advancements.entrySet()) {
			written.add(GeneratingProvider.write(output.getPath(), "data/" + e.getKey().method_12836() + "/advancement/" + e.getKey().method_12832() + ".json", e.getValue()));
		}
		return written;
	}

	/** The recipe as the game's recipe codec writes it: "type" (its serializer's id), then the serializer's fields. */
	@SuppressWarnings({"unchecked", "rawtypes"})
	private static JsonElement toJson(class_1860<?> recipe) {
		class_1865 serializer = recipe.method_8119();
		JsonElement body = (JsonElement) ((MapCodec) serializer.method_53736()).codec().encodeStart(JsonOps.INSTANCE, recipe).getOrThrow();
		JsonObject json = new JsonObject();
		json.addProperty("type", class_7923.field_41189.method_10221(serializer).toString());
		body.getAsJsonObject().entrySet().forEach(e -> json.add(e.getKey(), e.getValue()));
		return json;
	}
}
