package net.fabricmc.fabric.api.biome.v1;

import net.minecraft.class_1959;
import net.minecraft.class_2960;
import net.minecraft.class_5321;

/** Stand-in for Fabric API's BiomeSelectionContext: the biome a modification is being decided for. */
public interface BiomeSelectionContext {
	class_5321<class_1959> getBiomeKey();

	/** Whether the biome can generate in the dimension with this id (e.g. minecraft:overworld). */
	boolean canGenerateIn(class_2960 dimensionId);
}
