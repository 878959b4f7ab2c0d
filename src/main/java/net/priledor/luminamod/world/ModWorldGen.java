/*
 * Adds the mod's placed features to overworld biomes through Fabric's biome modification API. Each
 * of the five elemental geodes goes only to its own fixed array of biome keys, while the aurium
 * geode and one ore per metal go to every overworld biome. Every feature is named by a registry
 * key under the luminamod namespace, so each name used here must match a placed feature id the mod
 * defines. Nothing is added until register is called.
 */
package net.priledor.luminamod.world;

import net.fabricmc.fabric.api.biome.v1.BiomeModifications;
import net.fabricmc.fabric.api.biome.v1.BiomeSelectors;
import net.minecraft.class_1959;
import net.minecraft.class_1972;
import net.minecraft.class_2893;
import net.minecraft.class_2960;
import net.minecraft.class_5321;
import net.minecraft.class_6796;
import net.minecraft.class_7924;
import net.priledor.luminamod.LuminaMod;

public final class ModWorldGen {

    private ModWorldGen() {}

    // Biome groups by climate, one per elemental geode.
    private static final class_5321<class_1959>[] FROZEN = keys(
            class_1972.field_35117, class_1972.field_9453, class_1972.field_9454,
            class_1972.field_34472, class_1972.field_35115, class_1972.field_9478,
            class_1972.field_34471, class_1972.field_9463, class_1972.field_9418);

    /**
     * Like the other groups, this array is filled when the class loads, so it is ready before
     * register reads it.
     */
    private static final class_5321<class_1959>[] SCORCHED = keys(
            class_1972.field_9424, class_1972.field_9415, class_1972.field_9443,
            class_1972.field_35110, class_1972.field_9449, class_1972.field_9430,
            class_1972.field_35114);

    private static final class_5321<class_1959>[] WINDSWEPT = keys(
            class_1972.field_35116, class_1972.field_35111, class_1972.field_35120,
            class_1972.field_34474, class_1972.field_34475, class_1972.field_34470,
            class_1972.field_42720);

    private static final class_5321<class_1959>[] LUSH = keys(
            class_1972.field_29218, class_1972.field_9417, class_1972.field_9440,
            class_1972.field_35118, class_1972.field_38748);

    private static final class_5321<class_1959>[] GLOOMY = keys(
            class_1972.field_37543, class_1972.field_28107, class_1972.field_9475,
            class_1972.field_9471);

    // The seven metals.
    private static final String[] METALS =
            {"verdanite", "toxenium", "emberium", "irythium", "crytherium", "oblivium", "spectronis"};

    public static void register() {
        // Each elemental geode goes to its biome group; aurium to the whole overworld.
        geode("glacium_geode", FROZEN);
        geode("solstral_geode", SCORCHED);
        geode("zephyrium_geode", WINDSWEPT);
        geode("gaia_geode", LUSH);
        geode("noctis_geode", GLOOMY);
        // Aurium uses the same generation step as the elemental geodes but no biome filter.
        BiomeModifications.addFeature(
                BiomeSelectors.foundInOverworld(),
                class_2893.class_2895.field_13171,
                placed("aurium_geode"));

        // Metal ores across the whole overworld.
        for (String metal : METALS) {
            // The ore id is the metal name with an ore_ prefix, so verdanite resolves to
            // luminamod:ore_verdanite; ores use a different generation step constant from the
            // geodes.
            BiomeModifications.addFeature(
                    BiomeSelectors.foundInOverworld(),
                    class_2893.class_2895.field_13176,
                    placed("ore_" + metal));
        }

        // The count logged is METALS.length, which is seven.
        LuminaMod.LOGGER.info("Crystal geodes and {} metal ores added to world generation", METALS.length);
    }

    /**
     * includeByKey limits the geode to biomes whose key appears in the given array.
     */
    private static void geode(String name, class_5321<class_1959>[] biomes) {
        BiomeModifications.addFeature(
                BiomeSelectors.includeByKey(biomes),
                class_2893.class_2895.field_13171,
                placed(name));
    }

    /**
     * Builds only a key into the placed feature registry; the feature itself is looked up by that
     * key.
     */
    private static class_5321<class_6796> placed(String name) {
        return class_5321.method_29179(
                class_7924.field_41245,
                class_2960.method_60655("luminamod", name));
    }

    @SafeVarargs
    private static class_5321<class_1959>[] keys(class_5321<class_1959>... entries) {
        return entries;
    }
}
