package net.fabricmc.fabric.api.biome.v1;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.function.Predicate;
import net.minecraft.class_1959;
import net.minecraft.class_1972;
import net.minecraft.class_2378;
import net.minecraft.class_2893;
import net.minecraft.class_2960;
import net.minecraft.class_5321;
import net.minecraft.class_6796;
import net.minecraft.class_6880;
import net.minecraft.class_7923;
import net.minecraft.class_7924;

/** Stand-in for Fabric API's BiomeModifications: placed features added to the biomes a selector picks. */
public final class BiomeModifications {
	/** One added feature: the biomes it goes to, its generation step and its placed feature. */
	public record AddedFeature(Predicate<BiomeSelectionContext> selector, class_2893.class_2895 step, class_5321<class_6796> feature) {
	}

	private static final List<AddedFeature> ADDED = new ArrayList<>();

	private BiomeModifications() {
	}

	public static void addFeature(Predicate<BiomeSelectionContext> selector, class_2893.class_2895 step, class_5321<class_6796> placedFeatureKey) {
		ADDED.add(new AddedFeature(selector, step, placedFeatureKey));
	}

	/** A placed feature applied to a biome: its generation step and its registry entry. */
	public record Applied(class_2893.class_2895 step, class_6880<class_6796> feature) {
	}

	private static final Map<class_5321<class_1959>, List<Applied>> APPLIED = new LinkedHashMap<>();
	/** The vanilla biomes of the nether and of the end; every other biome generates in the overworld. */
	private static final Set<String> NETHER = Set.of("nether_wastes", "soul_sand_valley", "crimson_forest", "warped_forest", "basalt_deltas");
	private static final Set<String> END = Set.of("the_end", "small_end_islands", "end_midlands", "end_highlands", "end_barrens");

	/**
	 * Applies the added features to every biome of the biome registry, as Fabric does when the server creates its
	 * worlds: each key a selected addition names must be in the placed-feature registry, or this throws.
	 */
	public static void finalizeWorldGen() {
		class_2378<class_6796> placed = class_7923.registry(class_7924.field_41245);
		APPLIED.clear();
		for (Map.Entry<class_5321<class_1959>, class_1959> biome : class_1972.registry().method_29722()) {
			class_5321<class_1959> key = biome.getKey();
			BiomeSelectionContext context = new BiomeSelectionContext() {
				@Override
				public class_5321<class_1959> getBiomeKey() {
					return key;
				}

				@Override
				public boolean canGenerateIn(class_2960 dimensionId) {
					String path = key.method_29177().method_12832();
					return dimensionId.equals(class_2960.method_60656(NETHER.contains(path) ? "the_nether" : END.contains(path) ? "the_end" : "overworld"));
				}
			};
			List<Applied> features = new ArrayList<>();
			for (AddedFeature added : ADDED) {
				if (!added.selector().test(context)) continue;
				class_6880<class_6796> entry = placed.method_40264(added.feature())
						.orElseThrow(() -> new IllegalArgumentException("Couldn't find registry entry for " + added.feature()));
				features.add(new Applied(added.step(), entry));
			}
			APPLIED.put(key, features);
		}
	}

	/** The placed features the biome got from the modifications, in the order they were added (empty before {@link #finalizeWorldGen}). */
	public static List<Applied> featuresIn(class_5321<class_1959> biome) {
		return APPLIED.getOrDefault(biome, List.of());
	}
}
