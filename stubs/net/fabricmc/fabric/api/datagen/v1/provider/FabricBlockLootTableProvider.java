package net.fabricmc.fabric.api.datagen.v1.provider;

import java.io.IOException;
import java.nio.file.Path;
import com.google.gson.JsonObject;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.CompletableFuture;
import net.fabricmc.fabric.api.datagen.v1.FabricDataOutput;
import net.fabricmc.fabric.impl.datagen.GeneratingProvider;
import net.minecraft.class_2248;
import net.minecraft.class_2405;
import net.minecraft.class_2960;
import net.minecraft.class_52;
import net.minecraft.class_5321;
import net.minecraft.class_7225;
import net.minecraft.class_7701;
import net.minecraft.class_7788;
import net.minecraft.class_7923;

/** Stand-in for Fabric API's FabricBlockLootTableProvider: block loot table JSON from the drops the provider adds. */
public abstract class FabricBlockLootTableProvider extends class_7788 implements class_2405, GeneratingProvider {
	protected final FabricDataOutput output;
	private final Set<class_2960> excludedFromStrictValidation = new HashSet<>();

	protected FabricBlockLootTableProvider(FabricDataOutput output, CompletableFuture<class_7225.class_7874> registryLookup) {
		super(Set.of(), class_7701.field_40182, registryLookup.join());
		this.output = output;
	}

	@Override
	public abstract void method_10379();

	/** Leaves this block out of the check that every block of the mod got a loot table. */
	public void excludeFromStrictValidation(class_2248 block) {
		excludedFromStrictValidation.add(class_7923.field_41175.method_10221(block));
	}

	@Override
	public String method_10321() {
		return "Block Loot Tables";
	}

	/**
	 * Runs the mod's loot generation and writes data/NS/loot_table/blocks/*.json. With the system property
	 * fabric-api.datagen.strict-validation set, every block of the mod not excluded must have a table.
	 */
	@Override
	public List<Path> generate(FabricDataOutput output) throws IOException {
		method_10379();
		List<Path> written = new ArrayList<>();
		Set<class_2960> covered = new HashSet<>();
		for (Map.Entry<class_5321<class_52>, class_52.class_53> e : field_40610.entrySet()) {
			class_2960 id = e.getKey().method_29177();
			covered.add(id);
			JsonObject json = e.getValue().method_334("minecraft:block").method_338().toJson();
			written.add(GeneratingProvider.write(output.getPath(), "data/" + id.method_12836() + "/loot_table/" + id.method_12832() + ".json", json));
		}
		if (Boolean.getBoolean("fabric-api.datagen.strict-validation")) {
			List<class_2960> missing = new ArrayList<>();
			for (class_2248 block : class_7923.field_41175) {
				class_2960 id = class_7923.field_41175.method_10221(block);
				if (id.method_12836().equals(output.getModId()) && !excludedFromStrictValidation.contains(id)
						&& !covered.contains(id.method_45138("blocks/"))) missing.add(id);
			}
			if (!missing.isEmpty()) throw new IllegalStateException("Missing loot table(s) for " + missing);
		}
		return written;
	}
}
