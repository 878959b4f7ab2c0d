/*
 * Runs the data generation entrypoint into a temporary folder and reads back one file from each
 * provider kind: block state, block model, recipe and loot table. It then checks a few values in
 * each file's JSON.
 */
package net.priledor.luminamod.datagen;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import net.fabricmc.loader.standin.Launcher;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class DataGenerationTest {
    private static JsonObject read(Path dir, String file) throws Exception {
        // Reads a generated file as a JSON object; a missing file or invalid JSON fails the test.
        return JsonParser.parseString(Files.readString(dir.resolve(file))).getAsJsonObject();
    }

    @Test
    void entrypointWritesOneFileOfEachProviderKind(@TempDir Path dir) throws Exception {
        Launcher.runDatagen(Launcher.start(), dir);

        JsonArray parts = read(dir, "assets/luminamod/blockstates/stone_corner.json").getAsJsonArray("multipart");
        Set<String> models = new HashSet<>();
        // The models go into a set, so parts that share a model count once.
        parts.forEach(part -> models.add(part.getAsJsonObject().getAsJsonObject("apply").get("model").getAsString()));
        assertEquals(12, models.size());
        assertTrue(models.contains("luminamod:block/corner/stone_corner_y_north_west"));

        JsonObject cube = read(dir, "assets/luminamod/models/block/corner/stone_corner_y_north_west.json")
                .getAsJsonArray("elements").get(0).getAsJsonObject();
        assertEquals(List.of(0.0, 0.0, 0.0), vector(cube.getAsJsonArray("from")));
        // The north-west y-axis corner is one cube from 0,0,0 to 8,16,8: the west and north half,
        // at full height.
        assertEquals(List.of(8.0, 16.0, 8.0), vector(cube.getAsJsonArray("to")));

        JsonObject recipe = read(dir, "data/luminamod/recipe/sand_from_sand_layer.json");
        assertEquals("minecraft:sand", recipe.getAsJsonObject("result").get("id").getAsString());
        // The recipe has eight ingredients, and the last one, at index 7, is the sand layer.
        assertEquals(8, recipe.getAsJsonArray("ingredients").size());
        assertEquals("luminamod:sand_layer", recipe.getAsJsonArray("ingredients").get(7).getAsJsonObject().get("item").getAsString());

        JsonObject entry = read(dir, "data/luminamod/loot_table/blocks/calcite_slab.json").getAsJsonArray("pools")
                .get(0).getAsJsonObject().getAsJsonArray("entries").get(0).getAsJsonObject();
        assertEquals("luminamod:calcite_slab", entry.get("name").getAsString());
        // The calcite slab's loot entry drops with count 2.
        assertEquals(2, entry.getAsJsonArray("functions").get(0).getAsJsonObject().get("count").getAsInt());
    }

    private static List<Double> vector(JsonArray numbers) {
        // Converts the JSON numbers to doubles so they compare equal to List.of(...) of doubles.
        return numbers.asList().stream().map(JsonElement::getAsDouble).toList();
    }
}
