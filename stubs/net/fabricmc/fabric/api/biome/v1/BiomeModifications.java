package net.fabricmc.fabric.api.biome.v1;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Predicate;
import net.minecraft.class_2893;
import net.minecraft.class_5321;
import net.minecraft.class_6796;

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

	/** The features added to the biome described by {@code context}, in the order they were added (read by the host's world generation). */
	public static List<AddedFeature> featuresFor(BiomeSelectionContext context) {
		List<AddedFeature> result = new ArrayList<>();
		for (AddedFeature added : ADDED) {
			if (added.selector().test(context)) result.add(added);
		}
		return result;
	}
}
