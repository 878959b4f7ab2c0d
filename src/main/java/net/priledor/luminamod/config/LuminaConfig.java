package net.priledor.luminamod.config;

import java.io.IOException;
import java.io.Reader;
import java.io.Writer;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.EnumMap;
import java.util.Map;

import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import net.priledor.luminamod.LuminaMod;

/**
 * The local defaults: which rules a new world starts with, kept in config/luminamod.json as one
 * boolean per game rule name. A missing or unreadable file means the built-in defaults.
 */
public final class LuminaConfig {

    /** Relative to the game's working directory, where the config folder lives. */
    private static final Path FILE = Path.of("config", "luminamod.json");

    /** Only rules with a stored preference are here; the rest use their built-in default. */
    private static final Map<LuminaRules, Boolean> PREFERRED = new EnumMap<>(LuminaRules.class);

    private LuminaConfig() {
    }

    /** Reads the file. Never throws: a missing or bad file leaves every rule at its default. */
    public static void load() {
        PREFERRED.clear();
        if (!Files.isRegularFile(FILE)) {
            return;
        }
        try (Reader reader = Files.newBufferedReader(FILE, StandardCharsets.UTF_8)) {
            JsonObject json = JsonParser.parseReader(reader).getAsJsonObject();
            for (LuminaRules rule : LuminaRules.values()) {
                JsonElement value = json.get(rule.ruleName());
                // Anything but a plain true or false is ignored, so that rule keeps its default.
                if (value != null && value.isJsonPrimitive() && value.getAsJsonPrimitive().isBoolean()) {
                    PREFERRED.put(rule, value.getAsBoolean());
                }
            }
        } catch (IOException | RuntimeException e) {
            PREFERRED.clear();
            LuminaMod.LOGGER.warn("Could not read {}, using the default rules: {}", FILE, e.toString());
        }
    }

    /** Writes every rule's preferred value. */
    public static void save() {
        JsonObject json = new JsonObject();
        for (LuminaRules rule : LuminaRules.values()) {
            json.addProperty(rule.ruleName(), preferred(rule));
        }
        try {
            Files.createDirectories(FILE.getParent());
            try (Writer writer = Files.newBufferedWriter(FILE, StandardCharsets.UTF_8)) {
                new GsonBuilder().setPrettyPrinting().create().toJson(json, writer);
            }
        } catch (IOException e) {
            LuminaMod.LOGGER.error("Could not write {}", FILE, e);
        }
    }

    /** The stored preference, or the rule's built-in default when none is stored. */
    public static boolean preferred(LuminaRules rule) {
        Boolean value = PREFERRED.get(rule);
        return value != null ? value : rule.defaultOn();
    }

    /** Stores a preference in memory; save() writes it. */
    public static void set(LuminaRules rule, boolean value) {
        PREFERRED.put(rule, value);
    }
}
