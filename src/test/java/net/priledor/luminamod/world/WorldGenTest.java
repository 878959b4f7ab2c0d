/*
 * Reads the features the mod adds to biomes back through BiomeModifications.featuresIn and
 * compares their ids per biome and generation step, with the luminamod: namespace stripped; it
 * also opens the first ore's configuration to check its type and target blocks.
 */
package net.priledor.luminamod.world;

import static org.junit.jupiter.api.Assertions.*;

import java.util.List;
import net.fabricmc.fabric.api.biome.v1.BiomeModifications;
import net.minecraft.class_1959;
import net.minecraft.class_1972;
import net.minecraft.class_2893;
import net.minecraft.class_2975;
import net.minecraft.class_5321;
import net.minecraft.class_7923;
import org.junit.jupiter.api.Test;

class WorldGenTest {
    /**
     * Order matters: assertEquals compares lists element by element, so the ores must be added in
     * this order.
     */
    static final List<String> ORES = List.of("ore_verdanite", "ore_toxenium", "ore_emberium", "ore_irythium",
            "ore_crytherium", "ore_oblivium", "ore_spectronis");

    static List<String> placed(class_5321<class_1959> biome, class_2893.class_2895 step) {
        return BiomeModifications.featuresIn(biome).stream().filter(a -> a.step() == step)
                .map(a -> a.feature().method_40230().orElseThrow().method_29177().toString().replace("luminamod:", "")).toList();
    }

    @Test
    void theServersBiomesGetTheirGeodeAuriumAndTheSevenOresFromTheShippedFeatures() {
        assertEquals(List.of("gaia_geode", "aurium_geode"), placed(class_1972.field_29218, class_2893.class_2895.field_13171));
        assertEquals(List.of("glacium_geode", "aurium_geode"), placed(class_1972.field_35117, class_2893.class_2895.field_13171));
        assertEquals(List.of("aurium_geode"), placed(class_1972.field_9451, class_2893.class_2895.field_13171));
        assertEquals(ORES, placed(class_1972.field_9451, class_2893.class_2895.field_13176));
        assertEquals(List.of(), BiomeModifications.featuresIn(class_1972.field_9461), "nothing in the nether");

        // Index 1 counts across all steps of that biome's features, and the asserted blocks pin it
        // to the verdanite ore.
        class_2975 ore = BiomeModifications.featuresIn(class_1972.field_9451).get(1).feature().comp_349().comp_334().comp_349();
        assertEquals("minecraft:ore", ore.type().toString());
        // The ore targets two blocks, checked as registry ids in this order.
        assertEquals(List.of("luminamod:verdanite_ore", "luminamod:deepslate_verdanite_ore"),
                ore.states().stream().map(s -> class_7923.field_41175.method_10221(s.method_26204()).toString()).toList());
    }
}
