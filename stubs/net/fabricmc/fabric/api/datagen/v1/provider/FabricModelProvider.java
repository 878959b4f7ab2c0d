package net.fabricmc.fabric.api.datagen.v1.provider;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import java.io.IOException;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.function.Supplier;
import net.fabricmc.fabric.api.datagen.v1.FabricDataOutput;
import net.fabricmc.fabric.impl.datagen.GeneratingProvider;
import net.minecraft.class_1747;
import net.minecraft.class_1792;
import net.minecraft.class_2248;
import net.minecraft.class_2405;
import net.minecraft.class_2960;
import net.minecraft.class_4910;
import net.minecraft.class_4915;
import net.minecraft.class_4917;
import net.minecraft.class_7923;

/**
 * Stand-in for Fabric API's FabricModelProvider: runs the mod's block state and item model generation
 * and writes assets/NS/blockstates/*.json (the mod's blocks) and assets/NS/models/*.json; a block item
 * without its own model gets one whose parent is its block's model.
 */
public abstract class FabricModelProvider implements class_2405, GeneratingProvider {
	protected final FabricDataOutput output;

	public FabricModelProvider(FabricDataOutput output) {
		this.output = output;
	}

	public abstract void generateBlockStateModels(class_4910 blockStateModelGenerator);

	public abstract void generateItemModels(class_4915 itemModelGenerator);

	@Override
	public String method_10321() {
		return "Model Definitions";
	}

	/**
	 * This stub writes each file directly through generate and returns the paths, whereas Fabric
	 * API's provider writes through run with a data writer and returns a future.
	 */
	@Override
	public List<Path> generate(FabricDataOutput output) throws IOException {
		Map<class_2248, class_4917> blockStates = new LinkedHashMap<>();
		Map<class_2960, Supplier<JsonElement>> models = new LinkedHashMap<>();
		Set<class_1792> exempt = new HashSet<>();
		generateBlockStateModels(new class_4910(supplier -> {
			if (blockStates.put(supplier.method_25743(), supplier) != null) throw new IllegalStateException("Duplicate blockstate definition for " + supplier.method_25743());
		}, (id, json) -> {
			if (models.put(id, json) != null) throw new IllegalStateException("Duplicate model definition for " + id);
		}, exempt::add));
		generateItemModels(new class_4915((id, json) -> {
			if (models.put(id, json) != null) throw new IllegalStateException("Duplicate model definition for " + id);
		}));
		for (class_2248 block : blockStates.keySet()) {
			if (!(block.method_8389() instanceof class_1747 item) || item.method_7711() != block || exempt.contains(item)) continue;
			class_2960 itemModel = class_7923.field_41178.method_10221(item).method_45138("item/");
			if (models.containsKey(itemModel)) continue;
			String parent = class_7923.field_41175.method_10221(block).method_45138("block/").toString();
			models.put(itemModel, () -> {
				JsonObject json = new JsonObject();
				json.addProperty("parent", parent);
				return json;
			});
		}
		List<Path> written = new ArrayList<>();
		for (Map.Entry<class_2248, class_4917> e : blockStates.entrySet()) {
			class_2960 id = class_7923.field_41175.method_10221(e.getKey());
			if (!id.method_12836().equals(output.getModId())) continue;
			written.add(GeneratingProvider.write(output.getPath(), "assets/" + id.method_12836() + "/blockstates/" + id.method_12832() + ".json", e.getValue().get()));
		}
		for (Map.Entry<class_2960, Supplier<JsonElement>> e : models.entrySet()) {
			class_2960 id = e.getKey();
			written.add(GeneratingProvider.write(output.getPath(), "assets/" + id.method_12836() + "/models/" + id.method_12832() + ".json", e.getValue().get()));
		}
		return written;
	}
}
