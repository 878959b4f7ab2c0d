package net.minecraft;

/** Stand-in for Minecraft's BiomeKeys; each key's biome (vanilla temperature, downfall, precipitation) is registered in the biome registry. */
public class class_1972 {
    /**
     * Minecraft's BiomeKeys holds only registry keys, and its biomes come from data; here each key
     * is paired with a biome built from the listed numbers, and registry() adds those biomes on
     * demand.
     */
    private static final java.util.Map<class_5321<class_1959>, class_1959> BIOMES = new java.util.LinkedHashMap<>();
    public static final class_5321<class_1959> field_28107 = key("dripstone_caves", 0.8F, 0.4F, true); // DRIPSTONE_CAVES
    public static final class_5321<class_1959> field_29218 = key("lush_caves", 0.5F, 0.5F, true); // LUSH_CAVES
    public static final class_5321<class_1959> field_34470 = key("meadow", 0.5F, 0.8F, true); // MEADOW
    public static final class_5321<class_1959> field_34471 = key("grove", -0.2F, 0.8F, true); // GROVE
    public static final class_5321<class_1959> field_34472 = key("snowy_slopes", -0.3F, 0.9F, true); // SNOWY_SLOPES
    public static final class_5321<class_1959> field_34474 = key("jagged_peaks", -0.7F, 0.9F, true); // JAGGED_PEAKS
    public static final class_5321<class_1959> field_34475 = key("stony_peaks", 1.0F, 0.3F, true); // STONY_PEAKS
    public static final class_5321<class_1959> field_35110 = key("wooded_badlands", 2.0F, 0.0F, false); // WOODED_BADLANDS
    public static final class_5321<class_1959> field_35111 = key("windswept_gravelly_hills", 0.2F, 0.3F, true); // WINDSWEPT_GRAVELLY_HILLS
    public static final class_5321<class_1959> field_35114 = key("windswept_savanna", 2.0F, 0.0F, false); // WINDSWEPT_SAVANNA
    public static final class_5321<class_1959> field_35115 = key("frozen_peaks", -0.7F, 0.9F, true); // FROZEN_PEAKS
    public static final class_5321<class_1959> field_35116 = key("windswept_hills", 0.2F, 0.3F, true); // WINDSWEPT_HILLS
    public static final class_5321<class_1959> field_35117 = key("snowy_plains", 0.0F, 0.5F, true); // SNOWY_PLAINS
    public static final class_5321<class_1959> field_35118 = key("sparse_jungle", 0.95F, 0.8F, true); // SPARSE_JUNGLE
    public static final class_5321<class_1959> field_35120 = key("windswept_forest", 0.2F, 0.3F, true); // WINDSWEPT_FOREST
    public static final class_5321<class_1959> field_37543 = key("deep_dark", 0.8F, 0.4F, true); // DEEP_DARK
    public static final class_5321<class_1959> field_38748 = key("mangrove_swamp", 0.8F, 0.9F, true); // MANGROVE_SWAMP
    public static final class_5321<class_1959> field_42720 = key("cherry_grove", 0.5F, 0.8F, true); // CHERRY_GROVE
    public static final class_5321<class_1959> field_9415 = key("badlands", 2.0F, 0.0F, false); // BADLANDS
    public static final class_5321<class_1959> field_9417 = key("jungle", 0.95F, 0.9F, true); // JUNGLE
    /**
     * Minecraft also gives this biome a frozen temperature modifier; the stub biome has none, so
     * it reports a plain 0.5.
     */
    public static final class_5321<class_1959> field_9418 = key("deep_frozen_ocean", 0.5F, 0.5F, true); // DEEP_FROZEN_OCEAN
    public static final class_5321<class_1959> field_9420 = key("taiga", 0.25F, 0.8F, true); // TAIGA
    public static final class_5321<class_1959> field_9423 = key("ocean", 0.5F, 0.5F, true); // OCEAN
    public static final class_5321<class_1959> field_9424 = key("desert", 2.0F, 0.0F, false); // DESERT
    public static final class_5321<class_1959> field_9430 = key("savanna_plateau", 2.0F, 0.0F, false); // SAVANNA_PLATEAU
    public static final class_5321<class_1959> field_9434 = key("beach", 0.8F, 0.4F, true); // BEACH
    public static final class_5321<class_1959> field_9438 = key("river", 0.5F, 0.5F, true); // RIVER
    public static final class_5321<class_1959> field_9440 = key("bamboo_jungle", 0.95F, 0.9F, true); // BAMBOO_JUNGLE
    public static final class_5321<class_1959> field_9443 = key("eroded_badlands", 2.0F, 0.0F, false); // ERODED_BADLANDS
    public static final class_5321<class_1959> field_9449 = key("savanna", 2.0F, 0.0F, false); // SAVANNA
    public static final class_5321<class_1959> field_9451 = key("plains", 0.8F, 0.4F, true); // PLAINS
    public static final class_5321<class_1959> field_9453 = key("ice_spikes", 0.0F, 0.5F, true); // ICE_SPIKES
    public static final class_5321<class_1959> field_9454 = key("snowy_taiga", -0.5F, 0.4F, true); // SNOWY_TAIGA
    public static final class_5321<class_1959> field_9463 = key("frozen_river", 0.0F, 0.5F, true); // FROZEN_RIVER
    public static final class_5321<class_1959> field_9470 = key("deep_cold_ocean", 0.5F, 0.5F, true); // DEEP_COLD_OCEAN
    public static final class_5321<class_1959> field_9471 = key("swamp", 0.8F, 0.9F, true); // SWAMP
    public static final class_5321<class_1959> field_9475 = key("dark_forest", 0.7F, 0.8F, true); // DARK_FOREST
    public static final class_5321<class_1959> field_9478 = key("snowy_beach", 0.05F, 0.3F, true); // SNOWY_BEACH
    public static final class_5321<class_1959> field_9409 = key("forest", 0.7F, 0.8F, true); // FOREST
    public static final class_5321<class_1959> field_9461 = key("nether_wastes", 2.0F, 0.0F, false); // NETHER_WASTES
    public static final class_5321<class_1959> field_9411 = key("the_end", 0.5F, 0.5F, false); // THE_END
    private static class_5321<class_1959> key(String id, float temperature, float downfall, boolean precipitation) {
        class_5321<class_1959> key = class_5321.method_29179(class_7924.field_41236, class_2960.method_60656(id));
        BIOMES.put(key, new class_1959(precipitation, temperature, downfall));
        return key;
    }
    /** The biome registry, with these keys' biomes registered on first use. */
    public static class_2378<class_1959> registry() {
        class_2378<class_1959> reg = class_7923.registry(class_7924.field_41236);
        synchronized (BIOMES) {
            for (java.util.Map.Entry<class_5321<class_1959>, class_1959> e : BIOMES.entrySet())
                if (reg.method_29107(e.getKey()) == null) class_2378.method_39197(reg, e.getKey(), e.getValue());
        }
        return reg;
    }
    /** The registry entry of a biome key. */
    public static class_6880<class_1959> entry(class_5321<class_1959> key) {
        class_2378<class_1959> reg = registry();
        class_1959 b = reg.method_29107(key);
        if (b == null) throw new IllegalArgumentException("Unknown biome " + key);
        return reg.method_47983(b);
    }
}
